/*
 * Click handler for the settings screen's five entries, chosen by index. Indices 0 and 1 open the
 * privacy and terms pages in a browser, 2 opens the about screen, and 3 starts an email to the
 * support address. Any other index shares the app's store page link as plain text. The view and
 * email cases first check that some activity can handle the intent and do nothing when none can.
 * The share case starts its intent without that check.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obdeno.cat.compose.AboutUsActivity;
import com.obdeno.cat.compose.SetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetActivityClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; every value above 3 takes the share branch.
     */
    public final int index;
    public final SetActivity activity;

    public SetActivityClickListener(SetActivity setActivity, int index) {
        this.index = index;
        activity = setActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.index) {
            case 0:
                int i = SetActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context activity1 = this.activity.getActivity();
                Intrinsics.checkNotNullParameter(activity1, "context");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/1/privacy"));
                // resolveActivity returns null when no installed app handles the intent, so the
                // click is dropped instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity1.getPackageManager()) != null) {
                    activity1.startActivity(intent);
                    return;
                }
                return;
            case 1:
                int option1 = SetActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context activity2 = this.activity.getActivity();
                Intrinsics.checkNotNullParameter(activity2, "context");
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/1/term"));
                if (intent.resolveActivity(activity2.getPackageManager()) != null) {
                    activity2.startActivity(intent);
                    return;
                }
                return;
            case 2:
                int option2 = SetActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context activity3 = this.activity.getActivity();
                Intrinsics.checkNotNullParameter(activity3, "context");
                // An explicit intent for a screen inside the app needs no resolve check.
                activity3.startActivity(new Intent(activity3, AboutUsActivity.class));
                return;
            case 3:
                int option3 = SetActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context activity4 = this.activity.getActivity();
                Intrinsics.checkNotNullParameter(activity4, "context");
                // SENDTO with a mailto URI limits the possible handlers to email apps.
                intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:".concat("support@mail.example")));
                if (intent.resolveActivity(activity4.getPackageManager()) != null) {
                    activity4.startActivity(intent);
                    return;
                }
                return;
            default:
                int option4 = SetActivity.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context activity5 = this.activity.getActivity();
                // The package name is read at click time, so the shared link points at the
                // installed app's own store listing.
                String packageName = this.activity.getActivity().getPackageName();
                Intrinsics.checkNotNullParameter(activity5, "context");
                Intrinsics.checkNotNullParameter("https://play.google.com/store/apps/details?id=" + packageName, "content");
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // the link, and apps that support a subject also receive the subject extra.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + packageName);
                intent2.putExtra("android.intent.extra.SUBJECT", "share link");
                activity5.startActivity(intent2);
                return;
        }
    }
}
