/*
 * Builds a conversation image path under the account's image directory through FilePathGenerator,
 * returning an empty string when the talker is null or empty or no path comes back.
 */
package com.dallavo.coapi.model.image;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FilePathGenerator;
import com.dallavo.coapi.extrasdk.tool.Util;

public class ImageLogic {
    private static final String TAG = "model.image.ImageLogic";
    public static String generateImageFilePath(String talker,String type) {
        if (Util.isNullOrNil(talker)) {
            Log.e(TAG, "file name is null or nil");
            return "";
        }

        String path = FilePathGenerator.genPath(CoCore.getAccountStorage()
                .getAccImagePath(), "message_", talker, type, 2);
        if (Util.isNullOrNil(path)) {
            return "";
        }

        return path;
    }
}
