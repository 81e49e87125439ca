/*
 * Walks the user through four steps, with the phone's Wi-Fi hotspot turned on: open the hotspot in
 * system settings and confirm its name, bind a device with a code, push a Wi-Fi SSID and password
 * to that device as JSON, then turn the hotspot off again. mStep holds the current step, and
 * refreshUI enables only that step's button. onClick, the SDK callbacks and onResume move mStep
 * forward or back. Binding must succeed first because it fills mDevId, and the push is refused
 * while mDevId is not positive. Once the views are bound, onResume resets every step to the first
 * whenever it finds the hotspot off.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.CODevSpecFuncManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.view.CodeBindDialog;
import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.ui.view.WifiWriteDialog;
import com.dallavo.yunlai.casher.util.PermissionUtil;
import com.dallavo.yunlai.casher.util.WifiInfoManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/*
 * 客户端sdk接入流程:
 * 1. 打开AP功能
 * 2, 输入绑定码并绑定
 * 3, 下发wifi的SSID及密码
 * 4, 关闭AP功能
 *
 */
public class SmartAPConnActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private static final String TAG = SmartAPConnActivity.class.getName();

    /**
     * One button per step; refreshUI enables exactly one of them for steps 1 to 4.
     */
    private Button mBtnOpenAP, mBtnCodeBind, mBtnWifiWrite, mBtnCloseAP;
    /**
     * Progress marks for the steps; refreshWifiAPStatus clears the last three together when the
     * hotspot is found off.
     */
    private CheckBox mCbOpenAP, mCbCheckWifiAPName, mCbCodeBind, mCbWifiWrite;
    /**
     * Both SDK managers are created lazily on first use and then reused for later binds or pushes.
     */
    private CODevSettingManager mCoDevSettingManager = null; //SDK : 设备配置管理器
    private CODevSpecFuncManager mCoDevSpecFuncManager = null; //SDK : 设备数据通道管理器

    /**
     * Null when the SSID could not be read, including the "<unknown ssid>" case; the write dialog
     * is prefilled only when it is non-null.
     */
    private String mUserCurrentWifiSsid = null; //用户手机当前的WIFI名称
    /**
     * Ranges over 1 to 4; it moves forward only in onClick and the bind and push success
     * callbacks, and goes back to 1 when the hotspot is found off.
     */
    private int mStep = 1; //第一次进入为第一步

    /**
     * Stays 0 when no user is logged in, in which case onCreate returns before any view is bound.
     */
    private int mUid = 0; //用户ID

    /**
     * 这个devID是经过绑定之后才能获取到的
     * 一定要在绑定成功之后才能写入WIFI到设备!!!
     */
    private int mDevId = 0; //设备ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //从本地获取存储起来的Uid
        int uid = AccountInfoManager.getInstance().getUserID();
        // A non-positive stored id counts as not logged in; returning here leaves every view field
        // null, which is why refreshWifiAPStatus checks them for null.
        if(uid <= 0) {
            showLongToast("还未登录,请先登录!");
            return;
        } else {
            mUid = uid;
        }

        // Shows the device id already in the account cache, not mDevId, which stays 0 until a bind
        // in this screen succeeds.
        showShortToast("当前的设备DevID为:" + AccountInfoManager.getInstance().getDevID());

        //第一步打开AP开关
        mBtnOpenAP = (Button) findViewById(R.id.btn_open_ap);
        mBtnOpenAP.setOnClickListener(this);
        //第二步输入绑定码并绑定
        mBtnCodeBind = (Button) findViewById(R.id.btn_code_bind);
        mBtnCodeBind.setOnClickListener(this);
        //第三步下发WIFI名称和密码
        mBtnWifiWrite = (Button) findViewById(R.id.btn_wifi_write);
        mBtnWifiWrite.setOnClickListener(this);
        //第四步关闭AP
        mBtnCloseAP = (Button) findViewById(R.id.btn_close_ap);
        mBtnCloseAP.setOnClickListener(this);

        //第一步AP开关显示状态
        mCbOpenAP = (CheckBox) findViewById(R.id.cb_open_ap);
        //第二步显示当前的wifiAP名称,以及是否打开了AP
        mCbCheckWifiAPName = (CheckBox) findViewById(R.id.cb_check_wifi_ap_name);
        // Unlike the other checkboxes this one takes clicks; clicking it is how the user confirms
        // the hotspot and moves to step 2.
        mCbCheckWifiAPName.setOnClickListener(this);
        //第三步是否绑定
        mCbCodeBind = (CheckBox) findViewById(R.id.cb_code_bind);
        //第四步是否下发wifi数据
        mCbWifiWrite = (CheckBox) findViewById(R.id.cb_wifi_write);
        // On Android 9 and later without location permission this starts a permission request and
        // yields null; the SSID is then filled in by onRequestPermissionsResult.
        mUserCurrentWifiSsid = getWifiSSID(); //进到此界面时, 顺便去记录一下

        //页面信息的展示
        refreshUI(mStep);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the hotspot settings
        // opened by the first and fourth buttons, so the hotspot checkbox reflects the state the
        // user just set.
        refreshWifiAPStatus();
    }

    @Override
    public void onTitleBarLeftClick(View view) {
        //当为第一步时, 不用提示直接返回上一个Activity
        if(mStep == 1) {
            finish();
            return;
        }

        //当不为第一步时, 必须要提示, 因为就算取消到第一步,前面的还是需要重复操作的
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setStrTitle("退出提醒");
        dialog.setStrContent("现在退出将丢失所有的进度！");
        dialog.setStrLeftBtn("取消");
        dialog.setStrRightBtn("退出");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening and closing the hotspot both just open system settings; the resulting state
            // is picked up in onResume, not here.
            case R.id.btn_open_ap:
            case R.id.btn_close_ap:
                //去打开设置界面
                gotoWifiApSettingActivity();
                break;
            case R.id.btn_code_bind:
                //绑定码绑定方式
                showCodeBindDialog(this);
                break;
            case R.id.cb_check_wifi_ap_name:
                //第二步确定名称
                mCbCheckWifiAPName.setEnabled(false); //可以禁止用户点击, 也可以直接去处理
                mStep = 2;
                refreshUI(mStep);
                break;
            case R.id.btn_wifi_write:
                //第三步下发手机WIFI名称和密码到设备中
                showWriteWifiSsidAndPwdDialog(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; results with any other code are ignored here.
        if (requestCode == 1) {
            // grantResults is indexed in step with permissions, so each granted entry re-reads the
            // SSID and each denied entry shows its own toast.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.hidePermissionDialog(); //关闭申请说明弹框

                    //此时再刷新可能才能获取到WIFI名称
                    mUserCurrentWifiSsid = getWifiSSID();
                } else {
                    showShortToast("权限" + permissions[i] + "申请失败,应用将无法获取当前WIFI名称,请手动填写!");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an explanation dialog that getWifiSSID may have left open, so it does not
        // outlive the screen.
        PermissionUtil.hidePermissionDialog(); //关闭申请说明弹框
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_smart_ap_connn;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SmartAPConnActivity.class);
        context.startActivity(intent);
    }

    /**
     * 去打开系统的WIFI热点设置界面
     */
    private void gotoWifiApSettingActivity() {
        // First tries the tethering page of the stock Settings app by its explicit component.
        try {
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.Settings$TetherSettingsActivity");
            intent.setComponent(comp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If that page does not exist on the device, falls back to the Settings app's launch
            // intent; if that is null too, nothing opens and the step does not move.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.android.settings");
            if (intent != null) {
                //表示找到了设置界面
                intent.setPackage(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * 判断系统WIFI热点功能是否打开
     * 通过反射原理, 进行判断, 主要通过方法去判断和内部变量常量值
     */
    public static boolean isWifiApOpen(Context context) {
        // Reads the hotspot state through the platform's hidden getWifiApState method and compares
        // it with the WIFI_AP_STATE_ENABLED constant read from the same class, so no constant
        // value is written into this code.
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            Method method = manager.getClass().getDeclaredMethod("getWifiApState");
            int actualValue = (int) method.invoke(manager);

            Field field1 = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int expectedValue = (int) field1.get(manager);

            return actualValue == expectedValue;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Reached when any of the four reflection exceptions is caught; the hotspot is then
        // reported as closed, which makes refreshWifiAPStatus reset the steps.
        return false;
    }

    //===============================SDK操作相关================================================//
    //绑定码连接设备
    private void showCodeBindDialog(Context context) {
        final CodeBindDialog codeBindDialog = new CodeBindDialog(context);
        codeBindDialog.setOnButtonClickListener(new CodeBindDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                //获取绑定码
                String code = codeBindDialog.getBindCode();
                // The bind runs with the logged-in uid from onCreate; the dialog is dismissed at
                // once without waiting for the result, which arrives later through the SDK
                // callback.
                bindDeviceByCode(mUid, code);
                dialog.dismiss();
            }
        });
        codeBindDialog.show();
    }

    //绑定码连接设备SDK操作
    private void bindDeviceByCode(int userId, String bindCode) {
        if (mCoDevSettingManager == null) {
            mCoDevSettingManager = new CODevSettingManager();
        }

        // Success moves to step 3 only after the device list reload succeeds and codeBound finds a
        // positive device id; a bind error and a failed reload each end in a toast and leave the
        // step unchanged.
        mCoDevSettingManager.codeBind(userId, bindCode, new CODevSettingCallback.OnCodeBindCallback() {
            @Override
            public void onSuccess() {
                // The bind answers no device id: the device list is loaded again first, so that
                // the cache read below holds the device just bound.
                new GetDeviceListPresenter(new IBaseView() {
                    @Override
                    public void showSuccess(String msg) {
                        codeBound();
                    }

                    @Override
                    public void showError(String msg) {
                        showShortToast("绑定失败: " + msg);
                    }
                }).getDeviceList();
            }

            private void codeBound() {
                //从本地保存的缓存信息中获取出该绑定码绑定的设备的devID
                int devId = AccountInfoManager.getInstance().getDevID();
                if(devId <= 0) {
                    showShortToast("绑定失败: devId获取失败");
                    return;
                }

                // This is the only place mDevId is set, which is what allows
                // sendNewSsidAndPwdToDevice to go ahead.
                mDevId = devId; //保存到本地
                showShortToast("绑定码绑定的设备的DevID为:" + devId);

                //绑定成功之后, 把参数发送给服务
                AccountInfoManager.getInstance().sendParamToService(SmartAPConnActivity.this);
                showShortToast("绑定成功!");

                //标记绑定完成, 进入第三步
                mCbCodeBind.setChecked(true);
                mStep = 3;
                refreshUI(mStep);
            }

            @Override
            public void onError(CONetResult.COCodeBindResult errorCode, String error) {
                showShortToast("绑定失败: " + error);
            }
        });
    }

    //输入WIFI的SSID和密码下发到设备
    private void showWriteWifiSsidAndPwdDialog(Context context) {
        final WifiWriteDialog wifiWriteDialog = new WifiWriteDialog(context);
        wifiWriteDialog.setOnButtonClickListener(new WifiWriteDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                String ssid = wifiWriteDialog.getSSID();
                String pwd = wifiWriteDialog.getPwd();
                sendNewSsidAndPwdToDevice(ssid, pwd);
                dialog.dismiss();
            }
        });
        wifiWriteDialog.show();

        // Runs after show(), so the dialog's SSID field is filled once it is on screen; with a
        // null SSID the user types the name.
        if(mUserCurrentWifiSsid != null) {
            wifiWriteDialog.setSSID(mUserCurrentWifiSsid);
        }
    }

    //输入WIFI的SSID和密码下发到设备的SDK操作
    private void sendNewSsidAndPwdToDevice(String ssid, String pwd) {
        /**
         * 规定:下发wifi数据时, 绑定码必须已经绑定过设备了, 否则进行提示! 也需要做一个状态控制
         */
        if(mDevId <= 0) {
            showLongToast("未能获取到设备ID，写入失败!");
            return;
        }

        if (mCoDevSpecFuncManager == null) {
            mCoDevSpecFuncManager = new CODevSpecFuncManager();
        }

        /**
         * 只需要在这个地方传入uid, devId和这个json格式数据即可!
         * json的格式, 如 String json = "{\"online\":true, \"type\":\"devnm_dd_01\"}";
         *
         */
        String json = null;
        try {
            JSONObject jsonObj = new JSONObject();
            // With ssid "Home" and pwd "1234" the object holds config "smartap", ssid "Home" and
            // pwd "1234"; the strings are passed on unchanged, so empty input is sent as empty
            // values.
            jsonObj.put("config", "smartap");
            jsonObj.put("ssid", ssid);
            jsonObj.put("pwd", pwd);
            json = jsonObj.toString();
        } catch (Exception e) {
            // A failure while building the JSON is only logged, and no push is made.
            Log.e(TAG, e.toString());
            return;
        }

        // The push is addressed by the logged-in uid and the bound device id; on success step 4
        // enables the close-hotspot button.
        mCoDevSpecFuncManager.pushJson(mUid, mDevId, json, 300, new CODevSpecFunCallback.OnPushJsonCallback() {
            @Override
            public void onSuccess() { //注意: 此处的成功,表示是通信成功, 即成功把wifi数据传给到了设备!
                //成功后, 此处可以进行一些UI提示和刷新
                showShortToast("写入设备成功!");
                mStep = 4; //所用的所有步骤都已经完成!
                refreshUI(mStep);
                mCbWifiWrite.setChecked(true);
            }

            @Override
            public void onError(int errorCode, String error) { //通信失败,可能是设备网络没有连上, 等等
                // A failed push leaves mStep at 3, so the write button stays enabled for another
                // try.
                showShortToast("写入设备失败!");
            }
        });
    }

    /**
     * 获取当前用户连接的WiFi的SSID, 即WIFI名称
     */
    private String getWifiSSID() {
        String currentSsid = null;
        WifiInfoManager wifiInfoManager = new WifiInfoManager(this);
        // From Android 9 onward the SSID is read only when fine location permission is already
        // granted; below that it is read directly by the same helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //判断有无权限, 没有权限需要申请!
            if (PermissionUtil.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
                currentSsid = wifiInfoManager.getCurrentConnWifiSSIDWithAndroidP(this);
            } else {
                // Any earlier explanation dialog is closed before a new one is shown, so at most
                // one is shown at a time.
                PermissionUtil.hidePermissionDialog(); //关闭上一个申请说明弹框
                PermissionUtil.showPermissionDialog(this, "Android 9.0手机上需申请相关授权,用于获取当前手机连接的WIFI名称!", new SingleButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        //再次获取一次
                        if (mUserCurrentWifiSsid == null
                                || mUserCurrentWifiSsid.contains("unknown ssid")) {
                            getWifiSSID();
                        }
                    }
                });
                PermissionUtil.requestPermission(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                // Returns null at once; the granted result later sets mUserCurrentWifiSsid in
                // onRequestPermissionsResult.
                return null; //如果有权限申请,中断WIFI名称获取流程,等到重新获取的WIFI名称
            }
        } else {
            currentSsid = wifiInfoManager.getCurrentConnWifiSSIDWithAndroidP(this);
        }

        //因为当SSID不存在时, 会返回<unknown ssid>,所以也需要判断
        if (currentSsid != null) {
            // The platform reports "<unknown ssid>" when no name is available, and it is mapped to
            // null so the write dialog is not prefilled with it.
            if (currentSsid.equals("<unknown ssid>")) {
                return null;
            } else {
                return currentSsid;
            }
        } else {
            return null;
        }
    }

    /**
     * 数据状态更新
     */
    private void refreshWifiAPStatus() {
        // Also runs when the user is not logged in; mCbOpenAP is then null, so only the view
        // checks keep this from touching unbound views.
        boolean isOpen = isWifiApOpen(this);
        if (mCbOpenAP != null) {
            mCbOpenAP.setChecked(isOpen);
        }

        //未登录时界面控件未初始化, 不做重置
        if(!isOpen && mBtnOpenAP != null) {
            //如果监测到AP没有开,则重置所有的步骤
            mStep = 1;
            // A closed hotspot undoes all progress, including after step 4 when the user has just
            // turned the hotspot off on purpose, but mDevId keeps its value.
            refreshUI(1);

            mCbCheckWifiAPName.setChecked(false);
            mCbCheckWifiAPName.setEnabled(true); //点击之后才禁用
            mCbCodeBind.setChecked(false);
            mCbWifiWrite.setChecked(false);
        }
    }

    private void refreshUI(int step) {
        setTitleText(step);
        // Steps outside 1 to 4 change no button and leave the title without a step name.
        switch (step) {
            case 1:
                //第一步打开AP开关
                mBtnOpenAP.setEnabled(true);
                mBtnCodeBind.setEnabled(false);
                mBtnWifiWrite.setEnabled(false);
                mBtnCloseAP.setEnabled(false); //第一步不能关闭AP
                break;
            case 2:
                mBtnOpenAP.setEnabled(false);
                mBtnCodeBind.setEnabled(true);
                mBtnWifiWrite.setEnabled(false);
                mBtnCloseAP.setEnabled(false); //第二步不能关闭AP
                break;
            case 3: //第三步可以下发WIFI名称和密码
                mBtnOpenAP.setEnabled(false);
                mBtnCodeBind.setEnabled(false);
                mBtnWifiWrite.setEnabled(true);
                mBtnCloseAP.setEnabled(false); //第三步不能关闭AP
                break;
            case 4:
                mBtnOpenAP.setEnabled(false);
                mBtnCodeBind.setEnabled(false);
                mBtnWifiWrite.setEnabled(false);
                mBtnCloseAP.setEnabled(true); //第四步才能关闭AP
                break;
            default:
                break;
        }
    }

    private void setTitleText(int step) {
        // For step 3 the title becomes the cc_smart_ap_conn string followed by " : 第三步"; any other
        // step value leaves only the trailing " : ".
        String titleText = getResources().getString(R.string.cc_smart_ap_conn) + " : ";
        switch (step) {
            case 1:
                titleText = titleText + "第一步";
                break;
            case 2:
                titleText = titleText + "第二步";
                break;
            case 3:
                titleText = titleText + "第三步";
                break;
            case 4:
                titleText = titleText + "第四步";
                break;
            default:
                break;
        }
        setTitle(titleText);
    }
}
