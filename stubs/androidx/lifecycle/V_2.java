// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the name the decompiled code uses.
package androidx.lifecycle;

public interface V_2 extends ViewModelStoreOwner {
}
