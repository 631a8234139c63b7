/*
 * One click listener class for several screens, chosen by kind. target is cast to the type that
 * kind needs only when a click arrives, so a mismatched target fails then with ClassCastException
 * rather than at construction.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.ads.BaseActivity;

import com.obdeno.cat.compose.LoadingActivity;
import com.obdeno.cat.compose.LocateActivity;

import util.ClickState;

/**
 * The screens' click listener, by kind: 4 the back view (the screen's back handler), 5 the About
 * logo (counts the tap into its ClickState), 6 Loading's back view (leaves before the animation
 * moves on), 7 Locate's action button (leaves through the ad).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((BaseActivity) target).onNavigateBack();
                return;
            case 5:
                ((ClickState) target).value++;
                return;
            case 6: {
                LoadingActivity activity = (LoadingActivity) target;
                // Marked started so the animation's end no longer shows the ad or opens the next page.
                activity.started = true;
                activity.finish();
                return;
            }
            // Every kind other than 4, 5 or 6 lands here, so target must then be a LocateActivity.
            default:
                ((LocateActivity) target).showAdOrFinish();
        }
    }
}
