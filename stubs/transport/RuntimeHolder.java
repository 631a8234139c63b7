// Stand-in for Firebase transport's TransportRuntime under the name the decompiled code uses; uploads nothing.
package transport;

public final class RuntimeHolder {
    public static final class Uploader {
        /**
         * Does nothing, unlike the real transport uploader.
         */
        public void upload(SendContext context, int attempt) { }
    }
    private static final RuntimeHolder instance = new RuntimeHolder();
    public final Uploader uploader = new Uploader();
    public static RuntimeHolder get() { return instance; }
}
