/*
 * Drives a RecyclerView that shows one row per page range, with native-ad rows at the indices
 * listed in adPositions. Each ad row works through a fallback chain: a Facebook Audience Network
 * native ad first, then AdMob, then StartApp, and finally a custom image ad taken from
 * TalimulSplashActivity.imagePojos. Tapping a page row does three things in order: it records the
 * selection in TalimulMainActivity.sharedPreferences under "pos" and "prevpos", stores an Intent
 * for TalimulWebActivity in nextIntent, and calls showInterstitialAd. showInterstitialAd either
 * starts that intent at once or starts it once an interstitial (AdMob, then Facebook, then
 * StartApp) is done. nextIntent, adCounter, customAdIndex and the single progressDialog are state
 * shared across all rows.
 */
package com.bririlix.talimulislamhindi.Adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.bririlix.talimulislamhindi.R;
import com.bririlix.talimulislamhindi.Activity.TalimulMainActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulSplashActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulStartActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulWebActivity;
import com.bririlix.talimulislamhindi.Pojo.TalimulImagePojo;
import com.bririlix.talimulislamhindi.adhelper.TalimulDataBinder;
import com.bririlix.talimulislamhindi.adhelper.TalimulGetImage;
import com.bririlix.talimulislamhindi.adhelper.TalimulMyAdsIds;
import com.bririlix.talimulislamhindi.util.TalimulConstant;
import com.bririlix.talimulislamhindi.viewholder.TalimulUnifiedNativeAdViewHolder;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class TalimulRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One entry per row, and its size is the item count. Page rows cast their entry to
     * Talimulpagepojo, while ad rows never read their slot.
     */
    private ArrayList<Object> pageList;
    /**
     * Only element 0 is read: it is cast to Talimuldatapojo, and its key becomes the "link" extra
     * for every page row.
     */
    private ArrayList<Object> dataList;
    private Context context;
    /**
     * Recreated on each opening that shows an ad, and kept in a field so that the listener's
     * onAdLoaded can call show on it.
     */
    private InterstitialAd adMobInterstitial;
    @SuppressLint("StaticFieldLeak")
    private com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Built once, not cancelable, and reused for every opening. It is shown while the AdMob
     * interstitial loads, and each ad callback closes it: dismiss if it is showing, otherwise
     * cancel.
     */
    private ProgressDialog progressDialog;
    /**
     * Starting at 1 makes the first opening skip the ad: 1 is odd, so the page opens directly and
     * the counter becomes 2. The second opening then shows an ad and moves the counter to 3.
     */
    private int adCounter = 1;
    /**
     * Row indices to render as ads. getItemViewType checks this with contains on each call, so the
     * lookup is linear in the list size.
     */
    private ArrayList<Integer> adPositions;
    /**
     * Written by the page-row click handlers just before showInterstitialAd runs. Every branch in
     * that method that leaves the screen starts whatever this holds at that moment.
     */
    private Intent nextIntent;
    /**
     * Used only when binding a StartApp native ad.
     */
    private RequestManager glideManager;

    /**
     * The two view-type values are only compared for equality, in getItemViewType and
     * onCreateViewHolder, so they only need to differ from each other.
     */
    private int adViewType = 200;
    private int itemViewType = 400;

    /**
     * The three lists are kept by reference, so later changes to them are seen by this adapter.
     */
    public TalimulRecyclerAdapter(Context context, ArrayList<Object> dataList, ArrayList<Object> pageList, ArrayList<Integer> adPositions, RequestManager glideManager) {
        this.context = context;
        this.dataList = dataList;
        this.pageList = pageList;
        this.adPositions = adPositions;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        this.glideManager = glideManager;
    }

    /**
     * First link of the native-ad chain. The holder is cast to TalimulUnifiedNativeAdViewHolder,
     * which holds because this is only called for adViewType rows. Data flows from loadAd to
     * onAdLoaded, then downloadMedia, then onMediaDownloaded, which finally binds the ad.
     */
    private void loadFbNativeAd(final RecyclerView.ViewHolder holder) {
        try {
            final TalimulUnifiedNativeAdViewHolder adHolder = (TalimulUnifiedNativeAdViewHolder) holder;
            final NativeAd nativeAd = new NativeAd(context, TalimulMyAdsIds.getInstance().getFbNative());
            NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = nativeAd.buildLoadAdConfig();
            nativeAdLoadConfigBuilder.withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    TalimulDataBinder.bindData(adHolder, nativeAd);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Falls back to AdMob only while the holder's isError flag is set.
                    // onLoggingImpression clears that flag, so once a holder's ad has logged an
                    // impression, a later error does not trigger the fallback.
                    if (adHolder.isError) {
                        if (TalimulMyAdsIds.getInstance().getAdMobNative() != null) {
                            loadAdMobNativeAd(adHolder);
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores load callbacks for any ad object other than the one created here.
                    if (nativeAd != ad) {
                        return;
                    }
                    nativeAd.downloadMedia();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    adHolder.isError = false;
                }
            });

            // With MediaCacheFlag.NONE the load does not cache media itself; the media is fetched
            // by the explicit downloadMedia call in onAdLoaded.
            nativeAdLoadConfigBuilder.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE);
            nativeAd.loadAd(nativeAdLoadConfigBuilder.build());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        }

    }

    /**
     * Second link of the chain. The video starts muted, a loaded ad is bound through
     * TalimulDataBinder.bindAdMobData, and a load failure hands the same holder to StartApp.
     */
    private void loadAdMobNativeAd(final TalimulUnifiedNativeAdViewHolder holder) {
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(context, TalimulMyAdsIds.getInstance().getAdMobNative())
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        TalimulDataBinder.bindAdMobData(holder, unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadStartAppNativeAd(holder);
                    }
                }).withNativeAdOptions(adOptions).build();

        adLoader.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Index into TalimulSplashActivity.imagePojos of the next custom ad. It is shared across all
     * ad rows, so successive binds rotate through the list.
     */
    private int customAdIndex = 0;

    /**
     * Last link of the chain. When imagePojos is null or empty it does nothing. Otherwise it hides
     * the other ad layouts, shows the custom one, and loads the image for the entry at
     * customAdIndex.
     */
    private void loadCustomAd(final TalimulUnifiedNativeAdViewHolder holder) {
        try {
            if (TalimulSplashActivity.imagePojos != null && TalimulSplashActivity.imagePojos.size() != 0) {
                holder.getAdView().setVisibility(View.GONE);
                holder.mTvAdTxCont.setVisibility(View.GONE);
                holder.nativeAdLayout.setVisibility(View.GONE);
                holder.rlStartAppParent.setVisibility(View.GONE);
                holder.rlCustomNative.setVisibility(View.VISIBLE);

                final TalimulImagePojo pojo = TalimulSplashActivity.imagePojos.get(customAdIndex);
                // The file name is the last segment after splitting on "/"; for example
                // "x/ads/ad1.png" gives "ad1.png". Pattern.quote is used because split takes a
                // regular expression.
                final String[] pathSegments = pojo.getAdimage().split(Pattern.quote("/"));
                // A name found in TalimulGetImage.getList() is loaded from CUSTOM_AD_FOLDER_PATH.
                // Any other name is loaded from its URL and, if permission allows, written into
                // that folder under the same name.
                if (TalimulGetImage.getList().contains(pathSegments[pathSegments.length - 1])) {

                    String path = TalimulConstant.CUSTOM_AD_FOLDER_PATH + pathSegments[pathSegments.length - 1];
                    Log.d("zzz", "_loadCustomAds: FROM STORAGE " + path);

                    // Glide's disk and memory caches are both skipped, so each bind reads the file
                    // afresh.
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with(context).setDefaultRequestOptions(options).load(path)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false from either callback lets Glide continue and
                                    // set the result on the target as usual.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(holder.imgCustomAd);
                } else {
                    Log.d("zzz", "_loadCustomAds: URL");

                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with(context).setDefaultRequestOptions(options).load(pojo.getAdimage())
                            .addListener(new RequestListener<Drawable>() {
                                @SuppressLint("NewApi")
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Without write permission the image is still displayed but
                                    // not saved, so the next bind of this entry fetches the URL
                                    // again.
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                                        // Cache the downloaded ad image in the custom ad folder
                                        try (FileOutputStream out = new FileOutputStream(TalimulConstant.CUSTOM_AD_FOLDER_PATH + pathSegments[pathSegments.length - 1])) {
                                            // The format is picked from the file name: names
                                            // containing "jpg" or "jpeg" are written as JPEG,
                                            // all others as PNG.
                                            if (pathSegments[pathSegments.length - 1].toLowerCase().contains("jpg") || pathSegments[pathSegments.length - 1].toLowerCase().contains("jpeg")) {
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            } else {
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            }
                                            // PNG is a lossless format, the compression factor (100) is ignored
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    return false;

                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(holder.imgCustomAd);
                }


                // The listener captures this bind's pojo, so a click opens the Play Store page for
                // that entry's package after setting TalimulStartActivity.call to true.
                holder.rlCustomNative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TalimulStartActivity.call = true;
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pojo.getAdpkg())));
                    }
                });

                // Wraps to 0 once the index reaches the last position of imagePojoNames, giving a
                // round-robin over the list.
                if (customAdIndex != TalimulSplashActivity.imagePojoNames.size() - 1) {
                    // With three names the index runs 0, 1, 2, 0, and so on.
                    customAdIndex = customAdIndex + 1;
                } else {
                    customAdIndex = 0;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens nextIntent, possibly after an interstitial, so nextIntent must be set before this is
     * called. With no AdMob interstitial id, every opening goes straight through and adCounter is
     * left unchanged. Otherwise odd counts open directly, and even counts try AdMob, then
     * Facebook, then StartApp.
     */
    private void showInterstitialAd() {
        try {
            if (TalimulMyAdsIds.getInstance().getAdMobInter() != null) {

                // An interstitial is shown on every second page opening
                if (adCounter % 2 == 0) {
                    // Incremented before loading, so the next opening sees an odd count and skips
                    // the ad.
                    adCounter++;
                    // The dialog is not cancelable, so it holds the screen until an ad callback
                    // closes it.
                    progressDialog.show();
                    adMobInterstitial = new InterstitialAd(context);
                    adMobInterstitial.setAdUnitId(TalimulMyAdsIds.getInstance().getAdMobInter());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adMobInterstitial.loadAd(adRequest);
                    adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            try {
                                // Closing the dialog is wrapped because dismissing a dialog whose
                                // window is no longer attached throws IllegalArgumentException.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.cancel();
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            adMobInterstitial.show();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // The next page opens only after the user closes the AdMob
                            // interstitial.
                            context.startActivity(nextIntent);

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // The Facebook fallback runs only when a Facebook interstitial id
                            // exists.
                            if (TalimulMyAdsIds.getInstance().getFbInter() != null) {
                                fbInterstitial = new com.facebook.ads.InterstitialAd(context, TalimulMyAdsIds.getInstance().getFbInter());
                                com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder =
                                        fbInterstitial.buildLoadAdConfig();
                                interstitialAdLoadConfigBuilder.withAdListener(new AbstractAdListener() {

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        // The Facebook ad is destroyed before the next page is
                                        // started.
                                        if (fbInterstitial != null) {
                                            fbInterstitial.destroy();
                                        }
                                        context.startActivity(nextIntent);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Shown as soon as it loads; the progress dialog is closed
                                        // in onInterstitialDisplayed rather than here.
                                        fbInterstitial.show();
                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                        try {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            } else {
                                                progressDialog.cancel();
                                            }
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError error) {
                                        try {
                                            // StartApp is the last resort for the interstitial:
                                            // loadAd is called and showAd follows right away.
                                            StartAppAd startAppAd = new StartAppAd(context);
                                            startAppAd.loadAd();
                                            startAppAd.showAd(new AdDisplayListener() {
                                                @Override
                                                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                                    // Calling adDisplayed first closes the dialog. The
                                                    // close step below then finds it no longer showing
                                                    // and calls cancel instead.
                                                    adDisplayed(ad);
                                                    try {
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        } else {
                                                            progressDialog.cancel();
                                                        }
                                                    } catch (IllegalArgumentException e) {
                                                        e.printStackTrace();
                                                    }
                                                    context.startActivity(nextIntent);
                                                }

                                                @Override
                                                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                                    try {
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        } else {
                                                            progressDialog.cancel();
                                                        }
                                                    } catch (IllegalArgumentException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                                    try {
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        } else {
                                                            progressDialog.cancel();
                                                        }
                                                    } catch (IllegalArgumentException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The next page is started even when StartApp shows
                                                    // nothing, so the user still reaches the page.
                                                    context.startActivity(nextIntent);
                                                }

                                                @Override
                                                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

                                                }
                                            });

                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                        Log.d(TalimulSplashActivity.TAG, "onError:" + error.getErrorMessage());
                                        if (fbInterstitial != null) {
                                            fbInterstitial.destroy();
                                        }
                                    }
                                });
                                fbInterstitial.loadAd(interstitialAdLoadConfigBuilder.build());
                            }

                        }
                    });
                } else {

                    // Odd count: no ad this time, and the next opening will try one.
                    adCounter++;
                    context.startActivity(nextIntent);

                }
            } else {
                context.startActivity(nextIntent);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadStartAppNativeAd(final TalimulUnifiedNativeAdViewHolder holder) {
        holder.startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4)
                .setSecondaryImageSize(2), new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                TalimulDataBinder.bindStartAppData(holder, glideManager);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                loadCustomAd(holder);
            }
        });


    }


    /**
     * Ad positions are counted within pageList's size, not added to it.
     */
    @Override
    public int getItemCount() {
        return pageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (adPositions.contains(position)) {
            return adViewType;
        } else {
            return itemViewType;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "NewApi"})
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // The ad chain starts only when a Facebook native id exists. Without one, this bind
            // starts no ad load at all.
            if (getItemViewType(position) == adViewType) {
                if (TalimulMyAdsIds.getInstance().getFbNative() != null) {
                    loadFbNativeAd(holder);
                }
            } else {
                try {
                    // This cast holds because onCreateViewHolder builds a PageViewHolder for every
                    // view type other than adViewType.
                    PageViewHolder pageHolder = (PageViewHolder) holder;

                    // A range covering one page shows a single number: firstPage 4, lastPage 5 →
                    // "Page No.5". Otherwise the last row ends at lastPage (10, 15 → "Page from 11
                    // to 15") and other rows end at lastPage + 1 (10, 15 → "Page from 11 to 16").
                    if (((Talimulpagepojo) pageList.get(position)).getFirstPage() + 1 == ((Talimulpagepojo) pageList.get(position)).getLastPage()) {
                        pageHolder.pageText.setText("Page No." + ((Talimulpagepojo) pageList.get(position)).getLastPage());
                    } else if (position == pageList.size() - 1) {
                        pageHolder.pageText.setText("Page from " + (((Talimulpagepojo) pageList.get(position)).getFirstPage() + 1) + " to " + ((Talimulpagepojo) pageList.get(position)).getLastPage());
                    } else {
                        pageHolder.pageText.setText("Page from " + (((Talimulpagepojo) pageList.get(position)).getFirstPage() + 1) + " to " + (((Talimulpagepojo) pageList.get(position)).getLastPage() + 1));

                    }

                    // Holders are recycled, so every bind has to reset the drawable. The if/else
                    // below sets it on each bind, which makes the row stored under "pos" the only
                    // one drawn as selected.
                    if (pageHolder.getAdapterPosition() == TalimulMainActivity.sharedPreferences.getInt("prevpos", 0)) {
                        pageHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkunselected));
                    }
                    if (pageHolder.getAdapterPosition() == TalimulMainActivity.sharedPreferences.getInt("pos", 0)) {
                        pageHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkselected));
                    } else {
                        pageHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkunselected));
                    }

                    // Tapping the checkbox on the row that is already selected only redraws it and
                    // opens nothing. Tapping it on any other row records the selection and opens
                    // that page. Other rows' drawables change only when they are next bound.
                    pageHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pageHolder.getAdapterPosition() == TalimulMainActivity.sharedPreferences.getInt("pos", 0)) {
                                pageHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkselected));
                            } else {
                                // "prevpos" must be written before "pos", because it copies the
                                // old "pos" value.
                                TalimulMainActivity.sharedPreferences.edit().putInt("prevpos", TalimulMainActivity.sharedPreferences.getInt("pos", 0)).apply();
                                TalimulMainActivity.sharedPreferences.edit().putInt("pos", pageHolder.getAdapterPosition()).apply();

                                // The page extras are the stored first and last page values,
                                // without the +1 used on screen. "tag" is the text the row shows,
                                // for example "Page from 11 to 16".
                                nextIntent = new Intent(context, TalimulWebActivity.class);
                                nextIntent.putExtra("link", ((Talimuldatapojo) dataList.get(0)).getKey());
                                nextIntent.putExtra("firstpage", ((Talimulpagepojo) pageList.get(position)).getFirstPage());
                                nextIntent.putExtra("lastpage", ((Talimulpagepojo) pageList.get(position)).getLastPage());
                                nextIntent.putExtra("tag", pageHolder.pageText.getText().toString());
                                showInterstitialAd();
                            }
                        }
                    });

                    // Unlike the checkbox, tapping the text opens the page even when this row is
                    // already selected.
                    pageHolder.pageText.setOnClickListener(v -> {
                        try {
                            TalimulMainActivity.sharedPreferences.edit().putInt("prevpos", TalimulMainActivity.sharedPreferences.getInt("pos", 0)).apply();
                            TalimulMainActivity.sharedPreferences.edit().putInt("pos", pageHolder.getAdapterPosition()).apply();

                            nextIntent = new Intent(context, TalimulWebActivity.class);
                            nextIntent.putExtra("link", ((Talimuldatapojo) dataList.get(0)).getKey());
                            nextIntent.putExtra("firstpage", ((Talimulpagepojo) pageList.get(position)).getFirstPage());
                            nextIntent.putExtra("lastpage", ((Talimulpagepojo) pageList.get(position)).getLastPage());
                            nextIntent.putExtra("tag", pageHolder.pageText.getText().toString());
                            showInterstitialAd();
                        } catch (NullPointerException e) {
                            Toast.makeText(context, "Something's wrong, Try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (NullPointerException e) {
                    Toast.makeText(context, "Something's wrong, Try again.", Toast.LENGTH_LONG).show();

                }
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            Toast.makeText(context, "Something's wrong, Try again.", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * adViewType rows get the native-ad layout and its holder; every other type gets the page-row
     * layout.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == adViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.talimulraw_item_admob, parent, false);
            return new TalimulUnifiedNativeAdViewHolder(view);
        } else {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.talimulitem_recycler, parent, false);
            return new PageViewHolder(v);
        }
    }


    /**
     * Holder for a page row.
     */
    public class PageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the range label and also acts as a tap target; its text is forwarded as the "tag"
         * extra.
         */
        TextView pageText;
        AppCompatCheckBox checkBox;

        /**
         * Both views are looked up once, when the holder is created, and reused across binds.
         */
        public PageViewHolder(View itemView) {
            super(itemView);
            pageText = itemView.findViewById(R.id.Recycleitem);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
