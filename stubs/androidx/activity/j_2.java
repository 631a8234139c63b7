// Stand-in for a shrunk AndroidX Runnable (here the lightweight-SDK load failure callback) under the name the decompiled code uses; it reports nothing.
package androidx.activity;

public final class j_2 implements Runnable {
    public j_2(int kind, Object target) { }
    @Override public void run() { }
}
