// Stand-in for Material's MaterialTextAppearance styleable under the name the decompiled code uses.
package styles;

public final class StyleAttrs {
    public static final int[] ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, android.R.attr.lineHeight};
}
