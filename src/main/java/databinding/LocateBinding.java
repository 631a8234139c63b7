/*
 * View binding of the IP-location screen: four text views for city, country code, latitude and
 * longitude, plus the action text view, under a LinearLayout root returned by getRoot().
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/** View binding of the IP-location screen (layout locate); btnAction is tv_action. */
public final class LocateBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final TextView tvCity;
    public final TextView tvCountryCode;
    public final TextView tvLatitude;
    public final TextView tvLongitude;
    /**
     * Handled by ScreenClickListener kind 7, which leaves the screen through the ad.
     */
    public final TextView btnAction;

    public LocateBinding(LinearLayout root, TextView tvCity, TextView tvCountryCode, TextView tvLatitude, TextView tvLongitude, TextView btnAction) {
        this.rootView = root;
        this.tvCity = tvCity;
        this.tvCountryCode = tvCountryCode;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
