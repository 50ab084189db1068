/*
 * Robolectric tests of launch and the first navigation. The first test expects the ad-id singleton
 * and TalimulSplashActivity's static custom-ad lists to hold known values before its body runs. It
 * then builds a second splash and checks three things: the Audience Network init message was
 * logged once only, the splash finished, and it started TalimulStartActivity. The second test
 * clicks the start screen's content view and expects TalimulMainActivity to start next.
 */
package com.bririlix.talimulislamhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.bririlix.talimulislamhindi.Activity.TalimulMainActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulSplashActivity;
import com.bririlix.talimulislamhindi.Activity.TalimulStartActivity;
import com.bririlix.talimulislamhindi.Pojo.TalimulImagePojo;
import com.bririlix.talimulislamhindi.adhelper.TalimulMyAdsIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class TalimulStartTest extends TalimulAppTest {
    @Test
    public void splashFillsAdsInitialisesAudienceNetworkOnceAndLandsOnStartScreen() {
        TalimulMyAdsIds ids = TalimulMyAdsIds.getInstance();
        assertEquals(Arrays.asList("admob-app-id", "admob-banner-id", "admob-interstitial-id", "admob-native-id",
                        "fb-banner-id", "fb-interstitial-id", "fb-native-id", "startapp-app-id"),
                Arrays.asList(ids.getAdMobAppId(), ids.getAdMobBanner(), ids.getAdMobInter(), ids.getAdMobNative(),
                        ids.getFbBanner(), ids.getFbInter(), ids.getFbNative(), ids.getStartAppId()));
        // Index 1 needs at least two entries kept in load order, and this entry's name must also
        // come second in imagePojoNames below.
        TalimulImagePojo second = TalimulSplashActivity.imagePojos.get(1);
        assertEquals(Arrays.asList("com.example.customad.second", "file:///android_asset/customad2.png", "Second custom ad"),
                Arrays.asList(second.getAdpkg(), second.getAdimage(), second.getAdname()));
        assertEquals(Arrays.asList("First custom ad", "Second custom ad"), TalimulSplashActivity.imagePojoNames);

        TalimulSplashActivity again = Robolectric.buildActivity(TalimulSplashActivity.class).setup().get();
        idleUntil(() -> false);
        // A second splash must not log this again. Counting every DEBUG line with that exact text
        // under tag zzz, across the whole test log, must give 1.
        long inits = ShadowLog.getLogsForTag("zzz").stream()
                .filter(log -> log.type == Log.DEBUG && log.msg.equals("Audience Network initialized")).count();
        assertEquals(1, inits);
        // The splash closes itself and hands over to TalimulStartActivity as the next started
        // activity.
        assertTrue(again.isFinishing());
        assertEquals(TalimulStartActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenButtonOpensThePageList() {
        TalimulStartActivity start = Robolectric.buildActivity(TalimulStartActivity.class).setup().get();
        content(start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TalimulMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
