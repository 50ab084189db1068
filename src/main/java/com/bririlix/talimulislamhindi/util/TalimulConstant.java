/*
 * The path is built once, when the class loads, from the external storage directory; the custom ad
 * code and the tests share it.
 */
package com.bririlix.talimulislamhindi.util;

import android.os.Environment;

public class TalimulConstant {
    /**
     * Folder on external storage where downloaded custom ad images are kept, ending in "/" so a
     * file name can be appended.
     */
    public static final String CUSTOM_AD_FOLDER_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/TalimulIslamHindi/CustomAds/";
}
