/*
 * View binding for the speed test layout: inflate() inflates it and looks up each required child
 * by id, failing fast when one is missing. The constructor only stores the views it is given, and
 * getRoot() returns the layout's LinearLayout root.
 */
package com.obdeno.cat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdeno.cat.R;

/** View binding of the speed test screen (layout velocity): button opens the locate popup. */
public final class VelocityBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView lottieView;
    public final TextView totalText;
    public final TextView rateLowText;
    public final TextView rateHighText;
    public final TextView button;

    public VelocityBinding(LinearLayout root, LottieAnimationView lottieView, TextView totalText, TextView rateLowText, TextView rateHighText, TextView button) {
        this.rootView = root;
        this.lottieView = lottieView;
        this.totalText = totalText;
        this.rateLowText = rateLowText;
        this.rateHighText = rateHighText;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VelocityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View view = inflater.inflate(R.layout.velocity, null, false);
        // id always holds the view being looked up, so the exception below can name the first one
        // that was not found.
        int id = R.id.lottie_view;
        LottieAnimationView lottieView = ViewBindings.findChildViewById(view, id);
        if (lottieView != null) {
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText != null) {
                id = R.id.rate_low_text;
                TextView rateLowText = ViewBindings.findChildViewById(view, id);
                if (rateLowText != null) {
                    id = R.id.rate_high_text;
                    TextView rateHighText = ViewBindings.findChildViewById(view, id);
                    if (rateHighText != null) {
                        id = R.id.button;
                        TextView button = ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            // All five were found; the root is cast to LinearLayout, the layout's
                            // root type.
                            return new VelocityBinding((LinearLayout) view, lottieView, totalText, rateLowText, rateHighText, button);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup: if lottie_view and total_text exist but rate_low_text
        // does not, id names rate_low_text. getResourceName turns the id into its full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
