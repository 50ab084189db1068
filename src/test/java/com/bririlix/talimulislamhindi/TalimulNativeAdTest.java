/*
 * Checks the native ad rows at adapter positions 2 and 5 of the page list. With no fill they fall
 * back to the custom ads; each filling network shows its own container and texts; a row bound
 * again with another network hides the old container; and custom ad images are written to and read
 * back from the custom ad folder. Fills are set through the networks' static fill fields before
 * the list is opened.
 */
package com.bririlix.talimulislamhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bririlix.talimulislamhindi.Activity.TalimulMainActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulStartActivity;
import com.bririlix.talimulislamhindi.util.TalimulConstant;
import com.bririlix.talimulislamhindi.viewholder.TalimulUnifiedNativeAdViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;

public class TalimulNativeAdTest extends TalimulAppTest {
    private final File folder = new File(TalimulConstant.CUSTOM_AD_FOLDER_PATH);

    @Before
    public void noStoredCustomAds() {
        File[] stored = folder.listFiles();
        for (File file : stored == null ? new File[0] : stored) {
            file.delete();
        }
    }

    private static TalimulUnifiedNativeAdViewHolder adRow(TalimulMainActivity list, int position) {
        return (TalimulUnifiedNativeAdViewHolder) row(list, position);
    }

    @Test
    public void withNoFillAdRowsRotateThroughTheCustomAdsWhichOpenTheirStorePage() {
        TalimulMainActivity list = openPageList().get();
        for (int position : new int[]{2, 5}) {
            TalimulUnifiedNativeAdViewHolder ad = adRow(list, position);
            // In order: custom, AdMob view, tvAdTxCont text, Facebook, StartApp.
            assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE),
                    Arrays.asList(ad.rlCustomNative.getVisibility(), ad.getAdView().getVisibility(), ad.mTvAdTxCont.getVisibility(),
                            ad.nativeAdLayout.getVisibility(), ad.rlStartAppParent.getVisibility()));
            ad.rlCustomNative.performClick();
        }
        assertTrue(TalimulStartActivity.call);
        // Robolectric hands back started intents newest first, so the second click's intent is
        // read before the first's.
        Intent second = shadowOf(list).getNextStartedActivity();
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        // Row 2 opened the first custom ad's store page and row 5 the second's, which is the
        // rotation.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.customad.first", first.getDataString());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.customad.second", second.getDataString());
        // Without the storage permission the images are shown, not stored.
        assertEquals(0, folder.list().length);
    }

    @Test
    public void aCustomAdNotYetStoredIsWrittenIntoTheFolderAndLoadedFromThereNextTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<TalimulMainActivity> controller = openPageList();
        File stored = new File(folder, "customad1.png");
        // Waits up to about a second for the background write, then checks that the file is not
        // empty.
        idleUntil(stored::exists);
        assertTrue(stored.length() > 0);

        // Restarting rebinds the ad rows, and the log under tag zzz shows the same file now came
        // from storage.
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> false);
        assertTrue(ShadowLog.getLogsForTag("zzz").stream()
                .anyMatch(log -> log.msg.equals("_loadCustomAds: FROM STORAGE " + stored.getPath())));
    }

    @Test
    public void eachNetworkThatFillsShowsItsOwnContainerWithTheAdTexts() {
        fillFacebook();
        TalimulUnifiedNativeAdViewHolder ad = adRow(openPageList().get(), 2);
        assertEquals(View.VISIBLE, ad.nativeAdLayout.getVisibility());
        assertEquals(Arrays.asList("Facebook advertiser", "Facebook body", "Sponsored", "1k likes", "Learn more"),
                Arrays.asList(text(ad.tvAdTitle), text(ad.tvAdBody), text(ad.tvAdSponsoredLabel), text(ad.tvAdSocialContext), text(ad.btnAdCallToAction)));
        // The AdChoices view is added once into its container, and isError is false because the
        // Facebook ad logged an impression.
        assertEquals(1, ad.adChoicesContainer.getChildCount());
        assertEquals(false, ad.isError);

        // Resets the Facebook fill before AdMob fills alone; openPageList builds a new activity.
        noNetworkFills();
        fillAdMob();
        ad = adRow(openPageList().get(), 2);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), Arrays.asList(ad.getAdView().getVisibility(),
                ad.nativeAdLayout.getVisibility(), ad.getAdView().getIconView().getVisibility()));
        // The AdMob ad is built with two null arguments. The icon then becomes GONE and the body
        // INVISIBLE, so the body keeps its layout space.
        assertEquals(View.INVISIBLE, ad.getAdView().getBodyView().getVisibility());
        assertEquals(Arrays.asList("AdMob headline", "Open", "AdMob advertiser"), Arrays.asList(text(ad.getAdView().getHeadlineView()),
                text(ad.getAdView().getCallToActionView()), text(ad.getAdView().getAdvertiserView())));

        noNetworkFills();
        fillStartApp();
        ad = adRow(openPageList().get(), 2);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(ad.rlStartAppParent.getVisibility(), ad.nativeAdLayout.getVisibility()));
        assertEquals(Arrays.asList("StartApp title", "StartApp text", "Install"), Arrays.asList(text(ad.title), text(ad.body), text(ad.btn)));
    }

    @Test
    public void aRowReboundWithAnotherNetworkHidesTheContainersOfTheAdsItShowedBefore() {
        ActivityController<TalimulMainActivity> controller = openPageList();
        TalimulUnifiedNativeAdViewHolder ad = rebind(controller, TalimulNativeAdTest::fillStartApp);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(ad.rlStartAppParent.getVisibility(), ad.rlCustomNative.getVisibility()));

        ad = rebind(controller, TalimulNativeAdTest::fillAdMob);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(ad.getAdView().getVisibility(), ad.rlStartAppParent.getVisibility()));

        // StartApp fills again in between, so Facebook replaces a StartApp ad rather than the
        // AdMob one checked above.
        rebind(controller, TalimulNativeAdTest::fillStartApp);
        ad = rebind(controller, TalimulNativeAdTest::fillFacebook);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(ad.nativeAdLayout.getVisibility(), ad.rlStartAppParent.getVisibility()));
    }

    /** Returns to the page list with only the given network filling, which binds its ad rows again. */
    private TalimulUnifiedNativeAdViewHolder rebind(ActivityController<TalimulMainActivity> controller, Runnable fill) {
        // Only one network fills at a time, so the container shown tells which network the rebind
        // used.
        noNetworkFills();
        fill.run();
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> false);
        return adRow(controller.get(), 2);
    }

    private static void fillFacebook() {
        com.facebook.ads.NativeAd.fill = new com.facebook.ads.NativeAd("Facebook advertiser", "Facebook body", "1k likes", "Learn more");
    }

    private static void fillAdMob() {
        com.google.android.gms.ads.AdLoader.fill = new com.google.android.gms.ads.formats.UnifiedNativeAd("AdMob headline", null, "Open", null, "AdMob advertiser");
    }

    private static void fillStartApp() {
        // One small bitmap serves as both the icon and the image.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        com.startapp.sdk.ads.nativead.StartAppNativeAd.fill =
                new com.startapp.sdk.ads.nativead.NativeAdDetails("StartApp title", "StartApp text", image, image, true);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
