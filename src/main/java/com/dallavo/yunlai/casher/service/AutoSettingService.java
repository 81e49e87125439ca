/*
 * Accessibility service that automates system-settings screens. On creation it picks a
 * device-specific SettingImplement from brand, Android version and model, then forwards every
 * accessibility event to it. The implementation reports progress through a state listener and
 * completion through a complete listener. Completion closes the settings app, relaunches this app
 * and disables the service. A watchdog thread checks the reported state every 10 seconds and gives
 * up if it has not changed. If no implementation exists for the device, the service announces that
 * and disables itself.
 */
package com.dallavo.yunlai.casher.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.auto_setting.SettingImplement;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SystemUtil;

public class AutoSettingService extends AccessibilityService {

    private static final String TAG = AutoSettingService.class.getName();

    /**
     * Static, so it is shared by every instance in the process. It is cleared only on the API 24+
     * paths that call disableSelf, and the watchdog reads it to decide whether to show the
     * manual-setting hint.
     */
    private static boolean isRunning = true;

    //需要的版本号
    private String mBrand = null;
    private String mAndroidVersion = null;
    private String mModel = null;
    /**
     * The watchdog's snapshot of mState from its previous check.
     */
    private int mOldState = 0;
    /**
     * Written by the state listener on each step of the automation and read by the watchdog
     * thread.
     */
    private int mState = 0;
    private SettingImplement mSettingImplement;

    private SettingImplement.onCompleteListener mCompleteListener;

    private SettingImplement.onStateChangeListener mStateChangeListener;


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Events are ignored when createInstance returned null for an unsupported device.
        if(null != mSettingImplement){
            mSettingImplement.onAccessibilityEvent(event);
        }
    }

    @Override
    public void onInterrupt() {
        Log.d(TAG, "AutoSettingService 服务关闭了...");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "AutoSettingService 服务解绑了,释放资源操作...");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "AutoSettingService 服务停止了...");
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Log.v(TAG, "AutoSettingService 服务连接了,开始初始化工作...");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The brand is upper-cased before it reaches createInstance, so the factory always sees
        // one letter case.
        mBrand = SystemUtil.getDeviceBrand().toUpperCase();
        mAndroidVersion = SystemUtil.getSystemVersion();
        mModel = SystemUtil.getSystemModel();

        //设置操作完成后回调
        mCompleteListener = new SettingImplement.onCompleteListener() {
            public void onComplete() {
                Toast.makeText(AutoSettingService.this, "已完成自动设置!",Toast.LENGTH_LONG).show();
                SettingImplement.killPkgByName(AutoSettingService.this, "com.android.settings");
                SettingImplement.startPkgByName(AutoSettingService.this, getPackageName());
                // disableSelf exists only from API 24, so on older systems the service stays
                // enabled after completing.
                if (Build.VERSION.SDK_INT >= 24) {
                    isRunning = false;
                    disableSelf();
                }
            }
        };

        //设置状态改变回调
        mStateChangeListener = new SettingImplement.onStateChangeListener() {
            public void onStateChange(int currentState) {
                mState = currentState;
            }
        };

        //创建代理实例,多手机适配
        mSettingImplement = SettingImplement.createInstance(this, mBrand, mAndroidVersion, mModel, mCompleteListener, mStateChangeListener);
        // The watchdog starts only when an implementation was found. Otherwise there is no state
        // to watch.
        if(mSettingImplement != null){
            startStateChangeWatchDog();
        }else {
            Toast.makeText(this, "暂不支持该机型!",Toast.LENGTH_LONG).show();
            if (Build.VERSION.SDK_INT >= 24) {
                isRunning = false;
                Log.d(TAG, "AutoSettingService disableSelf!");
                disableSelf();
            }
        }
    }

    private void startStateChangeWatchDog(){
        //开启校验监听:如果运行过程中,停留在同一界面(状态长时无变化10s),则认为不满足当前机型
        new Thread(){
            public void run(){
                // Each pass sleeps 10 s, then compares. Both states start at 0, so if the first
                // step does not change the state within the first 10 s, the first check already
                // ends the run.
                while(true){
                    try {
                        // An interrupted sleep is only logged, and the comparison still runs.
                        Thread.sleep(10000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(mState == mOldState){
                        if (Build.VERSION.SDK_INT >= 24) {
                            isRunning = false;
                            Log.d(TAG, "AutoSettingService startStateChangeWatchDog 超时退出！");
                            disableSelf();
                        }
                        // On API 24+ isRunning was just set false, so the hint toast only appears
                        // below API 24, where the service cannot disable itself.
                        if(isRunning){
                            // Toast needs a Looper on this plain thread. Looper.loop then keeps
                            // the thread in its message loop, so the break below is reached only
                            // if that looper quits.
                            Looper.prepare();
                            Toast.makeText(AutoSettingService.this, R.string.auto_setting_manual_setting_hint, Toast.LENGTH_LONG).show();
                            Looper.loop();
                        }
                        break;
                    }
                    // Records the current state for the next comparison 10 s later.
                    mOldState = mState;
                }
            }
        }.start();
    }
}
