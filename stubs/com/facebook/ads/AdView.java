// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/** A banner: once loaded it shows its creative in a WebView, which destroy reaches. */
public class AdView extends RelativeLayout implements Ad {
    /** Set by a test: banner loads succeed. */
    public static boolean fill;
    private final AdSize adSize;
    private WebView creative;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfigBuilder config) {
        // The result depends only on the static fill and arrives one main-looper turn later, with
        // the impression right after the load. The real SDK requests the ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                config.listener.onError(this, AdError.NO_FILL);
                return;
            }
            creative = new WebView(getContext());
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (adSize.heightDp * getResources().getDisplayMetrics().density)));
            config.listener.onAdLoaded(this);
            config.listener.onLoggingImpression(this);
        });
    }

    public void destroy() {
        if (creative != null) {
            creative.destroy();
            removeView(creative);
            creative = null;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfigBuilder build() {
            return this;
        }
    }
}
