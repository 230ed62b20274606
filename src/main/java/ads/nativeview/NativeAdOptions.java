/*
 * Fixed set of native ad request options, copied field by field from a mutable Builder whose
 * initial values act as defaults. Later changes to the builder do not affect an options object
 * that has already been built.
 */
package ads.nativeview;

import ads.VideoOptions;

public final class NativeAdOptions {
    public final int adChoicesPlacement;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImageAssets;
    public final VideoOptions videoOptions;

    public NativeAdOptions(Builder builder) {
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        public VideoOptions videoOptions;
        public boolean requestMultipleImages = false;
        /**
         * Unless changed, the builder gives placement -1, aspect ratio 1, both flags false and no
         * video options.
         */
        public int adChoicesPlacement = -1;
        public boolean returnUrlsForImageAssets = false;
        public int mediaAspectRatio = 1;
    }
}
