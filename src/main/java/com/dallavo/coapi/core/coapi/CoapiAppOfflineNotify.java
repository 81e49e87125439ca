/*
 * Keeps one shared list of offline listeners and calls each of them when a broadcast with action
 * ACTION_APP_OFFLINE reaches the receiver that init registers. init must run with a context before
 * any listener can fire; addNotify and removeNotify only edit the list that the receiver reads on
 * each broadcast.
 */
package com.dallavo.coapi.core.coapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.COAccountCallback;

import java.util.ArrayList;

public class CoapiAppOfflineNotify {
	private static final String TAG = CoapiAppOfflineNotify.class.getName();
    public static final String ACTION_APP_OFFLINE = "action_app_offline";
    private ArrayList<COAccountCallback.OnOfflineNotify> mNotifies = new ArrayList<>();
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one listener list.
     */
    private static CoapiAppOfflineNotify mInstance = new CoapiAppOfflineNotify();
    private AppOfflineReceiver mAppOfflineReceiver;

    private CoapiAppOfflineNotify() {

    }

    public static CoapiAppOfflineNotify getInstance() {
        return mInstance;
    }

    /**
     * 初始化广播注册
     */
    public void init(Context context) {
        // Registers at most once: a later call, even with another context, is ignored while the
        // first receiver exists.
        if (mAppOfflineReceiver == null) {
            IntentFilter intentFilter = new IntentFilter(ACTION_APP_OFFLINE);
            context.registerReceiver(mAppOfflineReceiver = new AppOfflineReceiver(), intentFilter);
        }
    }

    /**
     * 添加离线通知
     */
    public void addNotify(COAccountCallback.OnOfflineNotify notify) {
        // Duplicates are kept, so a listener added twice is called twice per broadcast;
        // removeNotify drops one occurrence per call.
        mNotifies.add(notify);
    }

    /**
     * 移除通知
     */
    public void removeNotify(COAccountCallback.OnOfflineNotify notify) {
        mNotifies.remove(notify);
    }

    /**
     * 离线广播接收器
     */
    public class AppOfflineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        	Log.d(TAG, "Rec ACTION_APP_OFFLINE");
            // Iterates a copy, so a listener may add or remove itself inside onNotify.
            for (COAccountCallback.OnOfflineNotify listener : new ArrayList<>(mNotifies)) {
                listener.onNotify();
            }
        }
    }
}
