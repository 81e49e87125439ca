/*
 * Lets the user pick the Wi-Fi network name and password that are passed to a sound-wave or
 * Bluetooth pairing screen, or opens a hotspot-based setup screen instead. A connectivity receiver
 * registered in init fills the name field whenever the phone joins Wi-Fi and reloads any password
 * saved for that name. On Android 9 and later, reading the name or starting Bluetooth pairing may
 * first need fine-location permission, and mPermissionState records which of the two flows a grant
 * should resume. goConn checks the entered values and shows prompts, then gotoTargetConnActivity
 * saves the password under the network name and starts the chosen pairing screen.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.view.DeletableEditText;
import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.PermissionUtil;
import com.dallavo.yunlai.casher.util.SpUtils;
import com.dallavo.yunlai.casher.util.WifiInfoManager;

import java.util.List;

public class ChooseConnActivity extends BaseActivity<BasePresenter> implements AdapterView.OnItemClickListener, IBaseView, View.OnClickListener {
    /**
     * Tag passed to every log call in this screen.
     */
    public static final String TAG = ChooseConnActivity.class.getName().toString();
    public static final String ARG_TITLE_TYPE = "ARG_TITLE_TYPE";
    /**
     * Written just before each location-permission request so onRequestPermissionsResult knows
     * whether to resume the name lookup or Bluetooth pairing; starts on the name-lookup flow.
     */
    private PermissionState mPermissionState = PermissionState.PERMISSION_FOR_SSID;//当前权限的申请状态(定位的权限可能会应用于蓝牙连网，也可能用于获取WIFI名称)

    /**
     * 标题类型：
     * 0 ： 选择网络
     * 其他 ： 网络配置
     */
    private int mType = 0;
    private EditText mEtWifiName; // WIFI名称
    private DeletableEditText mEtWifiPwd; // WIFI密码
    private ImageButton mIbHidePsw; // 隐藏密码
    private ImageButton mIbDropWifiList; // 显示WIFI列表
    /**
     * True means the password is masked; it starts true, so the first tap on the eye button
     * reveals the password.
     */
    private boolean bInputPwdHide = true;
    private ListView mWifiListView;
    private PopupWindow mPopupWindow;
    private Button mBtnSoundWaveConn;//声波配网
    private Button mBtnBlueConn;//蓝牙配网
    private Button mSmartApConn;//SmartAP配网(手机连系统WIFI热点进行配网)

    /**
     * Snapshot of the name and password fields, taken in goConn and read by
     * gotoTargetConnActivity; getWifiSSID also writes the name here.
     */
    private String mWifiSsid = null;
    private String mWifiPwd = null;
    /**
     * Backs the dropdown list rows; onItemClick indexes it by the clicked position.
     */
    private List<ScanResult> mScanResult = null;
    /**
     * Once set, back and title-bar presses report RESULT_OK to the caller instead of a plain
     * close.
     */
    private boolean isResultOK = false;
    /**
     * Built lazily, and cleared to null when hidden so the next warning builds a fresh dialog.
     */
    private SingleButtonDialog mNotSupport5GDialog;

    /**
     * Tells which flow a pending location-permission request belongs to.
     */
    private static enum PermissionState {
        PERMISSION_FOR_SSID, // 申请权限是为了获取wifi的SSID
        PERMISSION_FOR_BLE_CONN, // 申请权限是为了BLE蓝牙联网
    }

    /**
     * 配网方式
     */
    private static enum ConnType {
        CONN_BY_SOUNDWAVE, CONN_BY_BLUETOOTH
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_network_choose;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess(String msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEtWifiName = (EditText) findViewById(R.id.et_wifi_name);
        mEtWifiPwd = (DeletableEditText) findViewById(R.id.det_wifi_psw);
        mIbDropWifiList = (ImageButton) findViewById(R.id.ib_drop_wifi_list);
        mIbHidePsw = (ImageButton)findViewById(R.id.ib_eye);
        mBtnSoundWaveConn = (Button)findViewById(R.id.btn_soundwave_conn);
        mBtnBlueConn = (Button)findViewById(R.id.btn_bluetooth_conn);
        mSmartApConn = (Button)findViewById(R.id.btn_smart_ap_conn);
        mIbDropWifiList.setOnClickListener(this);
        mIbHidePsw.setOnClickListener(this);
        mBtnSoundWaveConn.setOnClickListener(this);
        mBtnBlueConn.setOnClickListener(this);
        mSmartApConn.setOnClickListener(this);
        // Runs after the views are bound because the receiver it registers writes into the name
        // and password fields.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any open permission dialog and unregisters the receiver that init registered, so
        // the receiver cannot outlive the activity.
        PermissionUtil.hidePermissionDialog();
        unregisterReceiver(mWifiConnectReceiver);
    }

    private void init() {
        // Type 0 gives the "choose network" title; any other value gives the "network config"
        // title.
        mType = getIntent().getIntExtra(ARG_TITLE_TYPE, 0);
        if(mType == 0) {
            setTitle(getString(R.string.cc_choose_net));
        } else {
            setTitle(getString(R.string.cc_network_config));
        }
        registerNetReceiver();
    }
    /**
     * 注册网络状态接受广播
     */
    private void registerNetReceiver() {
        IntentFilter mFilter = new IntentFilter();
        // Three actions are registered, but onReceive returns early for every action except
        // CONNECTIVITY_ACTION.
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mWifiConnectReceiver, mFilter);
    }

    private BroadcastReceiver mWifiConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 网络信息的改变
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            Log.i(TAG, "=====CONNECTIVITY_ACTION======");
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            // Only an active, connected Wi-Fi network fills the fields; mobile data or no network
            // clears both the name and the password.
            if (activeNetwork != null && activeNetwork.isConnected()
                    && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {

                WifiInfoManager mWifiInfoManager = new WifiInfoManager(ChooseConnActivity.this);
                String ssid = mWifiInfoManager.getCurrentConnWifiSSID();
                checkIs5GWIFI(ssid);

                mEtWifiName.setText(ssid);
                // 判断WIFI网络密码有没有保存
                initWifiSsid();
            } else {
                mEtWifiName.setText("");
                mEtWifiPwd.setText("");
            }
        }
    };


    /**
     * 初始化登陆的WIFI网络名称
     */
    private void initWifiSsid() {
        // 大于等于Android 9.0获取不到当前连接的WIFI网络名称等相关信息,须我们申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later the current network name needs fine-location permission, so
            // the lookup runs at once only when that permission is already held.
            if (PermissionUtil.checkPermission(ChooseConnActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                getWifiSSID();
            } else {
                // Hiding first keeps only one permission dialog on screen.
                PermissionUtil.hidePermissionDialog();
                PermissionUtil.showPermissionDialog(ChooseConnActivity.this, "Android 9.0版本以上手机需申请相关授权,用于获取当前手机连接的WIFI名称!", new SingleButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        // Retries the lookup only when no name is known yet or the name still
                        // contains "unknown ssid".
                        if (mWifiSsid == null || mWifiSsid.contains("unknown ssid")) {
                            getWifiSSID();
                        }
                    }
                });
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                PermissionUtil.requestPermission(ChooseConnActivity.this, permissions);
                // Set after the request is sent; the result callback reads it to resume the name
                // lookup.
                mPermissionState = PermissionState.PERMISSION_FOR_SSID;
            }
        } else {
            getWifiSSID();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_eye:
                changePasswordInputType();
                break;
            case R.id.btn_soundwave_conn:
                goConn(ConnType.CONN_BY_SOUNDWAVE);
                break;
            case R.id.btn_bluetooth_conn: {
                // 判断蓝牙是否开启
                if (!isBluetoothEnable()) {
                    return;
                }
                // 蓝牙联网
                // 大于等于Android 9.0需先申请定位权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (PermissionUtil.checkPermission(ChooseConnActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        goConn(ConnType.CONN_BY_BLUETOOTH);
                    } else {
                        PermissionUtil.hidePermissionDialog();
                        PermissionUtil.showPermissionDialog(ChooseConnActivity.this, "Android 9.0版本以上手机需申请相关授权,用于蓝牙联网!", new SingleButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        });
                        String[] permissions = new String[1];
                        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                        PermissionUtil.requestPermission(ChooseConnActivity.this, permissions);
                        mPermissionState = PermissionState.PERMISSION_FOR_BLE_CONN;
                    }
                } else {
                    goConn(ConnType.CONN_BY_BLUETOOTH);
                }
                break;
            }
            case R.id.btn_smart_ap_conn: // 通过系统WIFI热点的形式配网
            {
                // The hotspot route skips the name and password checks that the other two buttons
                // go through.
                SmartAPConnActivity.start(this);
                break;
            }
        }
    }

    @Override
    public void onTitleBarLeftClick(View v) {
        // Reports success to the caller once a pairing screen has come back with RESULT_OK.
        if (isResultOK) {
            com.dallavo.yunlai.casher.util.Log.d(TAG, "onTitleBarLeftClick: RESULT_OK");
            setResult(RESULT_OK);
            finish();
        } else {
            super.onTitleBarLeftClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (isResultOK) {
            com.dallavo.yunlai.casher.util.Log.d(TAG, "onBackPressed: RESULT_OK");
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a row fills only the name field and leaves the password untouched; the 5G check
        // runs on the picked name.
        String ssid = mScanResult.get(position).SSID;
        checkIs5GWIFI(ssid);
        mEtWifiName.setText(mScanResult.get(position).SSID);
        mPopupWindow.dismiss();
    }

    private void initPopupWindow() {
        View wifiListView = View.inflate(this, R.layout.comp_listview_wifi, null);
        mWifiListView = (ListView) wifiListView.findViewById(R.id.lv_wifi);
        mWifiListView.setOnItemClickListener(this);

        // Makes the popup span from the left edge of the name field to the right edge of the drop
        // button; for example, a field at x=40 and a button at x=500 that is 60 wide give 500 + 60
        // - 40 = 520 px.
        int width = (int) (mIbDropWifiList.getX() + mIbDropWifiList.getWidth() - mEtWifiName.getX());
        // The fourth argument makes the popup focusable; together with the background drawable and
        // outside-touchable flag, a touch outside closes it.
        mPopupWindow = new PopupWindow(mWifiListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
    }

    /**
     * 提示未选择WIFI，请选择WIFI联网
     */
    private void showWifiNoOpenedDialog() {
        // Shown when no network name is entered; the right button opens the system Wi-Fi settings
        // without closing this dialog.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setStrTitle("提示");
        dialog.setStrContent("请先连接WIFI后再进入联网");
        dialog.setStrLeftBtn("取消");
        dialog.setStrRightBtn("去设置");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * WIFI无密码的提醒弹窗
     */
    private void showWifiNoPasswordDialog(final ConnType connType) {
        // Lets the user go on with an empty password; continuing passes checkWifiInfo because an
        // empty password counts as valid there.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setStrTitle("提示");
        dialog.setStrContent("未检测到WIFI密码，是否继续联网？");
        dialog.setStrLeftBtn("取消");
        dialog.setStrRightBtn("继续联网");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                gotoTargetConnActivity(connType);
            }
        });
        dialog.show();
    }

    /**
     * An empty name fails; an empty password or one of at least 8 characters passes; 1 to 7
     * characters fail. For example, "" passes, "abc" fails and "12345678" passes.
     */
    private boolean checkWifiInfo(String ssid, String pwd) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        if (TextUtils.isEmpty(pwd) || pwd.length() >= 8) {
            return true;
        }

        return false;
    }

    /**
     * Reads both fields on each call so manual edits after auto-fill are used. Checks run in
     * order: empty name, then the device's own hotspot name, then empty password.
     */
    private void goConn(ConnType connType) {
        mWifiSsid = mEtWifiName.getText().toString();
        mWifiPwd = mEtWifiPwd.getText().toString();
        // 如果未选择WIFI的SSID不允许进入下一步
        if (TextUtils.isEmpty(mWifiSsid)) {
            // 提示未选择WIFI，请选择WIFI联网
            showWifiNoOpenedDialog();
            return;
        } else if (mWifiSsid.equals(getString(R.string.cc_wifi_hotspot_ssid))) {
            // 提示手机连接的网络名称不能为设备热点的名称
            showWifiInvalidNotice(getString(R.string.cc_canno_conn_notice));
            return;
        }
        if (TextUtils.isEmpty(mWifiPwd)) {
            // 提示未检测到WIFI密码，是否继续联网
            showWifiNoPasswordDialog(connType);
            return;
        }
        gotoTargetConnActivity(connType);
    }

    /**
     * 跳转其中一种配网方式
     */
    private void gotoTargetConnActivity(ConnType connType) {
        // The password is saved only when the values pass, keyed by the network name; getWifiSSID
        // reads it back under the same key.
        if (checkWifiInfo(mWifiSsid, mWifiPwd)) {
            // 将密码保存到本地，方便下次使用
            SpUtils.putString(ChooseConnActivity.this, mWifiSsid, mWifiPwd);
            if (connType == ConnType.CONN_BY_SOUNDWAVE) {
                SoundWaveBindActivity.start(this, mWifiSsid, mWifiPwd);
            } else {
                BluetoothSelectActivity.start(this, mWifiSsid, mWifiPwd);
            }
        } else {
            // Reached only for a non-empty name with a password of 1 to 7 characters.
            Toast.makeText(ChooseConnActivity.this, "请输入不少于8位的WIFI密码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 手机连接的网络名称不能为设备热点名称时的提示弹窗
     */
    private void showWifiInvalidNotice(String content) {
        // No button labels are set, so the dialog's own defaults are used; the right button opens
        // the Wi-Fi settings and then closes the dialog.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setStrTitle("提示");
        dialog.setStrContent(content);
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 切换是否显示明文密码
     */
    private void changePasswordInputType() {
        // Flips the mask state and swaps the icon to match: closed eyes while masked, open eye
        // while shown.
        bInputPwdHide = !bInputPwdHide;
        mEtWifiPwd.setHide(bInputPwdHide);
        int imgId = bInputPwdHide ? R.drawable.closedeyes : R.drawable.eye;
        mIbHidePsw.setImageResource(imgId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.dallavo.yunlai.casher.util.Log.d(TAG, "onActivityResult：" +
                        " requestCode=%d, resultCode=%d",
                requestCode, resultCode);

        // 3 is the request code startForResult uses for this screen.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                isResultOK = true;
                finish();
            }
        }
    }

    public static void startForResult(Activity context, int titleType) {
        Intent intent = new Intent(context, ChooseConnActivity.class);
        intent.putExtra(ARG_TITLE_TYPE, titleType);
        // Request code 3 must match the check in onActivityResult.
        context.startActivityForResult(intent, 3);
    }

    /**
     * 获取WIFI的SSID属性
     */
    private void getWifiSSID() {
        // Uses the Android-9-aware lookup and stores its result in mWifiSsid. The saved password
        // is read under that name and set, or the field is cleared so a password from another
        // network does not linger.
        WifiInfoManager mWifiInfoManager = new WifiInfoManager(this);
        mWifiSsid = mWifiInfoManager.getCurrentConnWifiSSIDWithAndroidP(this);
        checkIs5GWIFI(mWifiSsid);
        mEtWifiName.setText(mWifiSsid);
        String psw = SpUtils.getString(this, mWifiSsid);
        if (!TextUtils.isEmpty(psw)) {
            mEtWifiPwd.setText(psw);
        }else {
            mEtWifiPwd.setText("");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Each returned permission is checked: a grant hides the
        // dialog and resumes the flow named by mPermissionState, and a denial shows that flow's
        // toast.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PermissionUtil.hidePermissionDialog();
                        if (mPermissionState == PermissionState.PERMISSION_FOR_SSID) {
                            getWifiSSID();
                        } else if (mPermissionState == PermissionState.PERMISSION_FOR_BLE_CONN) {
                            // Android 9.0以上版本手机权限申请成功后，再调用蓝牙联网
                            goConn(ConnType.CONN_BY_BLUETOOTH);
                        }
                    } else {
                        if (mPermissionState == PermissionState.PERMISSION_FOR_SSID) {
                            showShortToast("权限" + permissions[i] + "申请失败,应用将无法获取当前WIFI名称,请手动填写!");
                        } else if (mPermissionState == PermissionState.PERMISSION_FOR_BLE_CONN) {
                            showShortToast("权限" + permissions[i] + "申请失败,应用将无法使用蓝牙联网!");
                        }
                    }
                }
                break;
        }
    }

    private void checkIs5GWIFI(String ssid) {
        // Plain substring test for "5G" or "5g", so a name like "Home5G" shows the warning; any
        // other name hides a warning that is showing.
        if(ssid.contains("5G") || ssid.contains("5g")) {
            showNotSupport5GDialog();
            return;
        }
        hideNotSupport5GDialog();
    }

    private void showNotSupport5GDialog() {
        // The isShowing guard stops repeated receiver broadcasts from stacking the same warning.
        if(mNotSupport5GDialog == null) {
            mNotSupport5GDialog = new SingleButtonDialog(this);
            mNotSupport5GDialog.setStrTitle("提醒");
            mNotSupport5GDialog.setStrContent("您可能选择了一个5G频段的WIFI,当前设备暂不支持5G频段的WIFI，请您选择2.4G频段的WIFI!");
            mNotSupport5GDialog.setStrConfirm("我知道了");
            mNotSupport5GDialog.setOnButtonClickListener(new SingleButtonDialog.OnButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
        }
        if(mNotSupport5GDialog.isShowing()) {
            return;
        }
        mNotSupport5GDialog.show();
    }

    private void hideNotSupport5GDialog() {
        // Nulling after dismiss means the next warning builds a new dialog.
        if(mNotSupport5GDialog != null && mNotSupport5GDialog.isShowing()) {
            mNotSupport5GDialog.dismiss();
            mNotSupport5GDialog = null;
        }
    }

    /**
     * 判断蓝牙是否开启了
     */
    private boolean isBluetoothEnable() {
        // A null adapter means the device has no Bluetooth and gets a toast; a disabled adapter
        // gets a dialog. Both return false so the click handler stops.
        BluetoothManager bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            showShortToast("设备不支持蓝牙");
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            showBluetoothInvalidNotice();
            return false;
        }
        return true;
    }

    /**
     * 提示蓝牙未打开的弹窗
     */
    private void showBluetoothInvalidNotice() {
        // The right button opens the system Bluetooth settings and closes the dialog; the left
        // button only closes it.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setStrTitle("提示");
        dialog.setStrContent("蓝牙未打开，请先打开蓝牙！");
        dialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
