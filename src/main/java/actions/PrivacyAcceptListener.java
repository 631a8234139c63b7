/*
 * The consent Ref is the same object that PrivacyCloseListener flips, so each tap reads the
 * current choice, not the value at construction.
 */
package actions;

import android.view.View;
import android.view.ViewGroup;

import app.tracking.Prefs;

import com.obdeno.cat.compose.SplashActivity;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * The consent dialog's accept button: while consent is on (the shared flag), stores PRIVACY_AGREE,
 * stops the privacy page's pending job, removes the dialog and starts the launch animation.
 */
public final class PrivacyAcceptListener implements View.OnClickListener {
    public final Ref.BooleanRef consent;
    public final Job job;
    public final SplashActivity activity;
    public final View dialogView;
    public final PrivacyWebView webView;

    public PrivacyAcceptListener(Ref.BooleanRef consent, Job job, SplashActivity activity, View dialogView, PrivacyWebView webView) {
        this.consent = consent;
        this.job = job;
        this.activity = activity;
        this.dialogView = dialogView;
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        // With consent withdrawn, the tap is ignored and the dialog stays.
        if (!consent.element) {
            return;
        }
        // Set before the teardown; this is the only value stored here, and it is always true.
        Prefs.setFlag("PRIVACY_AGREE");
        job.cancel((CancellationException) null);
        webView.stopLoading();
        // Once destroyed, the web view must not be used again.
        webView.destroy();
        ViewGroup parent = (ViewGroup) dialogView.getParent();
        // A null parent means the dialog is already detached, so removal is skipped.
        if (parent != null) {
            parent.removeView(dialogView);
        }
        // The launch animation runs only after the dialog is removed.
        activity.startLaunchAnimation();
    }
}
