package com.dallavo.coapi.storage;

import android.content.Context;
import android.os.Environment;

import com.dallavo.coapi.booter.COApplicationContext;

/**
 * Storage roots. Account databases always live under DATAROOT_MOBILEMEM_PATH, the SDK's folder in
 * the app's private data dir; other account files go under DATAROOT_SDCARD_PATH when the card is
 * usable.
 */
public final class ConstantsStorage {
    private static final String FOLDER = "coapi/";

    public static final String DATAROOT_MOBILEMEM_PATH = appDataDir() + "/" + FOLDER;

    public static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String DATAROOT_SDCARD_PATH =
            SDCARD_ROOT + "/Android/data/" + COApplicationContext.getPackageName() + "/" + FOLDER;

    private ConstantsStorage() {
    }

    /**
     * The app's data dir (the parent of its files dir), or its usual place before a context is set.
     */
    private static String appDataDir() {
        Context context = COApplicationContext.getContext();
        if (context == null) {
            return "/data/data/" + COApplicationContext.getPackageName();
        }
        return context.getFilesDir().getParent();
    }
}
