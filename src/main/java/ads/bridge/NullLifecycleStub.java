/*
 * Implementation of p9 in which every method ignores its arguments: A returns null for any string,
 * and the others return without doing anything.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.p9;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperHolder;

public final class NullLifecycleStub extends p9 {
    @Override
    public final ObjectWrapper A(String str) {
        return null;
    }

    @Override
    public final void W2(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void k2(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void z1(k9 k9Var) {
    }

    /**
     * Declared synchronized even though the body is empty, so each call still takes this
     * instance's lock.
     */
    @Override
    public final synchronized void f3(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void u1(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void B0(ObjectWrapper objectWrapper, String str) {
    }

    @Override
    public final void P3(ObjectWrapperHolder objectWrapperHolder, int i) {
    }

}
