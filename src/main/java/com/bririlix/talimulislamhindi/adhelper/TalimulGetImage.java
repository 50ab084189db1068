/*
 * Lists the custom ad images already downloaded, as bare file names.
 */
package com.bririlix.talimulislamhindi.adhelper;

import com.bririlix.talimulislamhindi.util.TalimulConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class TalimulGetImage {
    /**
     * Names of the custom ad images already stored in the custom ad folder, which is made when
     * missing.
     */
    public static ArrayList<String> getList() {
        File folder = new File(TalimulConstant.CUSTOM_AD_FOLDER_PATH);
        folder.mkdirs();
        String[] names = folder.list();
        // list() returns null when the path is not a readable directory, for example if mkdirs
        // failed, and that case gives an empty list.
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }
}
