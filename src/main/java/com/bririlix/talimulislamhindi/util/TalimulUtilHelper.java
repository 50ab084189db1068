/*
 * A single static connectivity check on the system ConnectivityManager.
 */
package com.bririlix.talimulislamhindi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TalimulUtilHelper {
    /**
     * True when the device has a connected network.
     */
    public static boolean isConnectingToInternet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network, as when the device is offline, counts as not connected.
        return info != null && info.isConnected();
    }
}
