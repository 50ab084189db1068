/*
 * Base class for the app tests. Before each test it runs the splash, so the ad ids and custom ads
 * are set. After each test it switches every network's fill field back off, so no test's fills
 * carry into the next. The helpers open the page list, find rows by adapter position, get an
 * activity's content view and pump the main looper.
 */
package com.bririlix.talimulislamhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.talimulislamhindi.Activity.TalimulMainActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulSplashActivity;
import com.bririlix.talimulislamhindi.adhelper.TalimulMyAdsIds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Each test starts the app as it starts itself, from the splash, on a screen tall enough for the
 * whole page list; no ad network fills unless the test says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public abstract class TalimulAppTest {
    @Before
    public void startFromSplash() {
        // Clears the ad id singleton left by an earlier test, before the splash sets the ids
        // again.
        TalimulMyAdsIds.myAdsIds = null;
        Robolectric.buildActivity(TalimulSplashActivity.class).setup();
        idleUntil(() -> false);
        // The splash has already started the start screen; clearing it means
        // getNextStartedActivity in a test sees only the activities that test started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void noNetworkFills() {
        com.google.android.gms.ads.AdView.fill = false;
        com.google.android.gms.ads.InterstitialAd.fill = false;
        com.google.android.gms.ads.AdLoader.fill = null;
        com.facebook.ads.AdView.fill = false;
        com.facebook.ads.InterstitialAd.fill = false;
        com.facebook.ads.NativeAd.fill = null;
        com.startapp.sdk.ads.banner.Banner.fill = false;
        com.startapp.sdk.adsbase.StartAppAd.fill = false;
        com.startapp.sdk.ads.nativead.StartAppNativeAd.fill = null;
    }

    /** The page list, its ad chains run to their end. */
    static ActivityController<TalimulMainActivity> openPageList() {
        ActivityController<TalimulMainActivity> controller = Robolectric.buildActivity(TalimulMainActivity.class).setup();
        idleUntil(() -> false);
        return controller;
    }

    static RecyclerView.ViewHolder row(TalimulMainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Returns null for a position with no laid-out holder, which the tall h1200dp screen
        // avoids for the whole list.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The view an activity has set as its content. */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper, giving Glide's threads time, until done or about a second has passed. */
    static void idleUntil(BooleanSupplier done) {
        // Up to 50 rounds of idle plus a 20 ms sleep, about one second in all; idleUntil(() ->
        // false) always runs all 50 rounds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
