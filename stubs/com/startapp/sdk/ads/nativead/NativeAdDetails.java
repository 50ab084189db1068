// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {
    private final String title;
    private final String description;
    private final Bitmap imageBitmap;
    private final Bitmap secondaryImageBitmap;
    private final boolean app;

    /** An ad for a test to serve through StartAppNativeAd.fill; app is false for a web page. */
    public NativeAdDetails(String title, String description, Bitmap imageBitmap, Bitmap secondaryImageBitmap, boolean app) {
        this.title = title;
        this.description = description;
        this.imageBitmap = imageBitmap;
        this.secondaryImageBitmap = secondaryImageBitmap;
        this.app = app;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The given bitmap is returned whatever was asked. The real SDK fills it only when bitmap
     * download is enabled.
     */
    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImageBitmap;
    }

    public boolean isApp() {
        return app;
    }

    public void registerViewForInteraction(View view) {
        // The real SDK reports clicks on this view to its server.
    }
}
