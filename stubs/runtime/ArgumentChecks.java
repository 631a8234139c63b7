// Stand-in for the Facebook SDK's Validate (notNullOrEmpty, sdkInitialized) under the name the decompiled code uses.
package runtime;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void notNullOrEmpty(String value, String name) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }

    public static void ensureInitialized() {
        if (!fbsdk.SdkCore.isInitialized()) {
            throw new fbsdk.SdkException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
