// Stand-in for androidx.lifecycle.MutableLiveData under the shrunk names the decompiled code calls.
package androidx.lifecycle;

import android.os.Looper;

public class A_2<T> extends MutableLiveData<T> {
    public A_2() {
    }

    public A_2(T value) {
        super(value);
    }

    /** observe(owner, observer). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever(observer). */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** setValue on the main thread, postValue from any other. */
    public void g(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** getValue(). */
    public T d() {
        return getValue();
    }

    public T get() {
        return getValue();
    }
}
