// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry serves; see README.

package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** An anchored banner as wide as asked, its height a sixth of that within 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The width is dropped, unlike in the real AdSize. For example, 360 dp gives a height of
        // 60 dp.
        return new AdSize(Math.max(50, Math.min(90, widthDp / 6)));
    }
}
