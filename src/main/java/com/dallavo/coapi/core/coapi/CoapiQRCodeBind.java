/*
 * Builds a QR code bitmap from a query-style string holding an ssid, password and uid. The text is
 * encoded as lowercase hex before ZXingUtils renders it.
 */
package com.dallavo.coapi.core.coapi;

import android.graphics.Bitmap;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.utils.ZXingUtils;

public class CoapiQRCodeBind {
    private static final String TAG = CoapiQRCodeBind.class.getName();

    /**
     * 生成二维码
     */
    public Bitmap createQRCode(String ssid, String password, String userId, int width, int height) {
        StringBuilder sb = new StringBuilder();
        sb.append("ssid=");
        sb.append(ssid);
        sb.append("&password=");
        sb.append(password);
        sb.append("&uid=");
        sb.append(userId);

        // the password is kept out of the log
        Log.d(TAG, "ssid=" + ssid + "&password=***&uid=" + userId);
        // Hex encoding turns each byte into two characters, so the QR payload is twice the byte
        // length of the text.
        String content = stringToHex(sb.toString());
        return ZXingUtils.createQRImage(content, width, height);
    }

    /**
     * Encodes using the platform default charset. For example, '=' (byte 0x3d) becomes "3d".
     * Masking with 0x0f0 before the shift keeps a negative byte from sign-extending into an
     * out-of-range index.
     */
    private static String stringToHex(String content) {
        char[] h = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = content.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(h[bit]);
            bit = bs[i] & 0x0f;
            sb.append(h[bit]);
        }
        return sb.toString();
    }
}
