// Stand-in for com.facebook.FacebookException.
package fbsdk;

public class SdkException extends RuntimeException {
    /**
     * This is the only constructor here; FacebookException also has constructors that take a
     * cause.
     */
    public SdkException(String message) {
        super(message);
    }
}
