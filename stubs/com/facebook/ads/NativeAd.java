// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    /** Set by a test: the ad whose texts loads serve. */
    public static NativeAd fill;
    private String advertiserName;
    private String adBodyText;
    private String adSocialContext;
    private String adCallToAction;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    /** An ad for a test to serve through fill; a null call to action means it has none. */
    public NativeAd(String advertiserName, String adBodyText, String adSocialContext, String adCallToAction) {
        this.advertiserName = advertiserName;
        this.adBodyText = adBodyText;
        this.adSocialContext = adSocialContext;
        this.adCallToAction = adCallToAction;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeAdLoadConfigBuilder config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The texts are copied from the static fill, whereas the real SDK loads them from its
            // server.
            NativeAd served = fill;
            if (served == null) {
                listener.onError(this, AdError.NO_FILL);
                return;
            }
            advertiserName = served.advertiserName;
            adBodyText = served.adBodyText;
            adSocialContext = served.adSocialContext;
            adCallToAction = served.adCallToAction;
            listener.onAdLoaded(this);
        });
    }

    public void downloadMedia() {
        // Nothing is downloaded here; the method only reports onMediaDownloaded on the next turn.
        new Handler(Looper.getMainLooper()).post(() -> listener.onMediaDownloaded(this));
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    /** The ad now shows in these views, which logs its impression. */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {
        // The views are ignored and only the impression is logged. The real SDK also wires clicks
        // on clickableViews.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoggingImpression(this));
    }
}
