/*
 * Runs once at launch. It copies every network's ad ids from string resources into the shared
 * TalimulMyAdsIds instance, builds the custom ad lists from three string arrays, initialises
 * Audience Network and starts the start screen. The ids and lists are static state that the ad
 * code reads later, so this activity must run before any screen that shows ads, and the tests
 * start from here for that reason.
 */
package com.bririlix.talimulislamhindi.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bririlix.talimulislamhindi.Pojo.TalimulImagePojo;
import com.bririlix.talimulislamhindi.R;
import com.bririlix.talimulislamhindi.adhelper.TalimulAudienceNetworkInitializeHelper;
import com.bririlix.talimulislamhindi.adhelper.TalimulMyAdsIds;

import java.util.ArrayList;

/**
 * The launcher: fills the ad ids and the custom ads from resources, starts Audience Network, then
 * hands over to the start screen.
 */
public class TalimulSplashActivity extends AppCompatActivity {
    public static final String TAG = "TalimulSplashActivity";
    /** The app's own custom ads, the last step of the native ad chain. */
    public static ArrayList<TalimulImagePojo> imagePojos;
    /** The custom ads' names, one for each entry of imagePojos. */
    public static ArrayList<String> imagePojoNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TalimulMyAdsIds ids = TalimulMyAdsIds.getInstance();
        ids.setAdMobAppId(getString(R.string.admob_app_id));
        ids.setAdMobBanner(getString(R.string.admob_banner_id));
        ids.setAdMobInter(getString(R.string.admob_inter_id));
        ids.setAdMobNative(getString(R.string.admob_native_id));
        ids.setFbBanner(getString(R.string.fb_banner_id));
        ids.setFbInter(getString(R.string.fb_inter_id));
        ids.setFbNative(getString(R.string.fb_native_id));
        ids.setStartAppId(getString(R.string.startapp_id));

        String[] packages = getResources().getStringArray(R.array.custom_ad_packages);
        String[] images = getResources().getStringArray(R.array.custom_ad_images);
        String[] names = getResources().getStringArray(R.array.custom_ad_names);
        imagePojos = new ArrayList<>();
        imagePojoNames = new ArrayList<>();
        // The three arrays are read in parallel by index. images and names need at least as many
        // entries as packages, or this throws ArrayIndexOutOfBoundsException; any extra entries in
        // them are ignored.
        for (int i = 0; i < packages.length; i++) {
            imagePojos.add(new TalimulImagePojo(packages[i], images[i], names[i]));
            imagePojoNames.add(names[i]);
        }

        TalimulAudienceNetworkInitializeHelper.initialize(this);
        startActivity(new Intent(this, TalimulStartActivity.class));
        // finish() keeps the splash out of the back stack, so Back from the start screen does not
        // return to it.
        finish();
    }
}
