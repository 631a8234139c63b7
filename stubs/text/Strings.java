// Stand-in for kotlin.text.StringsKt (contains) under the name the decompiled code uses.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
