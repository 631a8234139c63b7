/*
 * A LiveData Observer that passes every value it sees, null included, straight to the stored
 * Kotlin function; the unchecked cast lets any one-argument function be supplied.
 */
package core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each new flag value to its function. */
public final class FlagObserver implements Observer<Object> {
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public FlagObserver(int kind, Function1<?, ?> function) {
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
