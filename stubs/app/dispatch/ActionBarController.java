// Stand-in for AppCompat's WindowDecorActionBar state under the name the decompiled code uses.
package app.dispatch;

import android.view.View;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class ActionBarController {
    public boolean contentAnimations = true;
    public View contentView;
    public ActionBarContainer containerView;
    public Object currentAnimation;
    public modes.ModeCallback deferredCallback;
    public ActionMode deferredMode;
    public ActionBarOverlayLayout overlayLayout;
}
