// Stand-in for the Facebook SDK's Utility hashing under the name the decompiled code uses.
package internal;

import java.security.MessageDigest;

public final class HashUtils {
    public static String digest(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
