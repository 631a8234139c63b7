// Stand-in for the stdlib's string-template StringBuilder helper under the name the decompiled code uses.
package builders;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }
}
