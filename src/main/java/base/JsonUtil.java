package base;

import com.squareup.moshi.Moshi;

/** The app's Moshi under the name the application class uses. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static Moshi parser() {
        return config.JsonProvider.moshi().moshi;
    }
}
