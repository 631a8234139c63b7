// Stand-in for the SDK's MediaContent implementation (zzep) under the name the decompiled code uses.
package ads.bridge;

import android.graphics.drawable.Drawable;

/**
 * Keeps only a main image, whereas the SDK's MediaContent also reports aspect ratio, duration and
 * a video controller.
 */
public final class MediaContentWrapper {
    public final Drawable mainImage;

    public MediaContentWrapper(Drawable mainImage) {
        this.mainImage = mainImage;
    }
}
