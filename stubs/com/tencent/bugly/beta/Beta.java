/*
 * Stand-in for the Tencent Bugly upgrade SDK (com.tencent.bugly:crashreport_upgrade), which is not
 * served by Maven Central. There is no upgrade server here, so every check finds no newer version.
 */
package com.tencent.bugly.beta;

import android.app.Application;
import android.widget.Toast;

public class Beta {

    /**
     * Checks for a newer app version. With no upgrade server there never is one: a manual,
     * non-silent check tells the user so, any other check says nothing.
     *
     * @param isManual  the user asked for the check
     * @param isSilence show nothing to the user
     */
    public static synchronized void checkUpgrade(boolean isManual, boolean isSilence) {
        if (!isManual || isSilence) {
            return;
        }
        Application app = currentApplication();
        if (app != null) {
            Toast.makeText(app, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
