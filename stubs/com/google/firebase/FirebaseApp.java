// Stand-in for com.google.firebase.FirebaseApp: the default app, bound to the process's application.
package com.google.firebase;

import android.content.Context;

import registry.ComponentHub;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    public final ComponentHub components = new ComponentHub();

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // A different application context replaces the held app here, unlike Firebase, which keeps
        // the existing default; no options are read from resources, so null is never returned.
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    /** FirebaseInitProvider binds the default app at process start; the stand-in binds it on first use. */
    public static synchronized FirebaseApp getInstance() {
        Context app = currentApplication();
        if (app != null) {
            return initializeApp(app);
        }
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
