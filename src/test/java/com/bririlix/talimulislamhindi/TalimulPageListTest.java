/*
 * Checks the page list end to end: the range labels and where the ad rows fall, the selected mark
 * stored in preferences, opening a range with and without an interstitial, the web screen's URL
 * and title, the banner chain across networks and connectivity, and that the activity lifecycle
 * reaches the banner's creative.
 */
package com.bririlix.talimulislamhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.talimulislamhindi.Activity.TalimulMainActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulWebActivity;
import com.bririlix.talimulislamhindi.Adapter.TalimulRecyclerAdapter;
import com.bririlix.talimulislamhindi.Adapter.Talimuldatapojo;
import com.bririlix.talimulislamhindi.Adapter.Talimulpagepojo;
import com.bumptech.glide.Glide;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;

public class TalimulPageListTest extends TalimulAppTest {
    private static String label(TalimulMainActivity activity, int position) {
        return ((TextView) row(activity, position).itemView.findViewById(R.id.Recycleitem)).getText().toString();
    }

    private static boolean selected(TalimulMainActivity activity, int position) {
        Drawable mark = ((AppCompatCheckBox) row(activity, position).itemView.findViewById(R.id.checkbox)).getButtonDrawable();
        // A row counts as selected when its checkbox drawable was created from checkselected.
        return shadowOf(mark).getCreatedFromResId() == R.drawable.checkselected;
    }

    @Test
    public void listShowsRangesAndAdRowsAndMarksTheStoredRowWhenBack() {
        // pos is written before the list opens, so the first bind already marks row 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("talimul", Context.MODE_PRIVATE).edit().putInt("pos", 1).apply();
        ActivityController<TalimulMainActivity> controller = openPageList();
        TalimulMainActivity list = controller.get();
        // Positions 2 and 5 are ad rows, so the ranges sit at 0, 1, 3, 4 and 6: five ranges over
        // 25 pages plus two ads make the 7 items.
        assertEquals(Arrays.asList("Page from 1 to 5", "Page from 6 to 10", "Page from 11 to 15", "Page from 16 to 20", "Page from 21 to 25"),
                Arrays.asList(label(list, 0), label(list, 1), label(list, 3), label(list, 4), label(list, 6)));
        assertEquals(7, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNotNull(row(list, 2).itemView.findViewById(R.id.rlCustomNative));
        assertTrue(selected(list, 1));
        assertFalse(selected(list, 0));

        // Clicking a range stores it as pos, and the restart's notifyDataSetChanged then moves the
        // mark from row 1 to row 6.
        row(list, 6).itemView.findViewById(R.id.Recycleitem).performClick();
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> false);
        assertTrue(selected(list, 6));
        assertFalse(selected(list, 1));
    }

    @Test
    public void aLastRangeOfOnePageShowsItsNumber() {
        TalimulMainActivity list = openPageList().get();
        // A hand-built adapter with the three ranges the main activity makes for 11 pages, the
        // last being (10, 11), and no ad positions.
        TalimulRecyclerAdapter adapter = new TalimulRecyclerAdapter(list, new ArrayList<>(Arrays.asList(new Talimuldatapojo("book"))),
                new ArrayList<>(Arrays.asList(new Talimulpagepojo(0, 4), new Talimulpagepojo(5, 9), new Talimulpagepojo(10, 11))),
                new ArrayList<>(), Glide.with(list));
        RecyclerView view = list.findViewById(R.id.recyclerView);
        view.setAdapter(adapter);
        idleUntil(() -> false);
        assertEquals(Arrays.asList("Page from 1 to 5", "Page from 6 to 10", "Page No.11"),
                Arrays.asList(label(list, 0), label(list, 1), label(list, 2)));
    }

    private static Intent open(TalimulMainActivity list, int position, int viewId) {
        row(list, position).itemView.findViewById(viewId).performClick();
        idleUntil(() -> false);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void openingRangesGoesToTheWebScreenStraightThenThroughTheInterstitialChain() {
        TalimulMainActivity list = openPageList().get();
        // The first open starts the web screen directly; the intent carries the book link, the
        // 0-based first and last page of the range, and its label.
        Intent first = open(list, 0, R.id.Recycleitem);
        assertEquals(TalimulWebActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(Arrays.asList("file:///android_asset/talimul.html", 0, 4, "Page from 1 to 5"), Arrays.asList(
                first.getStringExtra("link"), first.getIntExtra("firstpage", -1), first.getIntExtra("lastpage", -1), first.getStringExtra("tag")));

        // The selected row's checkbox opens nothing; another row's does.
        assertEquals(null, open(list, 0, R.id.checkbox));
        Intent second = open(list, 3, R.id.checkbox);
        assertEquals(Arrays.asList(10, 14, "Page from 11 to 15"),
                Arrays.asList(second.getIntExtra("firstpage", -1), second.getIntExtra("lastpage", -1), second.getStringExtra("tag")));
        // Opening row 3 moved the stored selection: prevpos holds the row opened before it (0) and
        // pos the new one (3).
        assertEquals(0, TalimulMainActivity.sharedPreferences.getInt("prevpos", -1));
        assertEquals(3, TalimulMainActivity.sharedPreferences.getInt("pos", -1));
        // getLatestDialog must be non-null here, so a dialog was created during these opens, and
        // it is no longer showing once the intent is out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachNetworkInterstitialOpensTheWebScreenWhenItEnds() {
        // Each round lets only one network's interstitial fill. The first open goes straight to
        // the web screen; the second goes through that network's interstitial, which must still
        // end by starting the web screen.
        for (Runnable fill : Arrays.<Runnable>asList(() -> com.google.android.gms.ads.InterstitialAd.fill = true,
                () -> com.facebook.ads.InterstitialAd.fill = true, () -> com.startapp.sdk.adsbase.StartAppAd.fill = true)) {
            noNetworkFills();
            fill.run();
            TalimulMainActivity list = openPageList().get();
            open(list, 0, R.id.Recycleitem);
            assertEquals(TalimulWebActivity.class.getName(), open(list, 1, R.id.Recycleitem).getComponent().getClassName());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void webScreenShowsTheRangeFirstPageWithItsTitle() {
        // Row 3 is the range with first page index 10, so the anchor is page11.
        Intent intent = open(openPageList().get(), 3, R.id.Recycleitem);
        TalimulWebActivity web = Robolectric.buildActivity(TalimulWebActivity.class, intent).setup().get();
        assertEquals("Page from 11 to 15", web.getTitle());
        ShadowWebView page = shadowOf((android.webkit.WebView) content(web));
        assertEquals("file:///android_asset/talimul.html#page11", page.getLastLoadedUrl());
    }

    @Test
    public void bannerChainShowsTheFirstNetworkThatFillsAndNothingWithoutConnection() {
        RelativeLayout banner = openPageList().get().findViewById(R.id.bannerLayout);
        // With no fill the layout keeps only its first child, which stays visible.
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        com.google.android.gms.ads.AdView.fill = true;
        banner = openPageList().get().findViewById(R.id.bannerLayout);
        // A filling AdMob banner hides the first child and is added after it.
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertTrue(banner.getChildAt(1) instanceof com.google.android.gms.ads.AdView);

        noNetworkFills();
        com.facebook.ads.AdView.fill = true;
        banner = openPageList().get().findViewById(R.id.bannerLayout);
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertTrue(banner.getChildAt(1) instanceof com.facebook.ads.AdView);
        // Facebook also adds exactly one view after the hidden first child.
        assertEquals(2, banner.getChildCount());

        noNetworkFills();
        com.startapp.sdk.ads.banner.Banner.fill = true;
        banner = openPageList().get().findViewById(R.id.bannerLayout);
        // A StartApp banner instead ends up as the only child.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.startapp.sdk.ads.banner.Banner);

        com.google.android.gms.ads.AdView.fill = true;
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the AdMob and StartApp fill flags make no difference: nothing is
        // added and the first child stays visible.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        banner = openPageList().get().findViewById(R.id.bannerLayout);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }

    @Test
    public void lifecycleReachesTheShownBanner() {
        com.google.android.gms.ads.AdView.fill = true;
        ActivityController<TalimulMainActivity> controller = openPageList();
        RelativeLayout banner = controller.get().findViewById(R.id.bannerLayout);
        // The AdMob banner's creative is the WebView inside it; each lifecycle step of the
        // activity must reach it through TalimulBannerLifeCycle.
        ShadowWebView creative = shadowOf((android.webkit.WebView) ((android.view.ViewGroup) banner.getChildAt(1)).getChildAt(0));
        controller.pause();
        assertTrue(creative.wasOnPauseCalled());
        controller.resume();
        assertTrue(creative.wasOnResumeCalled());
        controller.pause().stop().destroy();
        assertTrue(creative.wasDestroyCalled());
    }
}
