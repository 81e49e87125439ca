/*
 * An activity that posts fake payment notifications, for testing the payment-notification
 * listener. Each time it resumes, it starts the listener service if that service is not running,
 * restores login and device info when they are missing, and asks the user to enable notifications
 * when they are off. A button tap picks one of two payment styles at random, makes a random amount
 * and posts a notification. Login and device lookup are chained: a successful auto-login goes on
 * to fetch the device list, which then sends account parameters to the service.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.presenter.LoginPresenter;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.ILoginView;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;

import java.util.Random;

public class SimulateNotificationActivity extends BaseActivity<BasePresenter>{
    private final String TAG = SimulateNotificationActivity.class.getName();

    private Context context;

    /**
     * The same id names the channel and is passed to the builder on API 26+, so the two must stay
     * equal.
     */
    private static final String SIMULATE_CHANNEL_ID = "yunlai_casher_simulate_channel_id";

    /**
     * Only built on API 26+ and stays null below that, so every read of it sits behind the same
     * version check.
     */
    private NotificationChannel mNotificationChannel;

    /**
     * The bounds are not used as they are: simulateOneNotification widens each one by 1.0 before
     * drawing the amount.
     */
    private float SIMULATE_MAX_MONEY_NUM = 1000.0f;

    private float SIMULATE_MIN_MONEY_NUM = 0.01f;

    private final String SIMULATE_WXPAY_TITLE = "模拟微信支付通知";

    private final String SIMULATE_ALIPAY_TITLE = "模拟支付宝支付通知";

    /**
     * %.2f shows the amount with two decimals, e.g. 12.3 becomes "12.30".
     */
    private final String SIMULATE_WXPAY_CONTENT = "店员消息收款到账%.2f元";

    private final String SIMULATE_ALIPAY_CONTENT = "云来收银助手模拟付款%.2f元";

    private LoginPresenter mLoginPresenter;

    private GetDeviceListPresenter mGetDeviceListPresenter = null;

    /**
     * Returns null, so the base class gets no presenter; this activity creates its own presenters
     * lazily instead.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_simulate_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the anonymous click listener and the notification code, which need a Context.
        context = this;
        Button btnSimulate = (Button) findViewById(R.id.simulate_notification);
        // Only the channel object is made here; simulateOneNotification registers it with the
        // system on each click.
        if(android.os.Build.VERSION.SDK_INT >= 26) { // android 8.0 notification change
            mNotificationChannel = new NotificationChannel(SIMULATE_CHANNEL_ID,"模拟通知", NotificationManager.IMPORTANCE_HIGH);
        }

        btnSimulate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simulateOneNotification();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!PayNotificationService.isRunning()) {
            CasherApplication.getInstance().toggleNotificationListenerService();
            DialogUtil.showProgressDialog(this,"服务启动中，请稍后...",true);
            showLongToast("请确保通知获取权限已开启！");
        }

        // Runs before the notification checks, so missing login or device data is still recovered
        // when the early return below fires.
        checkAccountAndDeviceInfo();

        if(!NotificationManagerCompat.from(context).areNotificationsEnabled()){
            showEnableNotificationDialog();
            // When app notifications are off, this return skips the channel check.
            return;
        }

        boolean isOpenChannel = true;
        if(android.os.Build.VERSION.SDK_INT >= 26){
            // Reads the importance of the channel object built in onCreate; only IMPORTANCE_NONE
            // counts as closed.
            int importance = mNotificationChannel.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                isOpenChannel = false;
            } else {
                isOpenChannel = true;
            }
        }
        if(!isOpenChannel){ // 打开弹出提示
            showShortToast("通知开关打开了，但是关闭了当前应用的通知，请开启云来收银助手的通知权限");
        }
    }


    public static void start(Context context){
        Intent intent = new Intent(context,SimulateNotificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * nextFloat lies in [0,1), so the result lies in [min, max); e.g. min 2, max 4 and a draw of
     * 0.25 give 2.5. Any max <= min returns min.
     */
    public float randomMoney(float min, float max) {
        if (max <= min)
            return min;

        return min + (max - min) * new Random().nextFloat();
    }

    private void simulateOneNotification(){
        // ch is 0–99 and its parity picks the style, so each style comes up about half the time.
        int ch = (int)(Math.random()*100);

        int pick = ch%2; // 0 是微信支付，1是支付宝支付

        Toast.makeText(context, pick==0?"随机到模拟微信支付":"随机到模拟支付宝支付", Toast.LENGTH_SHORT).show();

        // The call passes -0.99 and 1001.0, so the amount lies in [-0.99, 1001.0); the float
        // widens to double for String.format.
        double price = randomMoney(SIMULATE_MIN_MONEY_NUM-1.0f,SIMULATE_MAX_MONEY_NUM+1.0f);

        String title = pick==0?SIMULATE_WXPAY_TITLE:SIMULATE_ALIPAY_TITLE;
        String content = pick==0?String.format(SIMULATE_WXPAY_CONTENT,price):String.format(SIMULATE_ALIPAY_CONTENT,price);

        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // On API 26+ the channel must be registered before a builder names it; registering an id
        // that already exists leaves the user's settings for that channel as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(mNotificationChannel);
            builder = new Notification.Builder(context, SIMULATE_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }

        Intent intent = new Intent(context, SimulateNotificationActivity.class);
        // Tapping the notification reopens this activity; FLAG_UPDATE_CURRENT reuses the one
        // PendingIntent with request code 0 and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setTicker("new message")
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent);
        // The fixed id makes each simulated notification replace the one before instead of
        // stacking.
        manager.notify(1877,builder.build());
    }

    /**
     * Left button only dismisses; right button dismisses, then opens the system notification
     * settings for this app.
     */
    private void showEnableNotificationDialog(){
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setStrTitle("未开启应用通知权限");
        twoButtonDialog.setStrContent("未开启应用通知权限,不能进行收款模拟,请先开启模拟权限!");
        twoButtonDialog.setStrLeftBtn("取消");
        twoButtonDialog.setStrRightBtn("马上开启");
        twoButtonDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                gotoNotificationEnableActivity(SimulateNotificationActivity.this);
            }
        });
        twoButtonDialog.show();
    }

    private void gotoNotificationEnableActivity(Context context) {
        Intent localIntent = new Intent();
        // Starting an activity from a non-Activity context needs NEW_TASK; the one caller passes
        // this activity, so the flag is not added.
        if(!(context instanceof Activity)){
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            // The extras differ by API level: 26+ uses the provider package extra, 21–25 uses
            // app_package and app_uid. Below 21 nothing is started.
            if (Build.VERSION.SDK_INT >= 26) {
                // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                context.startActivity(localIntent);

            } else if (Build.VERSION.SDK_INT >= 21) {
                //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", getPackageName());
                localIntent.putExtra("app_uid", getApplicationInfo().uid);
                context.startActivity(localIntent);
            }
        }catch (ActivityNotFoundException e){
            Intent noticeIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            noticeIntent.setData(uri);
            context.startActivity(noticeIntent);
        }
    }

    /**
     * A user id <= 0 means no login, so autoLogin runs, and on success it goes on to fetch
     * devices. Otherwise a device id <= 0 fetches devices directly. When both ids are positive,
     * nothing happens.
     */
    public void checkAccountAndDeviceInfo(){
        if(AccountInfoManager.getInstance().getUserID() <= 0){
            autoLogin();
        }else if(AccountInfoManager.getInstance().getDevID() <= 0){
            updateCurrentDeviceInfo();
        }
    }

    private void autoLogin(){
        // Created once and reused, so repeated onResume calls do not build new presenters.
        if(mLoginPresenter == null){
            mLoginPresenter = new LoginPresenter(new ILoginView() {
                @Override
                public void showSuccess(String res) {
                    Toast.makeText(getApplicationContext(), "自动登录成功！", Toast.LENGTH_SHORT).show();
                    // Login success goes straight on to the device lookup, so one resume can
                    // restore both ids.
                    updateCurrentDeviceInfo();
                }

                @Override
                public void showError(String error) {
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void showLoginSuccessView() {

                }

                @Override
                public void showCountDownView() {

                }

                @Override
                public void stopCountDownView() {

                }

                @Override
                public void showLoading() {

                }

                @Override
                public void hideLoading() {

                }
            });
        }

        // Reads the saved user name, then the password stored under the user-name key with the
        // name appended. An empty password skips the auto-login without any message.
        SharedPreferences sp = getSharedPreferences(Config.getGlobalLocalConfigSPPath(),MODE_PRIVATE);
        String curUserName = sp.getString("default_preference_key_login_user_name","");
        String passwd = sp.getString("default_preference_key_login_user_name"+curUserName,"");
        if(!TextUtils.isEmpty(passwd)){
            mLoginPresenter.autoAuth(curUserName,passwd);
        }
    }

    public void updateCurrentDeviceInfo() {
        // Lazily created once like the login presenter; each call below starts a new fetch.
        if (mGetDeviceListPresenter == null) {
            mGetDeviceListPresenter = new GetDeviceListPresenter(new IBaseView() {
                @Override
                public void showSuccess(String res) {
                    if (AccountInfoManager.getInstance().isHasDevOnline()) {
                        Toast.makeText(getApplicationContext(), "设备在线！", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "设备离线！", Toast.LENGTH_LONG).show();
                    }
                    // Runs whether the device is online or offline, so the service gets the
                    // account parameters after every successful fetch.
                    AccountInfoManager.getInstance().sendParamToService(getApplicationContext());
                }

                @Override
                public void showError(String error) {
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        }
        mGetDeviceListPresenter.getDeviceList();
    }
}
