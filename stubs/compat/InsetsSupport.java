// Stand-in for AndroidX's ViewCompat.requestApplyInsets under the name the decompiled code uses; hands on to ViewCompat.
package compat;

public final class InsetsSupport {
    public static void requestApplyInsets(android.view.View view) { androidx.core.view.ViewCompat.requestApplyInsets(view); }
}
