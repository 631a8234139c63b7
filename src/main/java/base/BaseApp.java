/*
 * The Application subclass; onCreate fills ContextHolder with itself first, then continues the
 * normal start-up.
 */
package base;

import android.app.Application;

import appcontext.ContextHolder;

/** Records the application context before anything else in the app runs. */
public class BaseApp extends Application {
    @Override
    public void onCreate() {
        ContextHolder.setContext(this);
        super.onCreate();
    }
}
