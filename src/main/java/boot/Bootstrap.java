/*
 * One eagerly built instance; reading INSTANCE is what triggers this class's static
 * initialization.
 */
package boot;

/**
 * The app's start-up holder; ProviderTask reads INSTANCE so this class is initialized before the
 * context is handed out.
 */
public final class Bootstrap {

    public static final Bootstrap INSTANCE = new Bootstrap();

    private Bootstrap() {
    }
}
