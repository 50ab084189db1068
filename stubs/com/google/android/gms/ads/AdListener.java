// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry serves; see README.

package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdOpened, onAdClicked and onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
