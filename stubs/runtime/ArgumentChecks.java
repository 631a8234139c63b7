// Stand-in for the Facebook SDK's Validate (notNullOrEmpty, sdkInitialized) under the name the decompiled code uses.
package runtime;

public final class ArgumentChecks {
    private static volatile boolean initialized;

    private ArgumentChecks() {
    }

    public static void notNullOrEmpty(String value, String name) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
        // An application id accepted here is the one the SDK goes on to initialise with.
        initialized = true;
    }

    public static void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
