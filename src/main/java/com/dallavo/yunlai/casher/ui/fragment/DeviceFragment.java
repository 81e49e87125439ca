/*
 * Shows the state of the user's bound broadcast speaker device and offers actions on it: network
 * setup, device management, a test announcement, binding by code and sending a short advertising
 * text. On view creation it shows an app-install notice and marks the status as not logged in. It
 * then either attempts a silent login from saved credentials or fetches the device list straight
 * away. A successful fetch reads the current device from AccountInfoManager, paints online and
 * battery state, and requests the online type through MineInfoPresenter, whose answer repaints the
 * same two views. bUpdateShowDialog decides whether a fetch is wrapped in a progress dialog.
 */
package com.dallavo.yunlai.casher.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.CODevSpecFuncManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;
import com.dallavo.coapi.sdk.model.COBabyInfoItem;
import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.presenter.LoginPresenter;
import com.dallavo.yunlai.casher.presenter.MineInfoPresenter;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.ui.activity.ChooseConnActivity;
import com.dallavo.yunlai.casher.ui.activity.DeviceManageActivity;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;
import com.dallavo.yunlai.casher.ui.activity.RegisterOrLoginActivity;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.ILoginView;
import com.dallavo.yunlai.casher.ui.iview.IMineInfoView;
import com.dallavo.yunlai.casher.ui.view.ADEditDialog;
import com.dallavo.yunlai.casher.ui.view.CodeBindDialog;
import com.dallavo.yunlai.casher.ui.view.LoginDialog;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SpUtils;
import com.dallavo.yunlai.casher.util.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 音响设备的相关信息
 */
public class DeviceFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag holding the full class name.
     */
    private static final String TAG = DeviceFragment.class.getName();

    /**
     * Preference flag read through SpUtils; the login dialog is built with its negation but later
     * updated with the raw value via setStatus.
     */
    private static final String KEY_ACCEPT_PPA = "key_accept_ppa";

    /**
     * Host activity captured in onCreateView; the null checks elsewhere stop work that arrives
     * before that point.
     */
    private Activity mActivity;

    /**
     * Built lazily by showLoginDialog and reused on every later show; dismissed in onDestroyView
     * so it does not outlive the view.
     */
    LoginDialog mLoginDialog;

    /**
     * When true, updateDeviceInfo shows a progress dialog and delays the fetch by 500 ms. A
     * status-bar tap and a successful bind set it; the MSG_UPDATE_UI handler clears it for silent
     * refreshes.
     */
    private boolean bUpdateShowDialog = false;

    /**
     * Created on the first bind attempt and reused afterwards.
     */
    private CODevSettingManager mCoDevSettingManager = null;

    /**
     * Created on the first updateDeviceInfo call with a callback bound to this fragment; every
     * later refresh reuses it.
     */
    private GetDeviceListPresenter mGetDeviceListPresenter = null;

    /**
     * The battery text is only made visible while the current device is online.
     */
    private TextView mBatteryStatus;
    private TextView mDeviceStatus;

    /**
     * Created once in tryLogin and reused for later automatic logins.
     */
    private LoginPresenter mLoginPresenter;

    /**
     * Created on the first advertising push and reused afterwards.
     */
    private CODevSpecFuncManager mCoDevSpecFuncManager = null;

    /**
     * Created by requestOnlineType, then detached and nulled in onDestroyView so a new view builds
     * a fresh one.
     */
    private MineInfoPresenter mMineInfoPresenter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before any helper below runs, since they all return early while it is null.
        mActivity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_device, container, false);
        LinearLayout networkConfig = (LinearLayout) rootView.findViewById(R.id.network_config);
        networkConfig.setOnClickListener(this);

        LinearLayout deviceManage = (LinearLayout) rootView.findViewById(R.id.device_manage);
        deviceManage.setOnClickListener(this);

        LinearLayout mDeviceTest = (LinearLayout) rootView.findViewById(R.id.device_test);
        mDeviceTest.setOnClickListener(this);

        LinearLayout mCodeBind = (LinearLayout) rootView.findViewById(R.id.device_code_bind);
        mCodeBind.setOnClickListener(this);

        LinearLayout mADEdit = (LinearLayout) rootView.findViewById(R.id.device_ad_edit);
        mADEdit.setOnClickListener(this);

        LinearLayout mDeviceStatusBar = (LinearLayout) rootView.findViewById(R.id.device_status_layout);
        mDeviceStatusBar.setOnClickListener(this);

        mBatteryStatus = (TextView) rootView.findViewById(R.id.tv_electric_remain);
        mDeviceStatus = (TextView) rootView.findViewById(R.id.tv_online_state);

        // Runs on every view creation, so the notice reappears whenever the view is rebuilt.
        showOpenWxpayAndAlipayNotice();

        // Code 5 makes the status read "未登录" until the login or device check below repaints it.
        switchDeviceStateOnUi(5);

        // Either starts login or fetches devices; both finish asynchronously and update the status
        // views later.
        checkAccountAndDeviceInfo();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The login dialog and the presenter belong to this view, so both are released with it.
        super.onDestroyView();
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        if (mMineInfoPresenter != null) {
            mMineInfoPresenter.onDetach();
            mMineInfoPresenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that arrive before onCreateView has captured the activity.
        if (mActivity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.network_config:
                // Each branch except device_test requires a positive user ID and shows the login
                // dialog otherwise; testDevice makes its own login check.
                if (!checkoutLoginStatus()) {
                    return;
                }
                ChooseConnActivity.startForResult(mActivity, 0);
                break;
            case R.id.device_manage:
                if (!checkoutLoginStatus()) {
                    return;
                }
                DeviceManageActivity.startForResult(mActivity);
                break;
            case R.id.device_test:
                testDevice();
                break;
            case R.id.device_code_bind:
                if (!checkoutLoginStatus()) {
                    return;
                }
                showCodeBindDialog(mActivity);
                break;
            case R.id.device_ad_edit:
                if (!checkoutLoginStatus()) {
                    return;
                }
                showADEditDialog(mActivity);
                break;
            case R.id.device_status_layout:
                if (!checkoutLoginStatus()) {
                    return;
                }
                // A manual tap forces a visible refresh with a progress dialog instead of a silent
                // one.
                bUpdateShowDialog = true;
                updateDeviceInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 测试声音报播
     */
    private void testDevice() {
        // Checks run in a fixed order: notification access, listener service running, login,
        // device bound, and some device online. The first one that fails shows its own prompt and
        // stops. The casts require the host to be HomeActivity.
        if (!CasherApplication.getInstance().notificationListenerEnable()) {
            ((HomeActivity) mActivity).showOpenNotificationServiceDialog(mActivity);
            return;
        } else if (!PayNotificationService.isRunning()) {
            Toast.makeText(mActivity, R.string.notification_service_reopen, Toast.LENGTH_LONG).show();
            ((HomeActivity) mActivity).showOpenNotificationServiceDialog(mActivity);
            return;
        }
        if (!checkoutLoginStatus()) {
            return;
        }

        if (!checkDeviceBindStatus()) {
            return;
        }

        if (!AccountInfoManager.getInstance().isHasDevOnline()) {
            Toast.makeText(mActivity, "播报设备不在线，请先将设备开机并重试！", Toast.LENGTH_LONG).show();
            return;
        }

        // The test phrase goes out as a broadcast carrying a ttsText extra; nothing here waits for
        // or checks a reply.
        Intent intent = new Intent();
        intent.setAction("com.dallavo.yunlai.casher.SEND_TEXT_TO_DEVICE_BROADCAST");
        Bundle bundle = new Bundle();
        bundle.putString("ttsText", "掌柜的，我在呢！");
        intent.putExtras(bundle);
        mActivity.sendBroadcast(intent);
    }

    private void showOpenWxpayAndAlipayNotice() {
        if (mActivity == null) {
            return;
        }
        // Exactly one toast appears: the first missing package, else the second missing one, else
        // a reminder when both are installed.
        if (!Util.isPkgInstalled(mActivity, "com.tencent.mm")) {
            showShortToast("请先安装微信！");
        } else if (!Util.isPkgInstalled(mActivity, "com.eg.android.AlipayGphone")) {
            showShortToast("请先安装支付宝！");
        } else {
            showLongToast("请确认微信和支付宝已开启");
        }
    }

    private void showShortToast(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    private void showLongToast(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_LONG).show();
    }

    private void checkAccountAndDeviceInfo() {
        // A user ID of zero or below means no one is logged in.
        if (AccountInfoManager.getInstance().getUserID() <= 0) {
            tryLogin();
            return;
        }
        updateDeviceInfo();
    }

    private void tryLogin() {
        if (mActivity == null) {
            return;
        }
        // Saved credentials come from the global local-config preference file.
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences
                (Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        String defaultValue = "";
        String currentAccount = sharedPreferences.getString("default_preference_key_login_user_name", defaultValue);
        // The password is stored under the login-name key with the account name appended; both
        // values fall back to the empty string.
        String password = sharedPreferences.getString("default_preference_key_login_user_name" + currentAccount, defaultValue);

        if (mLoginPresenter == null) {
            // The presenter is built once; its callbacks use mActivity, so they assume the
            // fragment is still attached.
            mLoginPresenter = new LoginPresenter(new ILoginView() {
                @Override
                public void showLoading() {
                }

                @Override
                public void hideLoading() {
                }

                @Override
                public void showSuccess(String success) {
                    // A successful automatic login continues straight into the device fetch.
                    Toast.makeText(mActivity.getApplicationContext(), "自动登录成功！", Toast.LENGTH_SHORT).show();
                    updateDeviceInfo();
                }

                @Override
                public void showError(String error) {
                    // A failed automatic login shows the error and falls back to the manual login
                    // dialog.
                    Toast.makeText(mActivity.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    showLoginDialog();
                }

                @Override
                public void showCountDownView() {
                }

                @Override
                public void stopCountDownView() {

                }

                @Override
                public void showLoginSuccessView() {
                }
            });
        }
        // There are three paths. A saved password triggers autoAuth. With no password and
        // HomeActivity.bActivityRunning set, the login dialog is posted after 2000 ms on
        // mUpdateUIHandler. Otherwise the method only logs.
        if (!TextUtils.isEmpty(password)) {
            mLoginPresenter.autoAuth(currentAccount, password);
        } else if (((HomeActivity) mActivity).bActivityRunning) {
            mUpdateUIHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoginDialog();
                }
            }, 2000);
        } else {
            Log.d(TAG, "check return");
            return;
        }
    }

    private void showCodeBindDialog(Context context) {
        // The user ID is captured when the dialog opens, so the bind uses that value even if login
        // changes while it is shown.
        final int uid = AccountInfoManager.getInstance().getUserID();
        final CodeBindDialog codeBindDialog = new CodeBindDialog(context);
        codeBindDialog.setOnButtonClickListener(new CodeBindDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                // The code is read and the bind request started before the dialog is dismissed;
                // the dialog closes without waiting for the result.
                String bindCode = codeBindDialog.getBindCode();
                bindDeviceByCode(uid, bindCode);
                dialog.dismiss();
            }
        });
        codeBindDialog.show();
    }

    private void bindDeviceByCode(final int uid, String code) {
        // The entered code is echoed back as a toast before the request is sent.
        showShortToast("您输入的绑定码是" + code);
        if (mCoDevSettingManager == null) {
            mCoDevSettingManager = new CODevSettingManager();
        }
        mCoDevSettingManager.codeBind(uid, code, new CODevSettingCallback.OnCodeBindCallback() {
            @Override
            public void onSuccess() {
                showShortToast("绑定成功!");
                // A successful bind forces a visible refresh so the new device shows up with a
                // progress dialog.
                bUpdateShowDialog = true;
                updateDeviceInfo();
            }

            @Override
            public void onError(CONetResult.COCodeBindResult codeBindResult, String info) {
                // The failure toast shows the info text passed to onError; the codeBindResult
                // argument is not used.
                showShortToast("绑定失败: " + info);
            }
        });
    }

    private void showADEditDialog(Context context) {
        final int uid = AccountInfoManager.getInstance().getUserID();
        final int devId = AccountInfoManager.getInstance().getDevID();

        // A device ID of zero or below means nothing is bound, so the editor never opens.
        if (devId <= 0) {
            showShortToast("当前未绑定设备，不能使用此功能！");
            return;
        }

        final ADEditDialog adEditDialog = new ADEditDialog(context);
        adEditDialog.setOnButtonClickListener(new ADEditDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                // The text is trimmed and then counted in Java chars. For example, "  新品上市  "
                // becomes 4 chars and is sent, while 33 chars are rejected. The early returns skip
                // dismiss, so the dialog stays open for correction.
                String adText = adEditDialog.getADText().trim();

                if (adText.length() == 0) {
                    showLongToast("未输入任何文字！");
                    return;
                }

                if (adText.length() > 32) {
                    showLongToast("输入的文字已超32个，请重新编辑！");
                    return;
                }

                sendADTextToDevice(adText, uid, devId);
                dialog.dismiss();
            }
        });
        adEditDialog.show();
    }

    private void updateDeviceInfo() {
        // With no user ID the status is set to not logged in and no request is made.
        if (mActivity == null) {
            return;
        }
        if (AccountInfoManager.getInstance().getUserID() <= 0) {
            switchDeviceStateOnUi(5);
            return;
        }
        if (mGetDeviceListPresenter == null) {
            mGetDeviceListPresenter = new GetDeviceListPresenter(new IBaseView() {
                @Override
                public void showSuccess(String success) {
                    // The progress dialog only exists when bUpdateShowDialog was set before the
                    // fetch, so only then is it stopped here.
                    if (bUpdateShowDialog) {
                        DialogUtil.stopProgressDialog();
                    }
                    //获取到结果，判定当前绑定设备状态，发送绑定的具体设备参数至NotificationListenerService
                    AccountInfoManager.getInstance().sendParamToService(mActivity);

                    //更新设备状态到ui
                    if (AccountInfoManager.getInstance().getCurrentDevice() != null) {
                        // Code 4 matches no case in switchDeviceStateOnUi and changes nothing, so
                        // the text painted by updateDeviceStatusOnUi stays. The online-type
                        // request then refines that text.
                        updateDeviceStatusOnUi();
                        DialogUtil.stopProgressDialog();
                        switchDeviceStateOnUi(4);
                        requestOnlineType(AccountInfoManager.getInstance().getDevID());
                    } else {
                        // A successful fetch with no current device means no device is bound (code
                        // 2).
                        switchDeviceStateOnUi(2);
                    }
                }

                @Override
                public void showError(String error) {
                    if (bUpdateShowDialog) {
                        DialogUtil.stopProgressDialog();
                    }
                    showShortToast(error);
                    // A failed fetch shows the error text and status code 3.
                    switchDeviceStateOnUi(3);
                }
            });
        }
        // The status reads "更新中" and the battery is hidden while the request is pending.
        switchDeviceStateOnUi(1);
        //等待获取信息
        if (bUpdateShowDialog) {
            DialogUtil.showProgressDialog(mActivity, "正在获取设备信息，请稍后...", true);
            // In the visible path the fetch starts 500 ms after the progress dialog appears, and
            // the status is set to updating again at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mGetDeviceListPresenter.getDeviceList();
                    switchDeviceStateOnUi(1);
                }
            }, 500);
        } else {
            // In the silent path the fetch starts at once, with no dialog.
            mGetDeviceListPresenter.getDeviceList();
        }
    }

    private void updateDeviceStatusOnUi() {
        if (mActivity == null) {
            return;
        }
        Resources res = mActivity.getResources();
        CODeviceInfoItem curDevice = AccountInfoManager.getInstance().getCurrentDevice();
        // Nothing is repainted when AccountInfoManager has no current device.
        if (curDevice == null) {
            return;
        }
        Log.d(TAG, "show device name:" + curDevice.getName() + "isOnline:" + curDevice.isOnline());

        Drawable drawable;
        if (curDevice.isOnline()) {
            mDeviceStatus.setText("在线");
            drawable = ResourcesCompat.getDrawable(res, R.drawable.on_line, null);
            int battery = curDevice.getBattery();
            Drawable drawableBattery;
            // Battery levels map to icons: above 66 is full, 34 to 66 is half, and 33 or below is
            // empty. For example, 50 gives the half icon and the text "剩余50%".
            if (battery > 66) {
                drawableBattery = ResourcesCompat.getDrawable(res, R.drawable.electric_quantity_full, null);
            } else if (battery > 33) {
                drawableBattery = ResourcesCompat.getDrawable(res, R.drawable.electric_quantity_half, null);
            } else {
                drawableBattery = ResourcesCompat.getDrawable(res, R.drawable.electric_quantity_no, null);
            }
            mBatteryStatus.setText("剩余" + battery + "%");
            mBatteryStatus.setVisibility(View.VISIBLE);
            mBatteryStatus.setCompoundDrawablesWithIntrinsicBounds(drawableBattery, null, null, null);

            // When extra info is present, its online type replaces the plain "在线" text set above.
            CODeviceExtraInfo extraInfo = AccountInfoManager.getInstance().getExtraDeviceInfo();
            if (extraInfo != null) {
                showOnlineType(extraInfo.getOnlineType());
            }
        } else {
            // An offline device hides the battery line entirely.
            drawable = ResourcesCompat.getDrawable(res, R.drawable.not_online, null);
            mBatteryStatus.setVisibility(View.GONE);
            mDeviceStatus.setText("离线");
        }
        mDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Status codes are 1 updating, 2 no device bound, 3 fetch failed, and 5 not logged in. Any
     * other value, such as the 4 used after a successful fetch, leaves the views as they are.
     */
    private void switchDeviceStateOnUi(int msg) {
        if (mActivity == null) {
            return;
        }
        Resources res = mActivity.getResources();
        switch (msg) {
            case 1: {
                Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.service_updating, null);
                mDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mDeviceStatus.setText("更新中");
                // Codes 1 and 5 hide the battery line; codes 2 and 3 leave its visibility
                // unchanged.
                mBatteryStatus.setVisibility(View.GONE);
                break;
            }
            case 2: {
                Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.service_abnormal, null);
                mDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mDeviceStatus.setText("未绑定设备");
                break;
            }
            case 3: {
                Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.service_abnormal, null);
                mDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mDeviceStatus.setText("获取状态失败");
                break;
            }
            case 5: {
                Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.service_unknow, null);
                mDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mDeviceStatus.setText("未登录");
                mBatteryStatus.setVisibility(View.GONE);
                break;
            }
            default: {
            }
        }
    }

    private boolean checkoutLoginStatus() {
        // Returns false and opens the login dialog whenever no user ID is set, so callers only
        // need to return on false.
        if (AccountInfoManager.getInstance().getUserID() <= 0) {
            showLoginDialog();
            return false;
        }
        return true;
    }

    private void showLoginDialog() {
        Log.d(TAG, "showLoginDialog");

        if (mActivity == null) {
            return;
        }
        Log.d(TAG, "showLoginDialog enter");

        // The first show builds the dialog with the negated preference flag. Later shows pass the
        // raw flag to setStatus and reuse the same instance.
        if (mLoginDialog == null) {
            mLoginDialog = new LoginDialog(mActivity, !SpUtils.getBoolean(getActivity(), KEY_ACCEPT_PPA));
            mLoginDialog.setOnButtonClickListener(new LoginDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {
                    // The right button leads to RegisterOrLoginActivity with mode 3.
                    dialog.dismiss();
                    RegisterOrLoginActivity.start(mActivity, 3);
                }
            });
        } else {
            mLoginDialog.setStatus(SpUtils.getBoolean(getActivity(), KEY_ACCEPT_PPA));
        }
        mLoginDialog.show();
    }

    public boolean checkDeviceBindStatus() {
        // Reports bound when there is no activity, because no prompt can be shown.
        if (mActivity == null) {
            return true;
        }
        if (!AccountInfoManager.getInstance().isHasDevBind()) {
            // An unbound account gets a two-button prompt whose right button opens the connection
            // setup, the same screen as the network_config entry.
            DialogUtil.showBindDevDialog(mActivity, new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    ChooseConnActivity.startForResult(mActivity, 0);
                }
            });
            return false;
        }
        return true;
    }

    private void showOnlineType(String type) {
        Log.d(TAG, "showOnlineType:" + type);
        // The match is exact: only lowercase "wifi" gives the WIFI text, "4g" or "4G" gives the 4G
        // text, and any other value gives the generic online text.
        if (type.equals("wifi")) {
            mDeviceStatus.setText("WIFI在线");
        } else if (type.equals("4g") || type.equals("4G")) {
            mDeviceStatus.setText("4G在线");
        } else {
            mDeviceStatus.setText("在线");
        }
    }

    /**
     * Asks the device for its extra info; MineInfoPresenter stores it in AccountInfoManager, where
     * updateDeviceStatusOnUi reads the online type (WIFI/4G) from.
     */
    private void requestOnlineType(int devId) {
        if (mMineInfoPresenter == null) {
            mMineInfoPresenter = new MineInfoPresenter(new IMineInfoView() {
                @Override
                public void showOnlineTypeView(String onlineType) {
                    // The callback ignores its argument and repaints the whole status from
                    // AccountInfoManager instead.
                    updateDeviceStatusOnUi();
                }

                @Override
                public void showGetOnlineTypeFailedView() {
                }

                @Override
                public void showLoadingView() {
                }

                @Override
                public void hideLoadingView() {
                }

                @Override
                public void showBabyInfoView(COBabyInfoItem babyInfoItem) {
                }

                @Override
                public void showError(String msg) {
                }

                @Override
                public void showSuccess(String msg) {
                }
            });
        }
        mMineInfoPresenter.requestDeviceInfo(devId);
    }

    private void sendADTextToDevice(String adText, final int userId, final int devId) {

        if (mCoDevSpecFuncManager == null) {
            mCoDevSpecFuncManager = new CODevSpecFuncManager();
        }

        String jsonStringParam;
        // The payload has the form {"function":"ad_text_gbk","text":<escaped text>}. Any exception
        // while building it is logged and the send is abandoned silently, with no toast.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function", "ad_text_gbk");

            //将GB2312/GBK编码的文字编码进去
            String gbktext = convertTextToGBK(adText);
            jsonObject.put("text", gbktext);
            jsonStringParam = jsonObject.toString();
        } catch (Exception e){
            android.util.Log.e(TAG, e.toString());
            return;
        }

        // The push is asynchronous; success and failure are reported only as toasts and do not
        // refresh the device status.
        mCoDevSpecFuncManager.pushJson(userId, devId, jsonStringParam, 300,
                new CODevSpecFunCallback.OnPushJsonCallback() {
            @Override
            public void onSuccess() {
                showShortToast("广告发送成功!");

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showShortToast("广告发送失败!");
            }
        });
    }

    private String convertTextToGBK(String text) {
        // The text is walked one char at a time. CJK chars and punctuation are replaced by their
        // GBK percent-escapes, a literal "%" becomes the fixed sequence "%A3%A5", and everything
        // else is copied unchanged. For example, "a汉%" yields "a", then the escapes for 汉, then
        // "%A3%A5".
        int length = text.length();
        StringBuilder outBuilder = new StringBuilder("");
        for (int i = 0; i < length; ++i) {
            String substr = text.substring(i, i + 1);
            // Raw chars and %XX escapes are mixed in the output, so a bare "%" would be ambiguous;
            // it is always replaced with a fixed escape.
            if (substr.equals("%")) {
                outBuilder.append("%A3%A5");
            } else if (isChinese(substr.toCharArray())) {
                outBuilder.append(convertSingleChineseToGBK(substr));
            } else {
                outBuilder.append(substr);
            }
        }
        return outBuilder.toString();
    }

    private String convertSingleChineseToGBK(String substr) {
        // If GBK is not supported, the empty default is returned and that character is dropped
        // from the output.
        String urlStr = "";
        try {
            urlStr = URLEncoder.encode(substr, "GBK"); //返回GBK编码的字符串
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.d(TAG, "UnsupportedEncodingException " + e.toString());
        }
        return urlStr;
    }

    private boolean isChinese(char[] charAry) {
        // Returns true if any char falls in the listed blocks. Full-width forms and general
        // punctuation, such as a full-width comma or an em dash, are escaped as well, while ASCII
        // letters, digits and spaces are not.
        boolean hasChn = false;
        for (char c : charAry) {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
            if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS //简体中文汉字字符
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS//CJK兼容汉字字符
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A//CJK扩充汉字A字符
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B//CJK扩充汉字B字符
                    || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION//CJK标点符号字符
                    || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS//半宽形式全宽形状的字符
                    || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) { //一般标点符号
                hasChn = true;
            }
        }
        return hasChn;
    }

    /**
     * Message code that triggers a silent refresh through mUpdateUIHandler.
     */
    public int MSG_UPDATE_UI = 1;
    /**
     * Handler created together with the fragment on the current thread's looper. tryLogin also
     * uses it to post the delayed login dialog. A MSG_UPDATE_UI message clears bUpdateShowDialog,
     * so the refresh runs without a progress dialog. It returns false in every case, so the
     * message is never marked as handled.
     */
    public Handler mUpdateUIHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message message) {
            if (message.what == MSG_UPDATE_UI) {
                if (mActivity == null) {
                    return false;
                }
                bUpdateShowDialog = false;
                updateDeviceInfo();
            }
            return false;
        }
    });
}
