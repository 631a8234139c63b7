// Stand-in for com.google.android.gms.ads.AdSize under the name the decompiled code uses.
package admob;

public final class AdSize {
    /** BANNER, 320x50. */
    public static final AdSize DEFAULT = new AdSize(320, 50);
    /** INVALID, used when the screen size cannot be read. */
    public static final AdSize FALLBACK = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
