/*
 * Screen that scans for nearby Bluetooth devices and sends Wi-Fi credentials to one, so it can
 * join the network and bind to the logged-in user. The SSID and password arrive as intent extras
 * set by start. init creates the SDK setting manager and the adapter, starts a scan, and checks
 * location permission on Android 6.0 to 7.1. Scan results feed the adapter, whose connect button
 * or name match calls onItemClick. That starts the connection and a 30-second countdown dialog,
 * driven by a Timer posting to mHandler. Success sets RESULT_OK and finishes; failure, disconnect
 * and timeout close the dialog and stay here.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.view.RecyclerViewDivider;
import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.PermissionUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 *@description(蓝牙配网页面,可以使用连接低功耗蓝牙的方式去绑定设备)
 */

public class BluetoothSelectActivity extends BaseActivity<BasePresenter> implements BlueDeviceListAdapter.OnConnectClickListener {
    private static final String   TAG = BluetoothSelectActivity.class.getName();
    private static final String ARG_SSID = "ARG_SSID";
    private static final String ARG_PWD = "ARG_PWD";

    private RecyclerView mRecyclerView;//RecycleView容器
    private BlueDeviceListAdapter mAdapter;//RecyclerView适配器
    /**
     * Created in init and released in onDestroy; scanning and connecting both go through it.
     */
    private CODevSettingManager coDevSettingManager;

    private Button mBtConnNoDevice;// 蓝牙配网指引
    private String mSsid;
    private String mPwd;
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Countdown length in seconds shown in the progress dialog; the connect call passes its own
     * 30*1000 ms timeout separately.
     */
    private final static int TIME_OUT = 30;
    /**
     * Bound to the thread that created the activity, so the timer thread updates the dialog by
     * sending messages; msg.what carries the seconds left.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Positive counts update the text. A count of 0 closes the dialog and cancels the
            // timer, which stops further ticks.
            if(msg.what > 0) {
                DialogUtil.updateProgressDialogMsg("正在蓝牙联网,剩余 " + msg.what + " 秒...");
            } else {
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up after super.onCreate, which has already inflated the layout from
        // getContentView.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mBtConnNoDevice = (Button) findViewById(R.id.btn_bt_conn_no_device);

        init();
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter, so BaseActivity's onDestroy skips detaching.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_bluedevice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.stopProgressDialog();
        PermissionUtil.hidePermissionDialog();
        try{
            coDevSettingManager.release();
        }  catch (NullPointerException e){
            showShortToast("请确认手机是否有蓝牙！");
        }
    }

    @Override
    public void onTitleBarRightClick(View v){
        // After the base no-op, the right title-bar button starts a new scan, which clears the
        // list first.
        super.onTitleBarRightClick(v);
        scanBluetoothDevices();
    }

    /**
     * 初始化
     */
    private void init() {
        Intent intent = getIntent();
        mSsid = intent.getStringExtra(ARG_SSID);
        mPwd = intent.getStringExtra(ARG_PWD);

        coDevSettingManager = new CODevSettingManager();//蓝牙配网管理对象
        mAdapter = new BlueDeviceListAdapter();//创建RecyclerView适配器
        mAdapter.setOnConnectClickListener(this); // 设置监听
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//为RecyclerView设置一个布局管理器
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this));//为RecyclerView设置一个分割线
        mRecyclerView.setAdapter(mAdapter);//为RecyclerView添加适配器，适配器对布局文件进行了设置

        // The scan starts before the permission check; on Android 6.0-7.1 a later grant in
        // onRequestPermissionsResult starts a fresh scan.
        scanBluetoothDevices();//扫描蓝牙设备
        checkPermissionForSpecialVersion();//检测某些版本蓝牙所需要的权限

        mBtConnNoDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到蓝牙配网指引页面
                Intent intent = new Intent(BluetoothSelectActivity.this, BtConnNoDeviceActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initProgressDialogUI() {
        // The dialog opens showing TIME_OUT seconds. A new Timer is made for each connection
        // attempt, and the callbacks in onItemClick cancel the current one.
        DialogUtil.showProgressDialog(this, "正在蓝牙联网,剩余 " + TIME_OUT + " 秒...", true);
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            // Trace: the first tick, after 1 s, sends 30 and each later tick sends one less, so 0
            // arrives about 31 s after the start and mHandler closes the dialog.
            int second = TIME_OUT;
            @Override
            public void run() {
                Message message = new Message();
                message.what = second;
                BluetoothSelectActivity.this.mHandler.sendMessage(message);
                second--;
            }
        };

        // First tick after 1000 ms, then one every 1000 ms.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * 检查Android版本的权限
     */
    private void checkPermissionForSpecialVersion() {
        //Android API 6.0-7.1 级别23、24、25
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M        // Build.VERSION.SDK_INT == 23
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.N    // Build.VERSION.SDK_INT == 24
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1// Build.VERSION.SDK_INT == 25
            ){
            // Hides any earlier permission dialog, shows the explanation, and asks the system for
            // fine location.
            if (!PermissionUtil.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionUtil.hidePermissionDialog();
                PermissionUtil.showPermissionDialog(this, "此版本手机需要定位权限,才能扫描到蓝牙设备!",
                    new SingleButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    });
                PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

            }
        }
    }

    /**
     * 请求权限结果的回调函数
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Each granted permission hides the explanation dialog and
        // rescans; each refused one shows a toast naming it.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.hidePermissionDialog();
                    scanBluetoothDevices();

                } else {
                    showShortToast("权限" + permissions[i] + "申请失败,应用将无法扫描到蓝牙设备!");
                }
            }
        }
    }

    /**
     * 扫描当前的蓝牙设备
     */
    private void scanBluetoothDevices() {
        showShortToast("正在扫描蓝牙设备...");
        // The list is emptied before each scan, so results from an earlier scan do not stay on
        // screen.
        mAdapter.clearAllItems();

        try{
            // Each device found is appended to the adapter, which may call onItemClick at once for
            // a matching name.
            coDevSettingManager.getBlueDevice(this, new CODevSettingCallback.OnBlueDevScanListener() {
                @Override
                public void onScan(BluetoothDevice bluetoothDevice) {
                    //扫描结果
                    mAdapter.addItem(bluetoothDevice);
                }

                @Override
                public void onBluetoothNoOnError() {
                    //手机蓝牙没有打开提示
                }
            });
        } catch (NullPointerException e){
            showShortToast("请确认手机是否有蓝牙！");
        }
    }

    /**
     * 蓝牙联网 点击连接回调
     * @param blueTooth
     */
    @Override
    public void onItemClick(BluetoothDevice blueTooth) {
        // Binding needs a logged-in user. A non-positive id stops here with a toast, before any
        // dialog or timer starts.
        int uid = AccountInfoManager.getInstance().getUserID();
        if (uid <= 0){
            showShortToast("uid <= 0");
            return;
        }
        // The dialog and timer start before the connect call, so each callback below has a timer
        // to cancel.
        initProgressDialogUI();
        //自动连接
        coDevSettingManager.connectBlueNetWork(blueTooth, mSsid, mPwd, 30*1000, uid, new CODevSettingCallback.OnBlueDevConnCallback() {
            @Override
            public void onSuccessFirstBind(boolean firstBind) {
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
                // Both success callbacks end the same way; firstBind is not used to tell them
                // apart.
                returnToOriginalActivity();
                showShortToast("联网成功");
            }

            @Override
            public void onSuccessRebind() {
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
                returnToOriginalActivity();
                showShortToast("联网成功");
            }

            @Override
            public void onErrorBind() {
                // Failure callbacks stay on this screen so the user can pick a device again.
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
                showShortToast("联网绑定失败，请重试");
            }

            @Override
            public void onDisConnect() {
                //蓝牙断开连接
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
                showShortToast("蓝牙断开");
            }

            @Override
            public void onTimeout() {
                //超时
                DialogUtil.stopProgressDialog();
                mTimer.cancel();
                // On timeout the dialog tells the user that the device may still have joined the
                // network, and suggests binding another way.
                SingleButtonDialog singleButtonDialog = new SingleButtonDialog(BluetoothSelectActivity.this);
                singleButtonDialog.setStrTitle("蓝牙联网超时");
                singleButtonDialog.setStrContent("如果设备有提示联网成功，请使用播报码绑定设备。\n\n如果设备没有提示联网成功，请重试一次或者使用其他配网方式。");
                singleButtonDialog.setStrConfirm("我知道了");
                singleButtonDialog.setOnButtonClickListener(new SingleButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {dialog.dismiss();
                    }});
                singleButtonDialog.show();
            }
        });
    }

    private void returnToOriginalActivity() {
        showShortToast(getString(R.string.cc_bind_success));
        // Marks the account as having a bound device before returning RESULT_OK to the activity
        // that called start.
        AccountInfoManager.getInstance().setHasDevBind(true);
        this.setResult(RESULT_OK);
        this.finish();
    }

    public static void start(Activity activity, String ssid, String pwd) {
        Intent intent = new Intent(activity, BluetoothSelectActivity.class);
        intent.putExtra(ARG_SSID, ssid);
        intent.putExtra(ARG_PWD, pwd);
        // The caller's onActivityResult gets request code 3, with RESULT_OK after a successful
        // bind.
        activity.startActivityForResult(intent, 3);
    }
}
