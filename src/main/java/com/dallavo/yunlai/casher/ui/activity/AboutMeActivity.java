/*
 * Shows the about screen, titled with the app name plus its version, with three actions: an app
 * upgrade check, a device firmware check and a device factory reset. The firmware path runs
 * checkDeviceUpdate, which sends a GET; its callback posts a code to mHandler, which either shows
 * a toast or opens showManualOTADialog, whose confirm button calls applyDeviceUpdate. The reset
 * path runs showFactoryResetDialog, which checks the login and bound device first; its confirm
 * button calls deviceFactoryReset, which POSTs JSON. Every server result comes back as a message
 * code to mHandler, so all toasts and dialogs are shown by the handler's callback.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.view.CommonTitleBar;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.HttpUtils;
import com.dallavo.yunlai.casher.util.JsonUtils;
import com.tencent.bugly.beta.Beta;

import org.json.JSONObject;

public class AboutMeActivity extends BaseActivity<BasePresenter> {
    private static final String TAG = "AboutMeActivity";

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    /**
     * No presenter is supplied; this screen makes its requests directly through HttpUtils.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        titleBar.setTitle(getResources().getString(R.string.app_name) + getVersion());
        Button btnUpdate = (Button) findViewById(R.id.app_update_check);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the app upgrade check to the Bugly Beta library, passing true and false as
                // its two flags.
                Beta.checkUpgrade(true, false);
            }
        });
        Button btnDeviceUpdate = (Button) findViewById(R.id.device_update_check);
        btnDeviceUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDeviceUpdate();
            }
        });
        Button btnDeviceFacReset = (Button) findViewById(R.id.device_factory_reset);
        btnDeviceFacReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFactoryResetDialog();
            }
        });
    }

    /**
     * Returns " v" plus the package versionName, so version "1.2" gives a title of the app name
     * followed by " v1.2". If the package lookup fails, it returns an empty string and the title
     * is just the app name.
     */
    private String getVersion() {
        String version = "";
        try {
            version = " v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AboutMeActivity.class);
        context.startActivity(starter);
    }

    /**
     * Message codes that the HTTP callbacks post to mHandler; handleMessage switches on these
     * values.
     */
    private final int DEVICE_UPDATE_NO = 0;
    private final int DEVICE_UPDATE_YES = 1;
    private final int DEVICE_UPDATE_APPLY = 3;
    private final int DEVICE_FACTORY_RESET_NO = 4;
    private final int DEVICE_FACTORY_RESET_YES = 5;
    /**
     * The Handler is built with no Looper argument, so it binds to the thread that constructs the
     * activity. The request callbacks only post a code here, and the toasts and dialogs then run
     * on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DEVICE_UPDATE_NO:
                    showShortToast("没有检测到可更新的固件");
                    break;
                case DEVICE_UPDATE_YES:
                    showManualOTADialog();
                    break;
                case DEVICE_UPDATE_APPLY:
                    showShortToast("升级指令下发成功，请留意设备是否升级成功！");
                    break;
                case DEVICE_FACTORY_RESET_NO:
                    showShortToast("恢复出厂指令下发失败，请重试！");
                    break;
                case DEVICE_FACTORY_RESET_YES:
                    showShortToast("恢复出厂指令下发成功，请留意设备是否恢复成功！");
                    // After a successful reset, it reads the last login name and blanks the value
                    // stored under that key plus the name. For example, with name "123", the key
                    // "default_preference_key_login_user_name123" is set to "". It then resets the
                    // in-memory account info.
                    SharedPreferences sp = CasherApplication.getInstance().getSharedPreferences(
                            Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
                    String lastLoginPhoneNum = sp.getString("default_preference_key_login_user_name", "");
                    sp.edit().putString("default_preference_key_login_user_name" + lastLoginPhoneNum, "").apply();
                    AccountInfoManager.getInstance().reset();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * 检查设备的可用更新
     */
    private void checkDeviceUpdate() {
        // A user ID of zero or below counts as not logged in, so no request is sent.
        final int uid = AccountInfoManager.getInstance().getUserID();
        if (uid <= 0) {
            showShortToast("请先登录!");
            return;
        }
        HttpUtils.CallBack callBack = new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                // Invalid JSON is only logged. A missing "data" object or "manual_ota" key posts
                // no message, so the user sees nothing.
                int ota = 0;
                JSONObject json = JsonUtils.newJsonObject(result);
                if (json == null) {
                    Log.e(TAG, "返回的数据不是json" + result);
                    return;
                }
                if (JsonUtils.hasKey(json, "data")) {
                    JSONObject data = JsonUtils.getJsonObj2(json, "data");
                    if (data != null && JsonUtils.hasKey(data, "manual_ota")) {
                        ota = JsonUtils.getJsonInt(data, "manual_ota");
                        // Any non-zero manual_ota value means an update is available; 0 means
                        // none.
                        if (ota != 0) {
                            mHandler.sendEmptyMessage(DEVICE_UPDATE_YES);
                        } else {
                            mHandler.sendEmptyMessage(DEVICE_UPDATE_NO);
                        }
                    }
                }
            }
        };
        // The uid goes into the query string through %s.
        String url = String.format("http://svr.device-service.example:10080/im/cur_device_info?uid=%s", uid);
        try {
            HttpUtils.doGetAsyn(url, callBack);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * 显示手动固件升级对话框
     */
    private void showManualOTADialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(AboutMeActivity.this);
        dialog.setStrTitle("设备更新");
        dialog.setStrContent("检测到设备固件有更新，是否更新？");
        dialog.setStrLeftBtn("取消");
        dialog.setStrRightBtn("立即更新");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                applyDeviceUpdate();
            }
        });
        dialog.show();
    }

    /**
     * 申请设备固件升级
     */
    private void applyDeviceUpdate() {
        // A device ID of zero or below means no bound device, so the request is skipped with a
        // toast.
        final int devid = AccountInfoManager.getInstance().getDevID();
        if (devid <= 0) {
            showShortToast("获取绑定设备异常!");
            return;
        }
        HttpUtils.CallBack callBack = new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                // Posts the "sent" message as soon as the request completes, whatever the response
                // body holds.
                mHandler.sendEmptyMessage(DEVICE_UPDATE_APPLY);
            }
        };
        String url = String.format("http://svr.device-service.example:10080/im/manual_ota?device_id=%s", devid);
        try {
            HttpUtils.doGetAsyn(url, callBack);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * 显示设备恢复出厂设置对话框
     */
    private void showFactoryResetDialog() {
        // Both IDs are checked before the dialog is built, and they are captured then. The reset
        // therefore uses the IDs that were current when the dialog opened.
        final int uid = AccountInfoManager.getInstance().getUserID();
        if (uid <= 0) {
            showShortToast("请先登录!");
            return;
        }
        final int devid = AccountInfoManager.getInstance().getDevID();
        if (devid <= 0) {
            showShortToast("未检测到绑定的设备!");
            return;
        }
        TwoButtonDialog dialog = new TwoButtonDialog(AboutMeActivity.this);
        dialog.setStrTitle("设备恢复出厂");
        dialog.setStrContent("将设备恢复出厂设置，并清除设备数据，绑定关系以及退出登录，是否继续？");
        dialog.setStrLeftBtn("取消");
        dialog.setStrRightBtn("恢复出厂");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                deviceFactoryReset(uid, devid);
            }
        });
        dialog.show();
    }

    /**
     * 申请设备恢复出厂设置
     */
    private void deviceFactoryReset(final int uid, final int devid) {
        // A "result" of 0 inside "data" counts as success and any other value as failure. Invalid
        // JSON, or a missing "data" or "result", posts nothing.
        HttpUtils.CallBack callBack = new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                JSONObject json = JsonUtils.newJsonObject(result);
                if (json == null) {
                    Log.e(TAG, "返回的数据不是json" + result);
                    return;
                }
                if (JsonUtils.hasKey(json, "data")) {
                    JSONObject data = JsonUtils.getJsonObj2(json, "data");
                    if (data != null && JsonUtils.hasKey(data, "result")) {
                        int result1 = JsonUtils.getJsonInt(data, "result");
                        if (result1 == 0) {
                            mHandler.sendEmptyMessage(DEVICE_FACTORY_RESET_YES);
                        } else {
                            mHandler.sendEmptyMessage(DEVICE_FACTORY_RESET_NO);
                        }
                    }
                }
            }
        };
        String url = "http://svr.device-service.example:10080/im/factory_reset";
        // The body is {"device_id": devid, "uid": uid}. If building it throws, the error is logged
        // and no request is sent.
        String json = null;
        try {
            JSONObject js = new JSONObject();
            js.put("device_id", devid);
            js.put("uid", uid);
            json = js.toString();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return;
        }
        try {
            HttpUtils.doPostAsyn(url, json, callBack);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}
