// Stand-in for the Facebook SDK's FacebookException under the name the decompiled code uses.
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message, Throwable cause) { super(message, cause); }
}
