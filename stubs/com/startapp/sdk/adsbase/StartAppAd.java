// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** An interstitial. */
public class StartAppAd extends Ad {
    /** Set by a test: interstitial loads succeed. */
    public static boolean fill;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        // No ad is requested here, unlike the SDK; the test-set fill flag decides success.
        loaded = fill;
    }

    /** Shows a loaded ad full screen until the user closes it; without one, nothing is displayed. */
    public void showAd(AdDisplayListener listener) {
        boolean shown = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
    }
}
