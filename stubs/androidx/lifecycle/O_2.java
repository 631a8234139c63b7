// Stand-in for androidx.lifecycle.SavedStateHandlesVM under the name the decompiled code uses.
package androidx.lifecycle;

public final class O_2 extends Q_2 {
}
