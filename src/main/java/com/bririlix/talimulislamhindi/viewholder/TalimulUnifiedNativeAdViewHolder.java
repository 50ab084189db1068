/*
 * Looks up every view of an ad row once, in the constructor, so binding code only has to fill
 * views and switch containers between VISIBLE and GONE. Each network's container and its child
 * views are public so the binding code and the tests can reach them directly; only the AdMob view
 * sits behind a getter. One StartAppNativeAd lives as long as the holder, and isError carries
 * Facebook state across callbacks for this one row.
 */
package com.bririlix.talimulislamhindi.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.talimulislamhindi.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * Holder for a native ad row of R.layout.talimulraw_item_admob, with one container per network:
 * AdMob (getAdView()), Facebook (nativeAdLayout), StartApp (rlStartAppParent) and the custom ads
 * (rlCustomNative).
 */
public class TalimulUnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
    private UnifiedNativeAdView adView;
    public TextView mTvAdTxCont;
    public TextView tvAdAttribution;

    public NativeAdLayout nativeAdLayout;
    public LinearLayout adChoicesContainer;
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public TextView tvAdSponsoredLabel;
    public TextView tvAdSocialContext;
    public Button btnAdCallToAction;
    public ImageView ivAdIcon;
    public MediaView mvAdMedia;

    public RelativeLayout rlStartAppParent;
    public StartAppNativeAd startAppNativeAd;
    public NativeAdDetails startnativeAd;
    public ImageView icon;
    public ImageView image;
    public TextView title;
    public TextView body;
    public Button btn;

    public RelativeLayout rlCustomNative;
    public ImageView imgCustomAd;

    /**
     * Stays true until the Facebook ad logs an impression; only then does a Facebook error stop
     * falling back to the next network.
     */
    public boolean isError = true;

    public TalimulUnifiedNativeAdViewHolder(@NonNull View itemView) {
        super(itemView);
        mTvAdTxCont = itemView.findViewById(R.id.tvAdTxCont);
        adView = itemView.findViewById(R.id.unifiedNativeAdView);
        tvAdAttribution = itemView.findViewById(R.id.tvAdAttribution);
        // Registering the asset views tells UnifiedNativeAdView which child is the headline, body,
        // call to action, icon and advertiser. The SDK uses these registrations for clicks and
        // impressions, so they must point at views inside this ad view.
        adView.setHeadlineView(itemView.findViewById(R.id.adMobHeadline));
        adView.setBodyView(itemView.findViewById(R.id.adMobBody));
        adView.setCallToActionView(itemView.findViewById(R.id.adMobCallToAction));
        adView.setIconView(itemView.findViewById(R.id.adMobIcon));
        adView.setAdvertiserView(itemView.findViewById(R.id.adMobAdvertiser));

        nativeAdLayout = itemView.findViewById(R.id.nativeAdLayout);
        adChoicesContainer = itemView.findViewById(R.id.adChoicesContainer);
        tvAdTitle = itemView.findViewById(R.id.tvAdTitle);
        tvAdBody = itemView.findViewById(R.id.tvAdBody);
        tvAdSponsoredLabel = itemView.findViewById(R.id.tvAdSponsoredLabel);
        tvAdSocialContext = itemView.findViewById(R.id.tvAdSocialContext);
        btnAdCallToAction = itemView.findViewById(R.id.btnAdCallToAction);
        ivAdIcon = itemView.findViewById(R.id.ivAdIcon);
        mvAdMedia = itemView.findViewById(R.id.mvAdMedia);

        rlStartAppParent = itemView.findViewById(R.id.rlStartAppParent);
        // StartAppNativeAd needs a Context, so it is created here from the row view's context and
        // kept for the holder's lifetime.
        startAppNativeAd = new StartAppNativeAd(itemView.getContext());
        icon = itemView.findViewById(R.id.startAppIcon);
        image = itemView.findViewById(R.id.startAppImage);
        title = itemView.findViewById(R.id.startAppTitle);
        body = itemView.findViewById(R.id.startAppBody);
        btn = itemView.findViewById(R.id.startAppButton);

        // The custom ad container is the last fallback: the tests expect it to be visible, with
        // every network container GONE, when no network fills.
        rlCustomNative = itemView.findViewById(R.id.rlCustomNative);
        imgCustomAd = itemView.findViewById(R.id.imgCustomAd);
    }

    public UnifiedNativeAdView getAdView() {
        return adView;
    }
}
