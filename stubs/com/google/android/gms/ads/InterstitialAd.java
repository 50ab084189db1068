// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry serves; see README.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Set by a test: interstitial loads succeed. */
    public static boolean fill;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // Only the ad server reads the unit id.
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    /** Shows a loaded ad full screen; it reports onAdClosed once the user has closed it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Only onAdClosed fires, at once. The real ad opens full screen, reports onAdOpened, and
        // closes when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
    }
}
