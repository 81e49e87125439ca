package com.dallavo.yunlai.casher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dallavo.coapi.sdk.COApiPlatform;
import com.dallavo.yunlai.casher.service.MonitorService;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.util.Log;

/**
 * Process-wide context of the app. On start it initialises the coapi platform, which every SDK
 * manager needs, and starts the foreground MonitorService that shows the payment-announcing status.
 */
public class CasherApplication extends Application {

    private static final String TAG = CasherApplication.class.getName();

    private static CasherApplication sInstance;

    public static CasherApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        COApiPlatform.init(this, Config.APP_KEY, Config.APP_SECRET);

        Intent intent = new Intent(this, MonitorService.class);
        intent.setAction("monitor.service.action.start");
        // The start action calls startForeground at once, so it may be started as a foreground
        // service even when the process was started in the background.
        ContextCompat.startForegroundService(this, intent);
    }

    /**
     * True when the user has granted this app notification access, i.e. a component of this
     * package is in the system's list of enabled notification listeners.
     */
    public boolean notificationListenerEnable() {
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) {
            return false;
        }
        for (String name : flat.split(":")) {
            ComponentName cn = ComponentName.unflattenFromString(name);
            if (cn != null && getPackageName().equals(cn.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Disables and re-enables PayNotificationService, which makes the system unbind and bind the
     * listener again.
     */
    public void toggleNotificationListenerService() {
        Log.d(TAG, "toggleNotificationListenerService");
        PackageManager pm = getPackageManager();
        ComponentName cn = new ComponentName(this, PayNotificationService.class);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
