/*
 * Scans for Bluetooth LE devices for at most 40 seconds and reports each named, not-yet-seen
 * device once to the scan listener. It then opens a GATT connection to a chosen device, handing
 * the Wi-Fi credentials and result callback to CoapiBleBindDev. The scan path runs from scan()
 * through mLeScanCallback into dealScanResult(). That path shares mScannedList and isScanning with
 * stopScan(), which the handler runnable also calls when the timeout ends. Set the listener before
 * calling scan(), because results that arrive with no listener are still added to the list and
 * will not be reported again during that scan.
 */
package com.dallavo.coapi.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

import java.util.ArrayList;

/**
 * 蓝牙搜索与连接工具类
 */
public class CoapiBluetoothScanner {

    private static final String TAG = CoapiBluetoothScanner.class.getName();

    /**
     * 搜索设备的超时计时
     */
    private static final int SCAN_PERIOD = 40000;

    /**
     * 封装的用来进行低功耗蓝牙进行连接
     */
    private CoapiBleBindDev mCoapiBleBindDev = new CoapiBleBindDev();

    private CODevSettingCallback.OnBlueDevScanListener blueDevScanListener = null;

    /**
     * 搜索控制
     */
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the scanner, and the
     * timeout runs on that Looper; a thread without a Looper cannot build this object.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the devices already reported during the current scan. Both scan() and stopScan() clear
     * it, so a device found again in a later scan is reported again.
     */
    private ArrayList<BluetoothDevice> mScannedList = new ArrayList<>();
    private boolean isScanning = false;
    private Context mContext;

    /**
     * 初始化
     * @param context 调用者context
     */
    public CoapiBluetoothScanner(Context context){
        this.mContext = context;
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    /**
     * 处理搜索结果的方法
     * @param device
     */
    private void dealScanResult(BluetoothDevice device){

        // Drops devices with no name and devices already reported; contains() uses BluetoothDevice
        // equality, which compares hardware addresses.
        if (TextUtils.isEmpty(device.getName()) || mScannedList.contains(device)) {
            return;
        }

        // Drops devices that advertise their MAC address as their name, so only devices with a
        // real name reach the listener.
        if(device.getName().equals(device.getAddress())){
            return;
        }

        if(blueDevScanListener != null){
            blueDevScanListener.onScan(device);
        }

        // The device is recorded only after it passes the filters, so repeated advertisements from
        // it in one scan are reported just once.
        mScannedList.add(device);
    }

    /**
     * 低功耗蓝牙连接搜索结果监听器
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                    // 从这里获取搜索到的设备

                    Log.d(TAG, "LeScanCallback: name="+device.getName()+"|addr="+device.getAddress());

                    dealScanResult(device);
                }
            };

    /**
     * 搜索超时后停止搜索
     */
    private Runnable mScanLimitRunnable = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    /**
     * 搜索
     */
    public void scan(){

        if(!isBlueEnable()){
            if(blueDevScanListener != null){
                blueDevScanListener.onBluetoothNoOnError();
            }
            return;
        }

        // Stops a scan that is already running before starting again, so calling scan() twice
        // restarts the scan instead of leaving two scans active.
        if(isScanning == true){
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }

        isScanning = true;

        mScannedList.clear();

        // Removing the pending timeout before posting a new one resets the window: scans started
        // at 0 s and at 30 s stop at 70 s, not at 40 s.
        mHandler.removeCallbacks(mScanLimitRunnable);
        mHandler.postDelayed(mScanLimitRunnable, SCAN_PERIOD);

        mBluetoothAdapter.startLeScan(mLeScanCallback);
    }

    /**
     * 当前蓝牙是否打开
     * @return
     */
    public boolean isBlueEnable(){
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * 打开蓝牙
     */
    public void openBluetooth(){
        mBluetoothAdapter.enable();
    }

    /**
     * 用来连接在线设备
     * 低功耗蓝牙连接BLE
     * @param mDevice 蓝牙连接设备
     * @param wifiName WiFi名称
     * @param wifiPwd  WiFi密码
     * @param timeoutMs  超时时间(毫秒)
     * @param userId  用户ID
     * @param callback 联网结果Callback
     */
    public void connect(BluetoothDevice mDevice,
                           final String wifiName,
                           final String wifiPwd,
                           final int timeoutMs,
                           final int userId,
                        CODevSettingCallback.OnBlueDevConnCallback callback){

        // The data and the callback go onto the single shared bind helper before connectGatt, so
        // its GATT callback can use them; a later connect() overwrites them.
        mCoapiBleBindDev.setSendData(wifiName, wifiPwd, timeoutMs, userId);
        mCoapiBleBindDev.setOnBlueDevConnCallback(callback);

        // API 23 and later force the LE transport through the four-argument connectGatt; older
        // versions use the default transport with the application context. Both calls pass
        // autoConnect false for a direct connection.
        if (Build.VERSION.SDK_INT >= 23) {
            mDevice.connectGatt(
                    mContext,
                    false,
                    mCoapiBleBindDev.getmBluetoothGattCallback(),
                    BluetoothDevice.TRANSPORT_LE);
        } else {
            mDevice.connectGatt(
                    mContext.getApplicationContext(),
                    false,
                    mCoapiBleBindDev.getmBluetoothGattCallback());
        }
    }

    /**
     * 查询连接是否成功
     * @return true:连接成功 false:连接失败
     */
    public boolean isConnect(){

        if(mCoapiBleBindDev != null){
            return mCoapiBleBindDev.getIsConnected();
        }

        return false;
    }

    /**
     * 停止搜索
     */
    public void stopScan(){

        // The pending timeout is not cancelled here; if it fires later it only runs stopScan()
        // again, unless scan() has reset it in the meantime.
        isScanning = false;

        mBluetoothAdapter.stopLeScan(mLeScanCallback);

        mScannedList.clear();
    }

    /**
     * 释放对象
     */
    public void release(){
        Log.d(TAG, "release");
        if(mCoapiBleBindDev != null){
            mCoapiBleBindDev.release();
            Log.d(TAG, "mCoapiBleBindDev.release");
        }

        stopScan();
    }

    /**
     * 设置监听器
     * @param listener 蓝牙搜索监听器
     */
    public void setOnBlueDevScanListener(CODevSettingCallback.OnBlueDevScanListener listener){
        this.blueDevScanListener = listener;
    }
    
}
