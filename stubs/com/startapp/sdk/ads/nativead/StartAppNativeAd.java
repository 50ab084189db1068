// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    /** Set by a test: the native ad that loads serve. */
    public static NativeAdDetails fill;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        // At most one ad, the static fill, arrives here on the next turn. The real SDK fetches its
        // ads from its server.
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (fill == null) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            nativeAds.add(fill);
            listener.onReceiveAd(this);
        });
    }

    /** The ads of the last load. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>(nativeAds);
    }
}
