/*
 * Listens to status-bar notifications and turns payment notices from selected apps into spoken or
 * JSON announcements pushed to a device. When the listener connects, it restores the cached user
 * id, device id and pay mode, asks the server for the current mode, then builds one job per target
 * package and registers a receiver for in-app broadcasts. Each posted notification is handed, as
 * title and text, to the job whose target package matches the sender. The pay mode decides whether
 * an amount goes out as TTS text or as JSON. Teardown stops every job, drops the package map and
 * unregisters the receiver.
 */
package com.dallavo.yunlai.casher.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.dallavo.coapi.sdk.CODevSpecFuncManager;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.notification_job.AlipayNotificationJob;
import com.dallavo.yunlai.casher.notification_job.NotificationJob;
import com.dallavo.yunlai.casher.notification_job.SimulateNotificationJob;
import com.dallavo.yunlai.casher.notification_job.WxPayNotificationJob;
import com.dallavo.yunlai.casher.util.BroadcastPlayer;
import com.dallavo.yunlai.casher.util.HttpUtils;
import com.dallavo.yunlai.casher.util.JsonUtils;
import com.dallavo.yunlai.casher.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PayNotificationService extends NotificationListenerService
{
    private static final String TAG = "PayNotificationService";

    /**
     * Holds every job created in initNotificationJob, so release can call onStopJob on each one,
     * even one whose map entry was overwritten by a later job with the same package.
     */
    private List<NotificationJob> mNotificationJobs;

    /**
     * Lookup used on every posted notification, keyed by the package a job targets; null before
     * the listener connects and after release.
     */
    private HashMap<String, NotificationJob> mPkgNotificationJobMap;

    /**
     * Pay modes from the server: MODE_JSON selects sendJsonTextToDevice, and any other value,
     * including MODE_NONE and MODE_TEXT, selects spoken text.
     */
    private final int MODE_NONE = -1;
    private final int MODE_TEXT = 0;
    private final int MODE_JSON = 1;

    /**
     * Job classes created by reflection in this order; each needs a public no-argument constructor
     * for newInstance to succeed.
     */
    private final Class[] NOTIFICATION_JOBS =
    {
        WxPayNotificationJob.class,
        AlipayNotificationJob.class,
        SimulateNotificationJob.class
    };
    
    private CODevSpecFuncManager mCoDevSpecFuncManager = new CODevSpecFuncManager();

    /**
     * Fallback ids, -1 until restored from preferences or set by the update broadcast; used only
     * when the login account reports a non-positive id.
     */
    private int mUid = -1;
    private int mDevId = -1;
    private int mMode = MODE_NONE;
    
    /**
     * Static handle set on connect and cleared on destroy, read only through isRunning.
     */
    private static PayNotificationService service;

    /**
     * Created once and reused, so a later registerBroadcast call registers the same instance
     * again.
     */
    private BroadcastReceiver mBroadcastReceiver = null;

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return super.onBind(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn)
    {
        String pkg = sbn.getPackageName();

        Notification notification = sbn.getNotification();

        String title = getNotificationTitle(notification);

        String content = getNotificationContent(notification);

        // Notifications can arrive before onListenerConnected has built the map or after release
        // has cleared it; in both cases they are dropped.
        if (mPkgNotificationJobMap == null)
        {
            return;
        }

        // A sender with no matching job is ignored, so notifications from all other apps are
        // dropped here.
        NotificationJob job = mPkgNotificationJobMap.get(pkg);

        if (job == null)
        {
            return;
        }

        job.onNotificationPosted(title, content);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn)
    {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public void onListenerConnected()
    {
        super.onListenerConnected();
        
        service = this;

        // Cached values are loaded before the server query so the last known mode applies until
        // the asynchronous getPayMode reply arrives, or for good if that request fails.
        mDevId = SpUtils.getInt(this, "LATEST_DEV_ID", -1);
        mUid = SpUtils.getInt(this, "LATEST_UID", -1);
        mMode = SpUtils.getInt(this, "LATEST_PAY_MODE", MODE_NONE);

        getPayMode(mDevId);

        // Other components learn through this broadcast that the listener is live; the disconnect
        // broadcast in onDestroy pairs with it.
        sendBroadcast(new Intent("com.dallavo.yunlai.casher.NOTIFY_LISTENER_CONNECT"));

        // Jobs and the receiver exist only after this call, so notifications posted earlier are
        // dropped by the null map check.
        init();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        service = null;

        sendBroadcast(new Intent("com.dallavo.yunlai.casher.NOTIFY_LISTENER_DISCONNECT"));

        release();
    }
    
    /**
     * True from onListenerConnected until onDestroy, whatever state the jobs are in.
     */
    public static boolean isRunning() {
        return service != null;
    }

    private void init()
    {
        initNotificationJob();

        registerBroadcast();
    }
    
    private void initNotificationJob() {
        mNotificationJobs = new ArrayList<>();
        
        mPkgNotificationJobMap = new HashMap<>();

        // Each class is handled in its own try block, so one that fails to instantiate or start is
        // logged and skipped while the rest still load.
        for (Class clz : NOTIFICATION_JOBS)
        {
            try
            {
                // An object that is not a NotificationJob is silently discarded.
                Object robj = clz.newInstance();
                
                if (robj instanceof NotificationJob) {
                    NotificationJob job = (NotificationJob) robj;

                    if (job.getTargetPackageName().equals(getPackageName())) // 自身包名，直接略过
                    {
                        continue;
                    }
                    
                    // The job is started before it is registered, so if onCreateJob throws, the
                    // job is added to neither the list nor the map.
                    job.onCreateJob(this);
                    
                    mNotificationJobs.add(job);
                    
                    // A second job with the same target package replaces the first in the map, so
                    // only the later one receives notifications.
                    mPkgNotificationJobMap.put(job.getTargetPackageName(), job);
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private void registerBroadcast() {
        if (mBroadcastReceiver == null)
        {
            //语音播报收款金额
            mBroadcastReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    String action = intent.getAction();
                    if (action == null)
                    {
                        return;
                    }
                    Bundle bundle = intent.getExtras();

                    switch (action)
                    {
                        case "com.dallavo.yunlai.casher.SEND_TEXT_TO_DEVICE_BROADCAST":

                            // The extras bundle is read without a null check; the text goes
                            // straight to the device push, bypassing mode selection.
                            String ttsText = bundle.getString("ttsText");

                            sendTTSTextToDevice(ttsText);

                            break;

                        case "com.dallavo.yunlai.casher.UPDATE_UID_AND_DEVID_BROADCAST":

                            // Missing keys read as 0 from getInt, and sendTTSTextToDevice and
                            // sendJsonTextToDevice stop when an id resolves to 0.
                            int uid = bundle.getInt("uid");
                            int devId = bundle.getInt("devId");

                            // Only a changed device id is persisted and triggers a new pay-mode
                            // query, since the mode is looked up per device.
                            if (mDevId != devId)
                            {
                                SpUtils.putInt(context, "LATEST_DEV_ID", devId);
                                
                                mDevId = devId;
                                
                                getPayMode(mDevId);
                            }
                            
                            if (mUid != uid)
                            {
                                SpUtils.putInt(context, "LATEST_UID", uid);
                                
                                mUid = uid;
                            }
                            
                            break;
                    }
                }
            };
        }
        
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.dallavo.yunlai.casher.SEND_TEXT_TO_DEVICE_BROADCAST");

        intentFilter.addAction("com.dallavo.yunlai.casher.UPDATE_UID_AND_DEVID_BROADCAST");

        // From Android 13 on, the receiver is registered as not exported, so broadcasts from other
        // apps cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    /**
     * The map is cleared before the jobs are stopped, and both fields end up null, so
     * onNotificationPosted returns early once release has run.
     */
    private void release()
    {
        if (mPkgNotificationJobMap != null) {
            mPkgNotificationJobMap.clear();
        }
        
        if (mNotificationJobs != null && mNotificationJobs.isEmpty() == false) {
            for (NotificationJob job : mNotificationJobs) {
                job.onStopJob();
            }
            
            mNotificationJobs.clear();
        }

        mNotificationJobs = null;

        mPkgNotificationJobMap = null;

        if (mBroadcastReceiver != null)
        {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Returns the amount that follows one of three fixed prefixes and ends in 元, or null. For
     * example, 收款12.50元 yields 12.50, 收款12.元 yields "12." and 收款1.234元 yields null because more
     * than two decimals break the match.
     */
    public String parseMoney(String str)
    {
        //定义需匹配的正则表达式规则

        String regex = "收款(([1-9]\\d*)|0)(\\.(\\d){0,2})?元|付款(([1-9]\\d*)|0)(\\.(\\d){0,2})?元|收款到账(([1-9]\\d*)|0)(\\.(\\d){0,2})?元";
        
        Matcher matcher = Pattern.compile(regex).matcher(str);

        if (matcher.find())
        {
            String real =  matcher.group();

            // The first regex locates the whole phrase; this second pass pulls out just the
            // number, because the prefix contains no digits and the first digit run in the phrase
            // is the amount.
            String regex2 = "(([1-9]\\d*)|0)(\\.(\\d){0,2})?";

            Matcher matcher2 = Pattern.compile(regex2).matcher(real);
            
            if (matcher2.find())
            {
                str = matcher2.group();

                return str;
            }
        }
        return null;
    }

    /**
     * The mode is read at call time, so a mode change delivered by getPayMode applies to the next
     * amount without a restart.
     */
    public void broadcastReceivedMoney(String price, String type)
    {
        if (mMode == MODE_JSON)
        {
            sendJsonTextToDevice(price, type);
        }
        else
        {
            String ttsText = getTTSText(price, type);

            sendTTSTextToDevice(ttsText);
        }
        
    }
    
    /**
     * An unrecognised type leaves the prefix empty, so price 8 becomes just 8元; type wxpay with
     * 12.50 becomes 微信收款12.50元.
     */
    private String getTTSText(String price, String type) {
        String ptype = "";

        if (type.equals("wxpay")) // 微信支付
        {
            ptype = "微信收款";
        }
        else if (type.equals("alipay")) // 支付宝支付
        {
            ptype = "支付宝到账";
        } else if (type.equals("simulate_wxpay")) {
            ptype = "模拟微信收款";
        } else if (type.equals("simulate_alipay")) {
            ptype = "模拟支付宝到账";
        }

        Log.d(TAG, "支付金额为" + price + ",支付平台为" + ptype);

        return ptype + price + "元";
    }
    
    /**
     * Login ids win when positive; otherwise the cached mUid and mDevId are used. For example,
     * login uid 0 with mUid 57 sends as uid 57.
     */
    public void sendTTSTextToDevice(String msg) {
        // 直接获取登录时返回的uid和devId
        int uidLogin = AccountInfoManager.getInstance().getUserID(); 
        int devIdLogin = AccountInfoManager.getInstance().getDevID();
        int uid = uidLogin <= 0 ? mUid : uidLogin;
        int devId = devIdLogin <= 0 ? mDevId : devIdLogin;
        
        // Only the exact value 0 stops the push here.
        if (uid == 0 || devId == 0) {
            return ;
        }

        // pushTTS takes a list of device ids; this push always targets the single resolved device.
        List<Integer> list = new ArrayList<>(1);

        list.add(devId);

        // 设备语音播报
        mCoDevSpecFuncManager.pushTTS(uid, list, msg, 0, 300,
                new CODevSpecFunCallback.OnTTSPushCallback() {

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "PayNotificationService 推送消息成功");
                    }

                    @Override
                    public void onError(int errCode, String errString) {
                        Log.d(TAG, "PayNotificationService 推送消息失败，status=" +
                                errCode + ",msg=" + msg);
                    }
                });
    }

    /**
     * Resolves uid and devId the same way as sendTTSTextToDevice, then sends the type and amount
     * in cents as a JSON command instead of spoken text.
     */
    public void sendJsonTextToDevice(String price, String type) {
        int uidLogin = AccountInfoManager.getInstance().getUserID();

        int uid = uidLogin <= 0 ? mUid : uidLogin;

        if (uid == 0) {
            return;
        }

        int devIdLogin = AccountInfoManager.getInstance().getDevID();

        int devId = devIdLogin <= 0 ? mDevId : devIdLogin;

        if (devId == 0) {
            return;
        }
        
        // Simulated payment types are sent as their real counterparts, so the device handles both
        // the same way.
        if (type.equals("simulate_wxpay")) {
            type = "wxpay";
        } else if (type.equals("simulate_alipay")) {
            type = "alipay";
        }
        
        // The float parse sits outside the try block, so a null or non-numeric price throws out of
        // this method.
        float fPrice = Float.parseFloat(price) * 100;

        // Rounding absorbs float error in the cents value: 0.29 times 100 gives 28.999998, which
        // rounds to 29 rather than truncating to 28; 12.50 gives 1250.
        String fp = String.valueOf(floatToInt(fPrice));

        String jsonText;

        try {
            JSONObject jobj = new JSONObject();
            jobj.put("pt", type);
            jobj.put("vol", "50");
            jobj.put("suffix", "1");
            jobj.put("price", fp);
            
            jsonText = jobj.toString();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return;
        }
        
        // 设备语音播报
        mCoDevSpecFuncManager.pushJson(uid, devId, jsonText, 300,
                new CODevSpecFunCallback.OnPushJsonCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errCode, String errString) {
                    }
                });
    }
 
 
    /**
     * Posts the text to the TTS endpoint, then plays the URL found at data.tts_url in the reply;
     * each missing level is logged and ends the callback without playing.
     */
    void getTTSUrlAndPlay(String tts)
    {
        HttpUtils.CallBack httpCallBack = new HttpUtils.CallBack()
        {
            @Override
            public void onRequestComplete(String result)
            {
                Log.d(TAG, "onRequestComplete result = " + result);

                JSONObject object = JsonUtils.newJsonObject(result);

                if (object == null)
                {
                    Log.e(TAG, "返回的数据不是json" + result);
                    return;
                }

                if (!JsonUtils.hasKey(object, "data"))
                {
                    Log.e(TAG, "没有data字段, result = " + result);
                    return;
                }

                JSONObject data = JsonUtils.getJsonObj2(object, "data");

                if (!JsonUtils.hasKey(data, "tts_url"))
                {
                    Log.e(TAG, "没有tts_url字段, result = " + result);
                    return;
                }

                String tts_url = JsonUtils.getJsonString2(data, "tts_url");

                Log.i(TAG, "播报的TTS url为:" + tts_url);

                BroadcastPlayer.getInstance().playMediaUrl(tts_url);
            }
        };

        String httpJsonData;
        try
        {
            JSONObject jobj = new JSONObject();

            jobj.put("device_id", "YOUR_DEVICE_ID");
            jobj.put("appkey", "YOUR_APP_KEY");
            jobj.put("text", tts);

            httpJsonData = jobj.toString();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.toString());
            return;
        }

        String httpUrl = "http://pay-server.example:10080/im/tts";

        try
        {
            HttpUtils.doPostAsyn(httpUrl, httpJsonData, httpCallBack);
        }
        catch (Exception e)
        {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Bundle.getCharSequence with a default returns "" for a missing or null title, so the result
     * is null only when the notification has no extras at all.
     */
    private String getNotificationTitle(Notification notification)
    {
        if (notification.extras != null)
        {
            return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE, ""));
        }
        return null;
    }

    private String getNotificationContent(Notification notification)
    {
        if (notification.extras != null)
        {
            return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT, ""));
        }
        return null;
    }
    
    /**
     * Queries the pay mode for the given device asynchronously; the device id goes into the query
     * string as is, including -1 when none has been cached.
     */
    private void getPayMode(int devId) {
        HttpUtils.CallBack httpCallBack = new HttpUtils.CallBack()
        {
            @Override
            public void onRequestComplete(String result)
            {
                JSONObject object = JsonUtils.newJsonObject(result);

                if (object == null)
                {
                    Log.e(TAG, "返回的数据不是json" + result);
                    return;
                }

                // A reply without data leaves the current mode unchanged.
                if (JsonUtils.hasKey(object, "data"))
                {
                    int mode = JsonUtils.getJsonInt(object, "data");
                    
                    // Preferences are written only on a real change, and the stored value is what
                    // onListenerConnected restores next time.
                    if (mMode != mode) {
                        mMode = mode;
                        SpUtils.putInt(PayNotificationService.this, "LATEST_PAY_MODE", mode);
                    }
                }
            }

        };

        String httpUrl = String.format("http://pay-server.example:10080/im/get_pay_mode?device_id=%s", devId);

        try {
            HttpUtils.doGetAsyn(httpUrl, httpCallBack);
        }
        catch (Exception e)
        {
            Log.e(TAG, e.toString());
        }
    }

    // Rounds half away from zero
    int floatToInt(float value)
    {
        if (value > 0.0f)
        {
            // Adding 0.5 promotes the value to double before the cast truncates toward zero:
            // 1249.6 becomes 1250.1 and then 1250, while -2.5 becomes -3.0 and then -3.
            return (int) (value + 0.5);
        }
        else if (value < 0.0f)
        {
            return (int) (value - 0.5);
        }

        return 0;
    }
}
