/*
 * Stand-in for a speaker that is given the Wi-Fi over Bluetooth LE (no such device can be had):
 * its GATT service and what it does with the packets the phone writes to it. It sits between the
 * phone's BluetoothGatt and the phone's BluetoothGattCallback, as the radio link would.
 */
package standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Service 0000ae00 with characteristic ae01 (write) and ae02 (notify). Each packet written to
 * ae01 is 0x59 0x48, LEN, IDX, ssid length, password length and up to 14 bytes of
 * "ssid ‖ password ‖ uid (4 bytes, big-endian)"; the speaker answers each on ae02 with
 * 0x59 0x48 LEN IDX. The closing packet (IDX 0) makes it read what it was sent, join the Wi-Fi
 * (when it can: inRange) and bind itself to the uid (DeviceCmds.join). All other callbacks go on
 * to the phone.
 */
public class BleSpeaker extends BluetoothGattCallback {

    public static final UUID SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");

    /** The service it offers (ae01 to write to, ae02 that notifies). */
    public final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private final StandInServer server;
    private final int deviceId;
    private final BluetoothGattCallback phone;
    private final ByteArrayOutputStream content = new ByteArrayOutputStream();
    private int ssidLen;
    private int pwdLen;

    /** The Wi-Fi in its range as "ssid/password"; null: it joins whatever it is told. */
    public volatile String inRange;
    /** What it was told, once the closing packet came. */
    public volatile String ssid;
    public volatile String pwd;
    public volatile int uid;

    public BleSpeaker(StandInServer server, int deviceId, BluetoothGattCallback phone) {
        this.server = server;
        this.deviceId = deviceId;
        this.phone = phone;
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        // Both hold an empty value until written (the phone reads them right after discovery).
        write.setValue(new byte[0]);
        notify.setValue(new byte[0]);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
    }

    public BluetoothGattCharacteristic notifyCharacteristic() {
        return notify;
    }

    @Override
    public synchronized void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
        byte[] p = c.getValue();
        phone.onCharacteristicWrite(gatt, c, status);
        if (!WRITE.equals(c.getUuid()) || p == null || p.length < 6 || p[0] != 0x59 || p[1] != 0x48) {
            return;
        }
        if (p[3] != 0) {
            ssidLen = p[4] & 0xff;
            pwdLen = p[5] & 0xff;
            content.write(p, 6, p.length - 6);
        }
        notify.setValue(new byte[]{0x59, 0x48, p[2], p[3]});
        phone.onCharacteristicChanged(gatt, notify);
        if (p[3] == 0) {
            byte[] b = content.toByteArray();
            content.reset();
            if (b.length != ssidLen + pwdLen + 4) {
                return;
            }
            // The phone encodes them in its default charset, UTF-8 on Android.
            ssid = new String(b, 0, ssidLen, StandardCharsets.UTF_8);
            pwd = new String(b, ssidLen, pwdLen, StandardCharsets.UTF_8);
            uid = ByteBuffer.wrap(Arrays.copyOfRange(b, ssidLen + pwdLen, b.length)).getInt();
            if (inRange == null || inRange.equals(ssid + "/" + pwd)) {
                DeviceCmds.join(server, deviceId, uid);
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        phone.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        phone.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
        phone.onCharacteristicRead(gatt, c, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
        phone.onDescriptorWrite(gatt, d, status);
    }
}
