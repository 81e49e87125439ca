/*
 * Help screen reached from the Bluetooth setup screen, with two buttons. One opens a web manual
 * page; the other requests fine location permission on Android 9 and later for Bluetooth
 * networking. The permission result returns through onRequestPermissionsResult, which reports it
 * with a toast after checking mPermissionState. onDestroy hides any permission dialog still
 * showing.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;
import com.dallavo.yunlai.casher.util.PermissionUtil;

/**
 *@description(蓝牙配网指引页面)
 *Android 9.0及以上所需的蓝牙联网相关授权按钮也放在这里。
 */

public class BtConnNoDeviceActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private static final String TAG = BtConnNoDeviceActivity.class.getName();

    /**
     * The enum has a single value and this field is only ever set to it, so every result in
     * onRequestPermissionsResult is treated as the Bluetooth networking request.
     */
    private PermissionState mPermissionState = PermissionState.PERMISSION_FOR_BLE_CONN;

    //PERMISSION_FOR_BLE_CONN:蓝牙联网授权
    private enum PermissionState {
        PERMISSION_FOR_BLE_CONN
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bt_conn_no_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView btnDeviceOperation = (TextView) findViewById(R.id.btn_device_operation);
        btnDeviceOperation.setOnClickListener(this);

        //蓝牙联网授权
        TextView btnPhoneBleAuthority = (TextView) findViewById(R.id.btn_phone_ble_authority);
        btnPhoneBleAuthority.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the manual web page, using the help_device_user_manual string as its title.
            case R.id.btn_device_operation: {
                // 跳转内容多一些的Web页面
                H5ManualContentActivity.start(this, "http://www.vendor.example/product/device_manual",
                    getResources().getString(R.string.help_device_user_manual));
            } break;
            // On API 28 and above, a missing fine location permission is requested with an
            // explanation dialog. If it is already held, or the API level is below 28, only a
            // toast is shown and no request is made.
            case R.id.btn_phone_ble_authority: {
                //蓝牙联网授权
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Build.VERSION.SDK_INT >= 28
                    if (!PermissionUtil.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionUtil.hidePermissionDialog();
                        PermissionUtil.showPermissionDialog(this, "Android 9.0版本以上手机需申请相关授权,用于蓝牙联网!",
                            new SingleButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            });
                        PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                        // Set before the result arrives, so onRequestPermissionsResult shows the
                        // Bluetooth networking messages.
                        mPermissionState = PermissionState.PERMISSION_FOR_BLE_CONN;
                    } else {
                        showShortToast("已开启BLE联网权限");
                    }
                } else {
                    showShortToast("Android 9.0以下版本默认已开启BLE联网权限");
                }
            } break;
            default: break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and each permission in the result gets its own toast.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.hidePermissionDialog();
                    if (mPermissionState == PermissionState.PERMISSION_FOR_BLE_CONN){
                        showShortToast("已开启BLE联网权限");
                    }
                } else {
                    if (mPermissionState == PermissionState.PERMISSION_FOR_BLE_CONN){
                        showShortToast("权限" + permissions[i] + "申请失败,应用将无法使用蓝牙联网!");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a permission dialog still open when the screen closes.
        PermissionUtil.hidePermissionDialog();
    }

    /**
     * Starts the screen with no extras and no result expected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BtConnNoDeviceActivity.class);
        context.startActivity(intent);
    }
}
