/*
 * Starts the Audience Network SDK only when it does not already report itself initialized,
 * registering a fresh instance of this class as the init listener; that listener's callback just
 * logs the result message under the tag "zzz".
 */
package com.bririlix.talimulislamhindi.adhelper;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class TalimulAudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {
    public static void initialize(Context context){
        if (!AudienceNetworkAds.isInitialized(context)){
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener( new TalimulAudienceNetworkInitializeHelper())
                    .initialize();
        }
    }
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("zzz", result.getMessage());
    }
}
