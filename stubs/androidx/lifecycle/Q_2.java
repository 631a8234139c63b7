// Stand-in for androidx.lifecycle.ViewModel under the name the decompiled code uses; it is a real ViewModel.
package androidx.lifecycle;

public class Q_2 extends ViewModel {
}
