// Stand-in for kotlin.text.Charsets under the name the decompiled code uses.
package text;

public final class Encodings {
    public static final java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
}
