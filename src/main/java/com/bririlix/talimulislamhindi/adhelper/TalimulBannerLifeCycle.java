/*
 * Forwards activity lifecycle events to a banner hosted in a RelativeLayout. Each method inspects
 * only the layout's last child, which is where the banner loader appends its ad view, and acts
 * only when that child is an AdMob or Audience Network AdView.
 */
package com.bririlix.talimulislamhindi.adhelper;

import android.view.View;
import android.widget.RelativeLayout;

public class TalimulBannerLifeCycle {


    public static void  onDestroy(RelativeLayout layout){
        // Null or empty layouts return quietly, so these methods can be called before any banner
        // has loaded or after every load failed.
        if (layout== null){
            return;
        }
        if (layout.getChildCount()==0){
            return;
        }
        View view = layout.getChildAt(layout.getChildCount() - 1);
        // Destroy handles both ad view types; a StartApp banner or any other view in the last slot
        // is left untouched.
        if (view instanceof com.google.android.gms.ads.AdView)
            ((com.google.android.gms.ads.AdView)view).destroy();
        else if (view instanceof com.facebook.ads.AdView)
            ((com.facebook.ads.AdView)view).destroy();
    }

    public static void  onResume(RelativeLayout layout){
        if (layout== null){
            return;
        }
        if (layout.getChildCount()==0){
            return;
        }
        View view = layout.getChildAt(layout.getChildCount() - 1);
        // Only AdMob views are resumed here, and onPause likewise pauses only AdMob views; the
        // Audience Network view gets no pause or resume call.
        if (view instanceof com.google.android.gms.ads.AdView)
            ((com.google.android.gms.ads.AdView)view).resume();
    }
    public static void  onPause(RelativeLayout layout){
        if (layout== null){
            return;
        }
        if (layout.getChildCount()==0){
            return;
        }
        View view = layout.getChildAt(layout.getChildCount() - 1);
        if (view instanceof com.google.android.gms.ads.AdView)
            ((com.google.android.gms.ads.AdView)view).pause();
    }
}
