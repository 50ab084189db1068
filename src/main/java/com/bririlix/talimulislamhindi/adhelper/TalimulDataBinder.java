/*
 * Binds a native ad from one of three networks into a shared view holder. Each constructor shows
 * the one container for its network and hides the others, so a recycled holder can switch between
 * networks. The static bind methods create an instance only for this side effect, and the object
 * keeps no state. AdMob data goes into the UnifiedNativeAdView, Audience Network data into
 * nativeAdLayout, and StartApp data into rlStartAppParent.
 */
package com.bririlix.talimulislamhindi.adhelper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.bririlix.talimulislamhindi.R;
import com.bririlix.talimulislamhindi.viewholder.TalimulUnifiedNativeAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TalimulDataBinder {
    public static void bindAdMobData(TalimulUnifiedNativeAdViewHolder holder, UnifiedNativeAd nativeAd) {
        // The int argument only sets this constructor apart from the others; it is never read.
        new TalimulDataBinder(holder,nativeAd,0);
    }
    public TalimulDataBinder(TalimulUnifiedNativeAdViewHolder holder, UnifiedNativeAd nativeAd, int i) {

        UnifiedNativeAdView unifiedNativeAdView = holder.getAdView();
        unifiedNativeAdView.setVisibility(View.VISIBLE);
        holder.mTvAdTxCont.setVisibility(View.GONE);
        holder.nativeAdLayout.setVisibility(View.GONE);
        holder.rlStartAppParent.setVisibility(View.GONE);
        holder.rlCustomNative.setVisibility(View.GONE);
        holder.tvAdAttribution.setVisibility(View.VISIBLE);

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body, call to action or advertiser becomes INVISIBLE and keeps its space,
        // while a missing icon becomes GONE and collapses.
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last, after every asset view has been filled and its visibility set.
        unifiedNativeAdView.setNativeAd(nativeAd);


    }

    public static void bindData(TalimulUnifiedNativeAdViewHolder holder, NativeAd nativeAd) {
        new TalimulDataBinder(holder,nativeAd);
    }

    public TalimulDataBinder(TalimulUnifiedNativeAdViewHolder holder, NativeAd nativeAd) {
        holder.nativeAdLayout.setVisibility(View.VISIBLE);

        // Clearing the container first stops a recycled holder from stacking another AdOptionsView
        // on each bind.
        holder.adChoicesContainer.removeAllViews();
        holder.getAdView().setVisibility(View.GONE);
        holder.mTvAdTxCont.setVisibility(View.GONE);
        holder.rlStartAppParent.setVisibility(View.GONE);
        holder.rlCustomNative.setVisibility(View.GONE);

        holder.tvAdTitle.setText(nativeAd.getAdvertiserName());
        holder.tvAdBody.setText(nativeAd.getAdBodyText());
        holder.tvAdSponsoredLabel.setText(R.string.sponsored);
        holder.tvAdSocialContext.setText(nativeAd.getAdSocialContext());
        holder.btnAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the layout's shape when the ad has no call to action.
        holder.btnAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        AdOptionsView adOptionsView = new AdOptionsView(holder.getAdView().getContext(), nativeAd, holder.nativeAdLayout);
        holder.adChoicesContainer.addView(adOptionsView, 0);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.ivAdIcon);
        clickableViews.add(holder.mvAdMedia);
        clickableViews.add(holder.btnAdCallToAction);

        // Only the icon, media view and button are registered as clickable; the title and body
        // text are not.
        nativeAd.registerViewForInteraction(holder.nativeAdLayout, holder.mvAdMedia, holder.ivAdIcon, clickableViews);

    }

    public static void bindStartAppData(TalimulUnifiedNativeAdViewHolder holder, RequestManager glide) {
        new TalimulDataBinder(holder,glide);
    }
    public TalimulDataBinder(TalimulUnifiedNativeAdViewHolder holder, RequestManager glide) {
        holder.getAdView().setVisibility(View.GONE);
        holder.mTvAdTxCont.setVisibility(View.GONE);
        holder.nativeAdLayout.setVisibility(View.GONE);
        holder.rlCustomNative.setVisibility(View.GONE);
        holder.rlStartAppParent.setVisibility(View.VISIBLE);
        ArrayList<NativeAdDetails> startAppNativeAds = holder.startAppNativeAd.getNativeAds();
        // With an empty list the holder keeps its previous startnativeAd, which may be null or an
        // ad from an earlier bind.
        if (startAppNativeAds.size()>0)
            holder.startnativeAd = startAppNativeAds.get(0);
        // Binding happens only when an ad exists and every target view is present; otherwise the
        // container is shown with whatever it held before.
        if (holder.startnativeAd != null && holder.icon != null && holder.image!= null &&
                holder.title != null && holder.body != null && holder.btn != null) {


            glide.load(holder.startnativeAd.getSecondaryImageBitmap()).into(holder.icon);
            glide.load(holder.startnativeAd.getImageBitmap()).into(holder.image);
            holder.title.setText(holder.startnativeAd.getTitle());
            holder.body.setText(holder.startnativeAd.getDescription());

            // App ads get the install label; any other ad gets the go label.
            if (holder.startnativeAd.isApp()) {
                holder.btn.setText(R.string.install);
            }else{
                holder.btn.setText(R.string.go);
            }

            holder.startnativeAd.registerViewForInteraction(holder.btn);

        }
    }


}
