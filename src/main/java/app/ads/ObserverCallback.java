/*
 * Adapts a Function1 to an Observer that passes each changed value straight to the function. The
 * type only selects a switch branch, and every branch behaves the same in the constructor,
 * onChanged, equals and hashCode alike. Equality and hash depend on the function alone.
 */
package app.ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer, FunctionAdapter {
    public final int type;
    public final Function1 function;

    public ObserverCallback(int i, Function1 function) {
        type = i;
        if (i != 1) {
            if (i != 2) {
                this.function = function;
                return;
            }
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        Function1 function = this.function;
        switch (type) {
            case 0:
                {
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    function.invoke(o);
                    return;
                }
            default:
                {
                    function.invoke(o);
                    return;
                }
        }
    }

    /**
     * Two wrappers around equal functions compare equal whatever their type, so a new wrapper
     * matches an existing one wherever observers are found by equals.
     */
    @Override
    public final boolean equals(Object o) {
        Function1 function = this.function;
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 0:
                return o instanceof Observer && o instanceof ObserverCallback ? Intrinsics.areEqual(function, ((ObserverCallback) o).function) : result;
            case 1:
                return o instanceof Observer && o instanceof ObserverCallback ? Intrinsics.areEqual(function, ((ObserverCallback) o).function) : result;
            default:
                return o instanceof Observer && o instanceof ObserverCallback ? Intrinsics.areEqual(function, ((ObserverCallback) o).function) : result;
        }
    }

    /**
     * Returns the function's own hash, consistent with equals. The function must be non-null,
     * since this method and onChanged call it without a check.
     */
    @Override
    public final int hashCode() {
        int type = this.type;
        Function1 function = this.function;
        switch (type) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
