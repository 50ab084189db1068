// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad's AdChoices mark. */
public class AdOptionsView extends LinearLayout {
    /**
     * The ad and layout are ignored, so nothing is shown, unlike the real AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
