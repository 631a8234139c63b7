/*
 * Builds a dialog from a given layout. Its confirm, cancel and close views, when present, call the
 * matching optional Function0 and then dismiss, and cancelable controls both back-press and
 * outside-touch cancelling.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import core.SynchronizedLazy;

import dialogs.BaseDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AdDialog extends BaseDialog {
    public Function0 onClose;
    public Function0 onConfirm;
    public Function0 onCancel;
    public final int layoutId;
    public boolean cancelable;
    /**
     * Each view is looked up through a DialogViewFinder whose type picks the id: 2 for the confirm
     * text, 1 for the cancel text and 0 for the close image.
     */
    public final SynchronizedLazy confirmButton;
    public final SynchronizedLazy cancelButton;
    public final SynchronizedLazy closeButton;

    public AdDialog(Activity context, int layoutId) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = layoutId;
        cancelable = true;
        DialogViewFinder confirmFinder = new DialogViewFinder(this, 2);
        confirmButton = new SynchronizedLazy(confirmFinder);
        DialogViewFinder cancelFinder = new DialogViewFinder(this, 1);
        cancelButton = new SynchronizedLazy(cancelFinder);
        DialogViewFinder closeFinder = new DialogViewFinder(this, 0);
        closeButton = new SynchronizedLazy(closeFinder);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void initView() {
        // cancelable is read only here, so it must be set before initView runs to take effect.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        // A layout without one of these views yields null, and that button is left unwired.
        View textView = (TextView) confirmButton.getValue();
        if (textView != null) {
            textView.setOnClickListener(new DialogClickListener(this, 0));
        }
        View textView2 = (TextView) cancelButton.getValue();
        if (textView2 != null) {
            textView2.setOnClickListener(new DialogClickListener(this, 1));
        }
        View imageView = (ImageView) closeButton.getValue();
        if (imageView != null) {
            imageView.setOnClickListener(new DialogClickListener(this, 2));
        }
    }
}
