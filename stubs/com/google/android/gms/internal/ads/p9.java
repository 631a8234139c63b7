// Stand-in for the SDK's lifecycle binder base (zzbj) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperHolder;

public abstract class p9 {
    public abstract ObjectWrapper A(String name);
    public abstract void W2(ObjectWrapper wrapper);
    public abstract void c();
    public abstract void k2(ObjectWrapper wrapper);
    public abstract void z1(k9 listener);
    public abstract void f3(ObjectWrapper wrapper);
    public abstract void u1(ObjectWrapper wrapper);
    public abstract void B0(ObjectWrapper wrapper, String name);
    public abstract void P3(ObjectWrapperHolder holder, int i);
}
