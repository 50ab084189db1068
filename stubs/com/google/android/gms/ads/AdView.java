// Stand-in for the Google Mobile Ads SDK (19.x API), which no registry serves; see README.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A banner: once loaded it shows its creative in a WebView, which pause, resume and destroy reach. */
public class AdView extends FrameLayout {
    /** Set by a test: banner loads succeed. */
    public static boolean fill;
    private AdSize adSize;
    private AdListener listener = new AdListener() {
    };
    private WebView creative;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Only the ad server reads the unit id.
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The result depends only on the static fill and arrives one turn later. The real view
        // loads over the network and needs the unit id and size set first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                listener.onAdFailedToLoad(LoadAdError.NO_FILL);
                return;
            }
            creative = new WebView(getContext());
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (adSize.heightDp * getResources().getDisplayMetrics().density)));
            listener.onAdLoaded();
        });
    }

    public void pause() {
        if (creative != null) {
            creative.onPause();
        }
    }

    public void resume() {
        if (creative != null) {
            creative.onResume();
        }
    }

    public void destroy() {
        if (creative != null) {
            creative.destroy();
            removeView(creative);
            creative = null;
        }
    }
}
