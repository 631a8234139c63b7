/*
 * Handles a tap on one of the rating dialog's icons. It closes the dialog, sets the rated flag,
 * and lets the stored rating pick where to go next. A rating of 3 or more opens the app's store
 * page, and a lower rating opens an email composer addressed to support.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.tracking.Prefs;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final RatingDialog dialog;
    /**
     * Zero-based icon position from RatingDialog, so 3 and 4 are the fourth and fifth icons. For
     * example, tapping the third icon gives 2 and takes the email branch.
     */
    public final int rating;

    public FeedbackClickListener(RatingDialog dialog, int rating) {
        this.dialog = dialog;
        this.rating = rating;
    }

    @Override
    public final void onClick(View v) {
        RatingDialog dialog = this.dialog;
        int i = this.rating;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        // Any choice counts as rated: home shows the dialog no more.
        Prefs.setFlag("RATED_APP");
        if (i >= 3) {
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            // resolveActivity returns null when no app can handle the intent. Checking first
            // avoids ActivityNotFoundException, and in that case the tap just closes the dialog.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
            return;
        }
        Context context2 = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@app.example"));
        if (intent2.resolveActivity(context2.getPackageManager()) != null) {
            context2.startActivity(intent2);
        }
    }
}
