/*
 * Looks up one of an AdDialog's views when invoked: type 0 gives the close image, type 1 the
 * cancel text, and any other type the confirm text. The result is null when the dialog's layout
 * lacks that id, and AdDialog.initView checks for that.
 */
package app.ads;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import com.obdeno.cat.R;

public final class DialogViewFinder extends Lambda implements Function0 {
    public final int type;
    public final AdDialog dialog;

    public DialogViewFinder(AdDialog dialog, int type) {
        super(0);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        int type = this.type;
        switch (type) {
            case 0:
                return (ImageView) dialog.findViewById(R.id.iv_close);
            case 1:
                {
                    TextView view;
                    // The inner switch repeats the type test. Here type is 1, so it always picks
                    // the cancel view.
                    switch (type) {
                        case 1:
                            view = (TextView) dialog.findViewById(R.id.tv_cancel);
                            break;
                        default:
                            view = (TextView) dialog.findViewById(R.id.tv_confirm);
                            break;
                    }
                    return view;
                }
            default:
                {
                    TextView view;
                    // Here type is never 0 or 1, so the inner default always picks the confirm
                    // view.
                    switch (type) {
                        case 1:
                            view = (TextView) dialog.findViewById(R.id.tv_cancel);
                            break;
                        default:
                            view = (TextView) dialog.findViewById(R.id.tv_confirm);
                            break;
                    }
                    return view;
                }
        }
    }
}
