// Stand-in for the StartApp SDK, which no registry serves; see README.

package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner view, handed to the listener to be placed once it has loaded. */
public class Banner extends FrameLayout {
    /** Set by a test: banner loads succeed. */
    public static boolean fill;
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        // The static fill alone decides the result, and the impression follows receipt in the same
        // turn. The real banner fetches its ad from the server.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onReceiveAd(this);
                listener.onImpression(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
