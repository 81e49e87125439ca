/*
 * Foreground service that keeps an ongoing notification (id 4884) showing whether payment
 * monitoring is working. The start action makes it foreground, and any other or missing action
 * stops it. A timer refreshes the notification every 5 s at first, then every 5 min. The three
 * registered account pushes trigger an extra refresh 3 s later. Each refresh runs
 * getServiceStatus, which checks permission, listener service, login, bound device and device
 * online state in that order. It reports the first problem found and may restart the listener
 * service.
 */
package com.dallavo.yunlai.casher.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;
import com.dallavo.yunlai.casher.util.Log;

public class MonitorService extends Service implements CORecPushMsgCallback {
    private static final String TAG = "MonitorService";

    /**
     * Created on Android O+ in onCreate. It is registered in prepareNotification before each
     * build, and its id matches the one given to the builder.
     */
    private static NotificationChannel mRunningStatusChannel = null;
    private NotificationManager mNotificationManager = null;

    private Handler mTimerUpdateHandler = new Handler();
    /**
     * Counts getServiceStatus calls, not timer ticks, so refreshes from startForeground and from
     * pushes also advance it.
     */
    private int mUpdateTime = 0;
    private Runnable mTimerUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Posting under the same id as startForeground replaces the foreground notification in
            // place.
            mNotificationManager.notify(4884, prepareNotification());
            // The counter is incremented inside prepareNotification before this test. With only
            // timer refreshes, the 25th run sees 25 and switches to 5-minute intervals, about two
            // minutes after onCreate.
            if (mUpdateTime < 25) {
                mTimerUpdateHandler.postDelayed(this, 1000 * 5);
            } else {
                mTimerUpdateHandler.postDelayed(this, 1000 * 5 * 60);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "MonitorService onCreate");

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The refresh timer starts in onCreate, before any start action is received.
        mTimerUpdateHandler.postDelayed(mTimerUpdateRunnable, 1000 * 5);
        String channelName = getResources().getString(R.string.monitor_service_title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must stay equal to the id passed to NotificationCompat.Builder in
            // prepareNotification.
            mRunningStatusChannel = new NotificationChannel("monitor_service_foreground_channel_id", channelName, NotificationManager.IMPORTANCE_HIGH);
        }
        initPushMsgManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an intent with no action stops the service. START_NOT_STICKY keeps the
        // system from recreating it after it is killed.
        final String action = intent != null ? intent.getAction() : null;
        if (null == action) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        switch (action) {
            case "monitor.service.action.start": {
                Log.i(TAG, "Received start Intent ");
                // Same id 4884 as the timer and push refreshes, so all of them update this one
                // notification.
                startForeground(4884, prepareNotification());
                break;
            }
            case "monitor.service.action.stop": {
                Log.i(TAG, "Received Stop Intent");
                stopForeground(true);
                stopSelf();
                break;
            }
            default: {
                stopForeground(true);
                stopSelf();
                break;
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            // Clears only this handler's pending timer runs. The push refreshes are posted through
            // separate Handler objects.
            mTimerUpdateHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregisters the same three push types that initPushMsgManager registered.
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_OFFLINE, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, this);
        super.onDestroy();
    }

    private void initPushMsgManager() {
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_OFFLINE, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, this);
    }

    private Notification prepareNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered before the notification that names its id is built and
            // posted.
            mNotificationManager.createNotificationChannel(mRunningStatusChannel);
        }

        Intent notifyIntent = new Intent(this, HomeActivity.class);
        notifyIntent.setAction("activity.action.main");
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across refreshes.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews notificationRemoteViews = new RemoteViews(getPackageName(), R.layout.monitor_notification);

        String text;
        String status = getServiceStatus();
        // "success" is the only healthy value. Any other string is a reason shown after the
        // abnormal prefix with the abnormal icon.
        if (status.equals("success")) {
            text = "正常";
            notificationRemoteViews.setImageViewResource(R.id.status_indicator, R.drawable.service_normal);
        } else {
            text = "异常: " + status;
            notificationRemoteViews.setImageViewResource(R.id.status_indicator, R.drawable.service_abnormal);
        }
        notificationRemoteViews.setTextViewText(R.id.status_text, text);

        builder = new NotificationCompat.Builder(this, "monitor_service_foreground_channel_id");
        builder.setContent(notificationRemoteViews)
                .setSmallIcon(R.drawable.ic_launcher)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        return builder.build();
    }

    private String getServiceStatus() {
        // Incremented on every call, before any check returns.
        mUpdateTime++;
        // Checks run from the most basic requirement outward, and the first failing one is the
        // only reason reported.
        if (!CasherApplication.getInstance().notificationListenerEnable()) {
            return "支付通知获取权限未设置!";
        }
        if (!PayNotificationService.isRunning()) {
            // The listener service is toggled only from the sixth status computation on, and again
            // on each later call while it is still not running.
            if (mUpdateTime > 5) {
                CasherApplication.getInstance().toggleNotificationListenerService();
            }
            return "支付通知获取服务未启动!";
        }
        // An ID of 0 or below counts as logged out. onRecPush sets -1 on the offline push.
        if (AccountInfoManager.getInstance().getUserID() <= 0) {
            return "用户未登录!";
        }
        CODeviceInfoItem currentDevice = AccountInfoManager.getInstance().getCurrentDevice();
        if (currentDevice == null) {
            return "用户未绑定设备!";
        }
        if (currentDevice.isOnline() == false) {
            return "设备不在线!";
        }

        return "success";
    }

    @Override
    public void onRecPush(int type) {
        if (type == CORecPushManager.Type.SYNC_APP_OFFLINE) {
            // Marks the user logged out before the delayed refresh, so that refresh reports the
            // login problem.
            AccountInfoManager.getInstance().setUserID(-1);
        }
        if (type == CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED || type == CORecPushManager.Type.SYNC_APP_OFFLINE || type == CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN) {
            // Each push posts its own delayed refresh through a new Handler bound to the Looper of
            // the thread that delivers the push. The 3 s delay gives the pushed change time to be
            // reflected before the status is rebuilt.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNotificationManager.notify(4884, prepareNotification());
                }
            }, 3000);
        }
    }
}
