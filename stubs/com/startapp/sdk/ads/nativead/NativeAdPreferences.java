// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.ads.nativead;

/** What a native ad request asks for; only the ad server reads it. */
public class NativeAdPreferences {
    /**
     * The value is ignored here, whereas the real preference controls bitmap download.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }
}
