/*
 * Handles the three AdDialog buttons. Type 0 runs onConfirm, type 1 runs onCancel, and any other
 * type runs onClose, falling back to onCancel when onClose is unset. Each callback is optional,
 * and the dialog is dismissed after the callback in every case.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final AdDialog dialog;

    public DialogClickListener(AdDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AdDialog dialog = this.dialog;
        // AdDialog creates type 2 for its close image, which lands in the default branch.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Function0 onConfirm = dialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    // Because dismissal comes after the callback, the callback runs while the
                    // dialog is still showing.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Function0 onCancel = dialog.onCancel;
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The close button falls back to the cancel action
                    Function0 action = dialog.onClose;
                    if (action == null) {
                        action = dialog.onCancel;
                    }
                    if (action != null) {
                        action.invoke();
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
