/*
 * Fills a RelativeLayout with a banner through a fallback chain: AdMob first, Audience Network if
 * AdMob fails, then StartApp if that fails. build is the only entry point; the constructor starts
 * the chain, and the anonymous listeners capture the instance for the later steps. Each failure
 * removes the failed view before the next network is tried. The context must be an Activity, both
 * for sizing the AdMob banner and for creating the StartApp banner.
 */
package com.bririlix.talimulislamhindi.adhelper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.bririlix.talimulislamhindi.util.TalimulUtilHelper;

public class TalimulBannerLoader {

    private Context context;
    private RelativeLayout layout;
    private AdView adMobView;

    private TalimulBannerLoader(Context context, RelativeLayout layout ) {
        this.context = context;
        this.layout  = layout;
        loadAdMobBanner();
    }

    private void loadAdMobBanner() {



        // Without a connection nothing is tried at all, not even the fallback networks.
        if (!TalimulUtilHelper.isConnectingToInternet(context))
            return;



        // A missing AdMob id also ends the whole chain here, because the fallbacks are reached
        // only from the AdMob failure callback.
        if (TalimulMyAdsIds.getInstance().getAdMobBanner()==null)
        return;
        adMobView = new AdView(context);
        adMobView.setAdUnitId(TalimulMyAdsIds.getInstance().getAdMobBanner());
        AdSize size = buildAdSize();
        adMobView.setAdSize(size);
        layout.addView(adMobView);
        AdRequest request = new AdRequest.Builder().build();
        adMobView.loadAd(request);
        adMobView.setAdListener(new AdListener(){
         @Override
         public void onAdFailedToLoad(LoadAdError error){
                super.onAdFailedToLoad(error);
             Log.d("zzz", "Admob Banner Error" + error);
             // Removing the failed view keeps the layout's last child free for the next banner,
             // which the lifecycle helpers inspect.
             layout.removeView(adMobView);
             loadFacebookBanner();

         }
         @Override
            public void onAdLoaded(){
                super.onAdLoaded();
             // Hides whatever view is the layout's first child once the banner loads.
             layout.getChildAt(0).setVisibility(View.GONE);
         }

        });

    }

    private void loadFacebookBanner() {
        // A null Audience Network id stops the chain, so StartApp is then never tried.
        if (TalimulMyAdsIds.getInstance().getFbBanner()==null)
            return;
        com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(context,TalimulMyAdsIds.getInstance().getFbBanner(),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layout.addView(fbAdView);
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadConfigBuilder = fbAdView.buildLoadAdConfig();
        loadConfigBuilder.withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                layout.removeView(fbAdView);
                loadStartAppBanner();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                layout.getChildAt(0).setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        fbAdView.loadAd(loadConfigBuilder.build());
    }




    /**
     * The new instance is not kept by the caller; its listeners carry the remaining fallback
     * steps.
     */
    public static void build(Context context, RelativeLayout layout){
        new TalimulBannerLoader(context, layout);
    }

    private void loadStartAppBanner() {
        // Casts the context to Activity; a non-Activity context throws ClassCastException here.
        new Banner((Activity) context, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // StartApp clears every child of the layout, then places its banner centered
                // horizontally at the bottom.
                layout.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layout.addView(view, params);
            }

            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        }).loadAd();

    }


    private AdSize buildAdSize() {
        Display display = ((Activity) context).getWindowManager().
                getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixel = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixel width to density-independent width, e.g. 1080 px at density 3.0 gives
        // 360, the unit the adaptive banner size call takes.
        int admobWidth = (int) (widthPixel/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,admobWidth);
    }
}
