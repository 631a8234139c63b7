/*
 * View binding of the connect result screen: flag and status images; country, elapsed-time, action
 * and status texts; and layoutServer, all under a LinearLayout root returned by getRoot(). Every
 * field is final and set once by the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/** View binding of the Connect result screen (layout activity_connect_ending): timeText is tv_time, the elapsed connection time. */
public final class SpeedBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final ImageView ivFlag;
    public final ImageView ivStatus;
    public final TextView tvCountry;
    public final TextView timeText;
    public final TextView tvAction;
    public final TextView tvStatus;
    public final LinearLayout layoutServer;

    /**
     * Arguments follow the field order; swapping two TextViews would compile but bind the wrong
     * views.
     */
    public SpeedBinding(LinearLayout root, ImageView ivFlag, ImageView ivStatus, TextView tvCountry, TextView timeText, TextView tvAction, TextView tvStatus, LinearLayout layoutServer) {
        this.rootView = root;
        this.ivFlag = ivFlag;
        this.ivStatus = ivStatus;
        this.tvCountry = tvCountry;
        this.timeText = timeText;
        this.tvAction = tvAction;
        this.tvStatus = tvStatus;
        this.layoutServer = layoutServer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
