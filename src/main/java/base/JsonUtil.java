package base;

/** The app's Moshi under the name the application class uses. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static json.Moshi parser() {
        return config.JsonProvider.moshi();
    }
}
