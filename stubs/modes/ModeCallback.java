// Stand-in for AppCompat's ActionMode.Callback under the name the decompiled code uses.
package modes;

public interface ModeCallback {
    void onDestroyMode(androidx.appcompat.view.ActionMode mode);
}
