// Stand-in for com.google.firebase.FirebaseApp's default instance under the name the decompiled code uses.
package appcore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class DefaultApp {
    public final Context context;

    private DefaultApp(Context context) {
        this.context = context;
    }

    public static DefaultApp getDefault() {
        return new DefaultApp(FirebaseApp.getInstance().getApplicationContext());
    }

    /** checkNotDeleted under its obfuscated name. */
    public void verify() {
        // Checks only for a missing context, whereas FirebaseApp's own check throws once delete()
        // has been called on the app.
        if (context == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
