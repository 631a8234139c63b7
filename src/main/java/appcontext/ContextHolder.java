package appcontext;

import android.content.Context;

/** The application context, set by BaseApp when the app starts. */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static Context getContext() {
        Context c = context;
        if (c == null) {
            // Before the application's onCreate (a content provider, a test): the process's application.
            try {
                c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                c = null;
            }
            if (c == null) {
                throw new IllegalStateException("application context not set yet");
            }
            context = c;
        }
        return c;
    }

    public static void setContext(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }
}
