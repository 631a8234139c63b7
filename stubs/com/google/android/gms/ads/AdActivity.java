// Stand-in for com.google.android.gms.ads.AdActivity: shows a full-screen test ad, reports it shown, then closed when it finishes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import consumer.ActivityConsumer;

public class AdActivity extends Activity {
    /** The ad handed over by ActivityConsumer.show, taken by the next AdActivity. */
    public static ActivityConsumer pending;
    public ActivityConsumer ad;
    private boolean closed;

    /**
     * The SDK's AdActivity has no such static entry point; here the ad reaches the new screen only
     * through the static pending field.
     */
    public static void open(Activity from, ActivityConsumer ad) {
        pending = ad;
        from.startActivity(new Intent(from, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pending;
        pending = null;
        if (ad == null) {
            closed = true;
            finish();
            return;
        }
        // It shows a plain text screen naming the ad unit, with a close mark, where the SDK's
        // AdActivity would host the served ad's content.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView body = new TextView(this);
        body.setText("Test Ad\n" + ad.adUnitId);
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> ad.reportClicked());
        root.addView(body, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24f);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        setContentView(root);
        ad.reportShown();
    }

    @Override
    public void finish() {
        super.finish();
        reportClosed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reportClosed();
    }

    private void reportClosed() {
        if (!closed) {
            closed = true;
            ad.reportClosed();
        }
    }
}
