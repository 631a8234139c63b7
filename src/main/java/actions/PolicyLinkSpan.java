/*
 * One class serves both links of the consent text: each span keeps the index it was built with,
 * and a click picks the page from that index and hands a view intent to the splash activity.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obdeno.cat.compose.SplashActivity;

/** A link in the consent text: index 0 opens the privacy policy, any other the terms of service. */
public final class PolicyLinkSpan extends ClickableSpan {
    public final SplashActivity activity;
    public final int index;

    public PolicyLinkSpan(SplashActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
        // The same pages as the settings screen's privacy and terms rows.
        String url = index == 0 ? "https://policy.example/1/privacy" : "https://policy.example/1/term";
        // The view action lets the system choose which app shows the page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no app to open it, the tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
