/*
 * The web view consults this client before each navigation, and the scheme alone decides what
 * happens.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps web pages inside the privacy web view; other links (mailto:, market:...) go to the app that handles them. */
public final class PrivacyWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // false lets the web view load the page itself; the scheme test ignores case.
            return false;
        }
        // The new-task flag allows the start from the view's context even when it is not an
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        }
        // Any other scheme is always claimed, even when no app handles it, so the web view never
        // loads it.
        return true;
    }
}
