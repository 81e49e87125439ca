package com.dallavo.yunlai.casher;

import com.dallavo.coapi.storage.AccountStorage;

/**
 * App-wide settings: the platform credentials passed to COApiPlatform.init and the name of the
 * global preferences file that holds the login phone and password.
 */
public class Config {

    /**
     * Credentials of this app on the coapi platform; the same placeholder key that the app's own
     * requests carry.
     */
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * The SDK's global preferences file, so the app and the SDK share one file name.
     */
    public static String getGlobalLocalConfigSPPath() {
        return AccountStorage.getGlobalLocalConfigSPPath();
    }
}
