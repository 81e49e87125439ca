/*
 * Drives the Android BLE GATT client side of sending Wi-Fi SSID, password and a 4-byte uid to a
 * device, then waits for a server push that reports the bind result. The caller passes the data
 * through setSendData and uses the callback from getmBluetoothGattCallback when connecting. A
 * successful service discovery enables notifications, packs the data into 20-byte-max packets and
 * starts sending. Each notification that starts with the packet header moves the main-thread
 * handler to the next packet, and each packet is written on its own worker thread. When the device
 * reports a zero field, a timeout starts and only recPush or release cancels it.
 */
package com.dallavo.coapi.core.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.coapi.CoapiDeviceInfo;
import com.dallavo.coapi.network.IRecPushCallBack;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;

import java.util.List;
import java.util.UUID;

public class CoapiBleBindDev extends CoapiBase implements IRecPushCallBack {

    private static final String TAG = CoapiBleBindDev.class.getName();

    /**
     * Set and cleared only inside onConnectionStateChange and read through getIsConnected, so it
     * reflects the last connected or disconnected state the stack reported.
     */
    private boolean mIsConnected = false;
    /**
     * Pause in milliseconds after every write attempt in WriteBleRunnable, including a successful
     * one.
     */
    private static final int GAP_DELAY_TIME = 100;

    /**
     * Milliseconds the discovery callback thread sleeps between enabling notifications and sending
     * the first packet.
     */
    private static final int FIRST_DELAY_TIME = 200;

    private List<BluetoothGattService> mServices;
    private BluetoothGatt mGatt;
    private BluetoothGattService mBluetoothGattService;
    private BluetoothGattCharacteristic mReadCharacteristic;
    private BluetoothGattCharacteristic mWriteCharacteristic;

    /**
     * Filled by packData: the data packets followed by one trailing 20-byte packet, so
     * mTotalPacketsNum counts that trailer too.
     */
    private byte[][] mPackets = null;
    private int mTotalPacketsNum = 0;

    /**
     * Index of the next packet to send; only the handler thread advances it, once for each
     * MSG_NEXT that finds a packet left.
     */
    private int mCurrentIndex = 0;

    /**
     * Kept in lower case because onServicesDiscovered lower-cases the discovered UUID before it
     * compares with equals. The two characteristic IDs are only parsed with UUID.fromString, which
     * accepts either case.
     */
    private static final String SERVICE_ID = "0000ae00-0000-1000-8000-00805f9b34fb";
    private static final String WRITE_CHARACTERISTIC_ID = "0000AE01-0000-1000-8000-00805F9B34FB";
    private static final String READ_CHARACTERISTIC_ID = "0000AE02-0000-1000-8000-00805F9B34FB";


    private String ssid = null;
    private String pwd = null;

    /**
     * Milliseconds between the device's final notification and onTimeout; setSendData replaces
     * this default of 30 s.
     */
    private int mTimeout = 30 * 1000;
    private int mUid = -1;

    /**
     * Message codes handled by handler; all callbacks to onBlueDevConnCallback except onErrorBind
     * pass through it.
     */
    private static final int MSG_NEXT = 0;
    private static final int MSG_DISCONNECT = 1;
    private static final int MSG_CONN_TIMEOUT = 2;

    /**
     * Becomes true once the device's notification carries a zero field; while true, a GATT error
     * status no longer reports a disconnect.
     */
    private boolean isSendDone = false;

    private CoapiDeviceInfo mCoapiDeviceInfo = null;


    /**
     * Returns the callback that the caller must hand to the GATT connect call, because all
     * transfer steps are triggered from its methods.
     */
    public BluetoothGattCallback getmBluetoothGattCallback() {
        return mBluetoothGattCallback;
    }

    /**
     * Does nothing when the write characteristic was not found on the service, so no packet is
     * sent and no callback fires.
     */
    private void startWrite() {
        if (mWriteCharacteristic != null) {
            mCurrentIndex = 0;
            startTransfer();
        }
    }

    /**
     * Turns on local notification for the characteristic, then writes a client configuration value
     * to each of its descriptors. The result reports only setCharacteristicNotification. It is
     * false when the service or a notify/indicate characteristic is missing, and descriptor write
     * results are only logged.
     */
    public boolean enableNotification(BluetoothGatt gatt, UUID serviceUUID, UUID characteristicUUID) {
        boolean success = false;
        BluetoothGattService service = gatt.getService(serviceUUID);

        Log.d(TAG, "enableNotification start" + characteristicUUID.toString());
        if (service != null) {

            // 从当前service的characteristic查询
            BluetoothGattCharacteristic characteristic = findNotifyCharacteristic(service,
                    characteristicUUID);
            if (characteristic != null) {
                // 首先对此特征值设置setCharacteristicNotification。
                success = gatt.setCharacteristicNotification(characteristic, true);
                Log.d(TAG, "setCharacteristicNotification=" + success);
                if(success){
                    List<BluetoothGattDescriptor> dp = characteristic.getDescriptors();
                    for (BluetoothGattDescriptor descriptor : dp){
                        if (descriptor != null){
                            // 16 and 32 are the NOTIFY and INDICATE property bits. Notify wins
                            // when both are set, and with neither set the descriptor is written
                            // with whatever value it already holds.
                            if ((characteristic.getProperties() & 16) != 0) {
                                Log.d(TAG,"dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);");
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else if ((characteristic.getProperties() & 32) != 0) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                Log.d(TAG,"dp.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);");
                            }
                            // Descriptor writes are issued back to back for every descriptor
                            // without waiting for onDescriptorWrite.
                            boolean success1 = gatt.writeDescriptor(descriptor);
                            Log.d(TAG, "writeDescriptor result=" + success1);
                        } else {
                            Log.d(TAG,"dp is null");
                        }
                    }
                }
            }
        }
        Log.d(TAG, "enableNotification end");
        return success;
    }


    /**
     * Looks for a characteristic with the given UUID that supports notify. It falls back to one
     * that supports indicate, and returns null if neither exists.
     */
    private BluetoothGattCharacteristic findNotifyCharacteristic(BluetoothGattService service, UUID characteristicUUID) {
        BluetoothGattCharacteristic characteristic = null;

        // 首先确定是否有此特征
        List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                if (characteristicUUID.equals(gattCharacteristic.getUuid())) {
                    characteristic = gattCharacteristic;
                    break;
                }
            }
        }

        // 没有NOTIFY特征时，查找INDICATE特征
        if (null != characteristic) {

            return characteristic;
        } else {
            // Second pass runs only when no notify-capable match was found in the first.
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                    if (characteristicUUID.equals(gattCharacteristic.getUuid())) {
                        characteristic = gattCharacteristic;
                        break;
                    }
                }
            }
        }
        return characteristic;
    }

    private CODevSettingCallback.OnBlueDevConnCallback onBlueDevConnCallback;

    /**
     * Registers this object for server pushes before storing the values, so it must be called
     * before the connection. packData later calls getBytes on ssid and pwd, which must not be
     * null.
     */
    public void setSendData(String inSsid, String inPwd, int inTimeout, int inUid) {
        RecPushManager.getInstance().addCallBack(this);

        ssid = inSsid;
        pwd = inPwd;
        mTimeout = inTimeout;
        mUid = inUid;
    }

    public void setOnBlueDevConnCallback(CODevSettingCallback.OnBlueDevConnCallback onBlueDevConnCallback) {
        this.onBlueDevConnCallback = onBlueDevConnCallback;
    }

    /**
     * Posts MSG_CONN_TIMEOUT rather than calling onTimeout here, so the timeout goes through the
     * same release check as the other handler cases.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage(MSG_CONN_TIMEOUT));
        }
    };

    /**
     * Built with the looper of the thread that constructs this object, so that thread needs a
     * looper. GATT callbacks and write threads post here, and the handler runs the listener
     * callbacks and starts each packet send.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            Log.d(TAG, "handleMessage in thread " + Thread.currentThread());
            Log.d(TAG, "handleMessage msg.what = " + msg.what);
            switch (msg.what) {
                case MSG_NEXT:
                    if (mWriteCharacteristic != null) {
                        Log.d(TAG, "handleMessage mCurrentIndex=" + mCurrentIndex);
                        // Extra MSG_NEXT messages after the last packet, such as later
                        // notifications, send nothing.
                        if (mCurrentIndex < mTotalPacketsNum) {
                            sendPacket(mWriteCharacteristic, mCurrentIndex);
                            mCurrentIndex++;
                        }
                    }
                    break;
                case MSG_DISCONNECT:
                    // Listener calls are skipped after release() or when no listener is set.
                    if (onBlueDevConnCallback != null && !isRelease()) {
                        onBlueDevConnCallback.onDisConnect();
                    }
                    break;
                case MSG_CONN_TIMEOUT:
                    if (onBlueDevConnCallback != null && !isRelease()) {
                        onBlueDevConnCallback.onTimeout();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Called on Bluetooth stack threads, not the handler thread. Fields written here, such as
     * mGatt and the characteristics, are later read by the handler and by write threads.
     */
    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);

            Log.d(TAG, "onPhyUpdate: txPhy=" + txPhy + " | rxPhy=" + rxPhy + " | status=" + status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);

            Log.d(TAG, "onPhyRead: txPhy=" + txPhy + " | rxPhy=" + rxPhy + " | status=" + status);
        }

        /**
         * 连接状态发生变化的回调，通过newStatus判断是否已连接。
         * 执行顺序：onConnectionStateChange ---> onServicesDiscovered
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.d(TAG, "onConnectionStateChange: thread " + Thread.currentThread());
            Log.d(TAG, "status=" + status + " | newState=" + newState);
            // 连接报错
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // Any non-success status closes the GATT whatever newState is. If the final
                // notification has not arrived yet, the listener sees a disconnect.
                String error = "Cannot connect device with error status: " + status;
                gatt.close();
                Log.e(TAG, error);
                if (!isSendDone) {
                    handler.sendMessage(handler.obtainMessage(MSG_DISCONNECT));
                }
                return;
            }
            //BluetoothGatt.STATE_CONNECTED:2; BluetoothGatt.STATE_DISCONNECTED:0
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                mIsConnected = true;
                Log.d(TAG, "连接成功");
                // 连接成功，开始服务查询
                boolean isDiscover = gatt.discoverServices();
                Log.d(TAG, "isDiscover="+isDiscover);
                // discoverServices only starts discovery, which finishes in onServicesDiscovered.
                // The list read here holds whatever is cached at this point and is used only for
                // logging.
                if (isDiscover){
                    //GATT服务器上可用的服务和特征的BluetoothGattService对象的列表
                    mServices = gatt.getServices();
                    for (BluetoothGattService bluetoothGattService : mServices){
                        UUID serviceUuid = bluetoothGattService.getUuid();
                        Log.d(TAG, "Service UUID="+serviceUuid.toString());
                        List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
                        Log.d(TAG, "service.getCharacteristics num="+characteristics.size());
                        for (BluetoothGattCharacteristic characteristic : characteristics){
                            Log.d(TAG, "characteristic.getProperties = " + characteristic.getProperties());
                            byte[] value = characteristic.getValue();
                            Log.d(TAG, "value=" + bytesToHex(value));
                        }
                    }
                }
                Log.d(TAG, "=============onConnectionStateChange==============");
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // Closing on a normal disconnect frees the GATT client; a new connection needs a
                // new BluetoothGatt.
                mIsConnected = false;
                Log.d(TAG, "断开连接");
                gatt.close();
            }
        }

        /**
         * 已调用此BluetoothDevice的BluetoothGatt.discoverServices()后调用这个。
         * 通过参数BluetoothGatt, 可以获取相关的远程服务设备对象.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Kept for WriteBleRunnable, which writes through this GATT; no packet can be sent
            // before this callback has run.
            mGatt = gatt;
            Log.d(TAG, "=====onServicesDiscovered=====");

            mServices = mGatt.getServices();
            mBluetoothGattService = null;
            Log.d(TAG, "services num = " + mServices.size());
            for (BluetoothGattService service : mServices) {

                UUID uuid = service.getUuid();
                Log.d(TAG, "Service UUID=" + service.getUuid().toString());
                List<BluetoothGattCharacteristic> crts = service.getCharacteristics();
                for (BluetoothGattCharacteristic gattCharacteristic : crts) {

                    int charaProp = gattCharacteristic.getProperties();
                    if ((charaProp | BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        Log.e(TAG, "gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                        Log.e(TAG, "gattCharacteristic的属性为:  可读");
                    }
                    if ((charaProp | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                        Log.e(TAG, "gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                        Log.e(TAG, "gattCharacteristic的属性为:  可写");
                    }
                    if ((charaProp | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        Log.e(TAG, "gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                        Log.e(TAG, "gattCharacteristic的属性为:  具备通知属性");
                    }

                    // The target service is picked inside the characteristic loop, so a matching
                    // service with no characteristics is never selected. If several services
                    // match, the last one wins.
                    if (uuid != null && uuid.toString().toLowerCase().equals(SERVICE_ID)) {
                        Log.d(TAG, "connServiceUuid =" + uuid.toString());
                        mBluetoothGattService = service;

                        List<BluetoothGattCharacteristic> characteristics = mBluetoothGattService.getCharacteristics();
                        Log.d(TAG, "characteristics num = " + characteristics.size());
                        int crtNum = 0;
                        for (BluetoothGattCharacteristic characteristic : characteristics) {
                            Log.d(TAG, "characteristic.getProperties = " + characteristic.getProperties() + " | uuid=" + characteristic.getUuid().toString());
                            crtNum++;
                        }
                        Log.d(TAG, "crtNum=" + crtNum);
                    } else {
                        Log.e(TAG, "uuid == null");
                    }

                }
            }
            // Sending starts only after the target service is found. Without it, the listener gets
            // onErrorBind and nothing is sent.
            if (mBluetoothGattService != null) {
                enableNotification(gatt, mBluetoothGattService.getUuid(), UUID.fromString(READ_CHARACTERISTIC_ID));

                mReadCharacteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(READ_CHARACTERISTIC_ID));
                mWriteCharacteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(WRITE_CHARACTERISTIC_ID));
                // Blocks the GATT callback thread for FIRST_DELAY_TIME before the first write,
                // giving the descriptor writes time to go out first.
                try {
                    Thread.sleep(FIRST_DELAY_TIME);
                    Log.d(TAG, "Thread.sleep time=" + FIRST_DELAY_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // startWrite resets the index, so a second discovery callback restarts the whole
                // transfer from packet 0.
                startWrite();
            } else {
                if (onBlueDevConnCallback !=null && !isRelease()){
                    onBlueDevConnCallback.onErrorBind();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "=====onCharacteristicRead=====");
            byte[] data = characteristic.getValue();
            if (data != null) {
                Log.d(TAG, "readData=" + bytesToHex(data));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "callback characteristic write in thread " + Thread.currentThread());
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.d(TAG, "callback onCharacteristicChanged in thread " + Thread.currentThread());
            super.onCharacteristicChanged(gatt, characteristic);
            // Turns the notification into upper-case hex, two characters per byte; the
            // fixed-offset substrings below assume at least 4 bytes.
            byte[] data = characteristic.getValue();
            String readStr = bytesToHex(data);
            Log.d(TAG, "readStr = " + readStr);
            Log.d(TAG, "指令:" + readStr.substring(0, 4));
            // "5948" is the hex form of the same two header bytes that packData puts at the start
            // of every packet. Notifications with any other start are ignored.
            if (readStr.substring(0, 4).equals("5948")) {
                Log.d(TAG, "next = " + readStr.substring(6, 8));
                // Characters 6 to 8 are the fourth byte, read as decimal digits: byte 0x05 gives
                // 5, byte 0x00 gives 0. A byte with a hex letter, such as 0x0A, makes parseInt
                // throw.
                if (Integer.parseInt(readStr.substring(6, 8)) == 0) {
                    isSendDone = true;
                    // A zero field ends the transfer: the send is marked done and the bind timeout
                    // starts. The MSG_NEXT below still goes out, which sends the trailing packet
                    // if one is left.
                    handler.postDelayed(mTimeoutRunnable, mTimeout);
                }
                // Each header notification releases exactly one more packet, so the device's
                // replies pace the transfer.
                handler.sendMessage(handler.obtainMessage(MSG_NEXT));
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.d(TAG, "callback onDescriptorRead in thread " + Thread.currentThread());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.d(TAG, "callback onDescriptorWrite in thread " + Thread.currentThread());
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            Log.d(TAG, "callback onReliableWriteCompleted in thread " + Thread.currentThread());
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            Log.d(TAG, "callback onReadRemoteRssi in thread " + Thread.currentThread());
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.d(TAG, "callback onMtuChanged in thread " + Thread.currentThread());
        }
    };

    /**
     * Repacks from the current ssid, pwd and mUid each time, and clears isSendDone so errors
     * report disconnects again. The first MSG_NEXT sends packet 0.
     */
    private void startTransfer() {
        isSendDone = false;
        mPackets = packData(ssid, pwd, mUid);
        mTotalPacketsNum = mPackets.length;
        Log.d(TAG, "mTotalPacketsNum=" + mTotalPacketsNum);
        handler.sendMessage(handler.obtainMessage(MSG_NEXT));
    }

    /**
     * Each packet gets a fresh thread, so the retry sleeps never block the handler thread.
     */
    private void sendPacket(BluetoothGattCharacteristic characteristic, int index) {
        Thread writeBle = new Thread(new WriteBleRunnable(characteristic, index));
        writeBle.start();
    }

    /**
     * Writes one packet with up to three attempts, stopping at the first one the stack accepts. A
     * true result only means the write was queued, not that the device received it.
     */
    private class WriteBleRunnable implements Runnable {
        BluetoothGattCharacteristic characteristic;
        int index;
        boolean writeResult;
        int tryTimes = 0;

        public WriteBleRunnable(BluetoothGattCharacteristic characteristic, int index) {
            this.characteristic = characteristic;
            this.index = index;
        }

        @Override
        public void run() {
            // With three failures, the loop runs for about 3 × 100 ms before giving up.
            while (!writeResult && tryTimes < 3) {
                Log.d(TAG, "sendPacket index=" + index + " length:" + mPackets[index].length);
                characteristic.setValue(mPackets[index]);
                writeResult = mGatt.writeCharacteristic(characteristic);
                Log.d(TAG, "tryTimes=" + tryTimes + " | writeResult=" + writeResult);
                tryTimes ++;
                try {
                    Log.d(TAG, "GAP_DELAY_TIME=" + GAP_DELAY_TIME);
                    Thread.sleep(GAP_DELAY_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // If every attempt is refused, the listener sees a disconnect, and no further packet
            // is sent unless another notification arrives.
            if (!writeResult) {
                handler.sendMessage(handler.obtainMessage(MSG_DISCONNECT));
            }
        }
    }

    public boolean getIsConnected() {
        return mIsConnected;
    }

    /**
     * Payload is the ssid bytes, then the pwd bytes (platform default charset), then the uid as 4
     * big-endian bytes, cut into chunks of up to 14 bytes. Each chunk goes behind a 6-byte header:
     * two header bytes, packet count, 1-based packet number, ssid byte length and pwd byte length.
     */
    private byte[][] packData(String ssid, String pwd, int uid) {
        Log.d(TAG, "===================start pack=================");
        byte HEADER0 = (byte)Integer.parseInt("59", 16);
        byte HEADER1 = (byte)Integer.parseInt("48", 16);
        byte[] ssidArray = ssid.getBytes();
        Log.d(TAG,"ssidArray:" + bytesToHex(ssidArray));
        byte[] pwdArray = pwd.getBytes();
        Log.d(TAG,"pwdArray length:" + pwdArray.length);
        int ssidStrLen = ssidArray.length;
        int pwdStrLen = pwdArray.length;
        Log.d(TAG, "ssid:" + ssid + " | ssidStrLen:" + ssidStrLen);
        Log.d(TAG, "pwdStrLen:" + pwdStrLen);

        // Example: 8 ssid bytes and 10 pwd bytes give totalLen 22, then 22/14 = 1 with remainder
        // 8, so packageNum 2. That makes packets of 20 and 14 bytes, plus the trailer.
        int totalLen = ssidArray.length + pwdArray.length + 4;
        int packageNum = totalLen/14;
        int lastLen = totalLen%14;
        if (lastLen>0)
            packageNum++;
        Log.d(TAG, "totalLen="+ totalLen + " | packageNum="+packageNum);
        // The decimal digits of the count are written as hex digits: 2 packets give 0x02, 12
        // packets give 0x12. A count of 100 or more no longer fits in a byte.
        byte LENGTH = (byte)Integer.parseInt(packageNum + "", 16);

        byte[] totalArray = new byte[totalLen];
        System.arraycopy(ssidArray, 0, totalArray, 0, ssidArray.length);
        System.arraycopy(pwdArray, 0, totalArray, ssidArray.length, pwdArray.length);
        // uid
        System.arraycopy(int2bytes(uid), 0, totalArray, (ssidArray.length +pwdArray.length), 4);

        Log.d(TAG, "content length:" + totalArray.length);

        // One slot more than packageNum, for the trailer added after the loop.
        byte[][] packData = new byte[packageNum + 1][];
        byte[] one;
        int i;
        for (i = 0; i < packageNum; i++) {
            int packetLen;
            // Only the final data packet can be short, and only when the payload is not a multiple
            // of 14; otherwise every packet is 20 bytes.
            if (i == packageNum - 1 && lastLen > 0){
                packetLen = 6 + lastLen;
            } else {
                packetLen = 6+14;
            }
            packData[i] = new byte[packetLen];

            packData[i][0] = HEADER0;
            packData[i][1] = HEADER1;
            packData[i][2] = LENGTH;
            // The packet number uses the same decimal-digits-as-hex encoding as the count, so
            // packet 10 is written as 0x10.
            packData[i][3] = (byte)Integer.parseInt((i+1) + "", 16);
            // Byte lengths over 255 wrap, because the cast keeps only the low 8 bits.
            packData[i][4] = (byte)ssidStrLen;
            packData[i][5] = (byte)pwdStrLen;
            Log.d(TAG, "packetLen="+packetLen + " | 14 * i=" + (14 * i));
            // Chunk i starts at payload offset 14 × i; for the example above, packet 1 copies 8
            // bytes from offset 14.
            System.arraycopy(totalArray, 14 * i, packData[i], 6, packetLen-6);
            Log.d(TAG, "packet"+ i + " length:" + packData[i].length);
        }
        // Trailer: the two header bytes followed by 18 zero bytes, sent after all data packets.
        one = new byte[20];
        one[0] = HEADER0;
        one[1] = HEADER1;
        for (int j = 2; j < 20; j++) {
            one[j] = (byte)Integer.parseInt("00", 16);
        }
        packData[i] = one;
        Log.d(TAG, "===================end pack=================");
        return packData;
    }

    /**
     * Two upper-case hex digits per byte with no separator, e.g. bytes 0x59, 0xAB give "59AB"; a
     * null array throws.
     */
    public static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns negative bytes into 0..255, so the shift and mask index the
            // table correctly.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Encodes the string's default-charset bytes as upper-case hex, each pair followed by a space,
     * so "A" gives "41 ", trailing space included.
     */
    public static String string2Hex(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Push codes other than 1, 2 and 4 are ignored. Pushes are also dropped after release or when
     * no listener is set, and then the pending timeout is not cancelled.
     */
    @Override
    public void recPush(int pushType) {
        if (isRelease()) return;
        if (onBlueDevConnCallback != null) {
            Log.d(TAG, "CoapiBleBindDev recPush called ");
            // 1: 绑定成功; 2: 重新绑定; 4: 绑定失败
            if (pushType == 1) {
                // Each handled result cancels the pending timeout, so onTimeout cannot follow a
                // reported outcome.
                handler.removeCallbacks(mTimeoutRunnable);
                com.dallavo.coapi.extrasdk.debug.Log.d(TAG, "蓝牙绑定成功");
                if (mCoapiDeviceInfo == null) {
                    mCoapiDeviceInfo = new CoapiDeviceInfo();
                }
                // A first-bind success is reported only after the device list loads, because the
                // admin flag comes from it. An empty list or a load error is reported as
                // onErrorBind.
                mCoapiDeviceInfo.getDeviceList(new CODevSettingCallback.OnGetDeviceListCallback() {
                    @Override
                    public void onSuccess(List<CODeviceInfoItem> deviceInfoItems, int onlineSeq) {
                        if (deviceInfoItems == null || deviceInfoItems.isEmpty()) {
                            onBlueDevConnCallback.onErrorBind();
                            return;
                        }
                        com.dallavo.coapi.extrasdk.debug.Log.d(TAG,"deviceInfoItems.size = " + deviceInfoItems.size());
                        com.dallavo.coapi.extrasdk.debug.Log.d(TAG,"onlineSeq = " + onlineSeq);

                        // An onlineSeq past the end falls back to the last item; for 3 items, a
                        // seq of 5 reads index 2.
                        if (onlineSeq >= deviceInfoItems.size()) {
                            onlineSeq = deviceInfoItems.size()-1;
                        }
                        final boolean isAdmin = deviceInfoItems.get(onlineSeq).isAdmin();

                        onBlueDevConnCallback.onSuccessFirstBind(isAdmin);
                    }

                    @Override
                    public void onError(String err) {

                        onBlueDevConnCallback.onErrorBind();
                    }
                });
            } else if (pushType == 2){
                handler.removeCallbacks(mTimeoutRunnable);
                com.dallavo.coapi.extrasdk.debug.Log.d(TAG, "蓝牙绑定绑定");
                onBlueDevConnCallback.onSuccessRebind();
            } else if (pushType == 4) {
                handler.removeCallbacks(mTimeoutRunnable);
                com.dallavo.coapi.extrasdk.debug.Log.d(TAG,"蓝牙绑定失败");
                onBlueDevConnCallback.onErrorBind();
            }

        }
    }

    /**
     * Unregisters from pushes, releases the device-list helper and cancels the bind timeout. Its
     * super call comes first, and the handler and recPush check isRelease() before calling the
     * listener.
     */
    @Override
    public void release() {
        super.release();
        Log.d(TAG, "release");
        RecPushManager.getInstance().removeCallBack(this);
        if (mCoapiDeviceInfo != null){
            mCoapiDeviceInfo.release();
        }
        // Removes only the timeout runnable; messages already queued on handler still run, and
        // their listener calls are skipped once isRelease() holds.
        handler.removeCallbacks(mTimeoutRunnable);
    }

    /**
     * Big-endian split of the int, high byte first, e.g. 258 gives 00 00 01 02 and -1 gives FF FF
     * FF FF.
     */
    public static byte[] int2bytes(int number) {
        byte[] b = new byte[4];
        b[0] = (byte) (number >>> 24 & 0xff);
        b[1] = (byte) (number >>> 16 & 0xff);
        b[2] = (byte) (number >>> 8 & 0xff);
        b[3] = (byte) (number >>> 0 & 0xff);
        return b;
    }
}
