/*
 * Bridges Java audio input and output with a native library that is loaded when the class
 * initializes. start readies the speaker side (AudioWaveSender) and the microphone side
 * (AudioWaveReceiver), then passes this object to native startLoop; stop undoes the same steps in
 * the same order. No Java code here calls the private sendPcmData, recvPcm, handleRecvData and
 * sendResponse; startLoop gives native code this object to call them on. Received payloads go on
 * to the registered AudioWaveRecvCallback.
 */
package com.solvonex.demo.audiowavejar;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public class AudioWaveLogic {
    private static final String TAG = AudioWaveLogic.class.getName();

    private static AudioWaveLogic audiowave = null;
    private AudioWaveSender sender;
    private AudioWaveReceiver receiver;
    private AudioWaveRecvCallback recvCallback;

    /**
     * Double-checked lazy creation: the first caller's Context builds the single instance, and
     * Contexts passed later are ignored.
     */
    public static AudioWaveLogic getInstance(Context ctx) {
        if (audiowave == null) {
            synchronized (AudioWaveLogic.class) {
                if (audiowave == null) {
                    audiowave = new AudioWaveLogic(ctx);
                }
            }
        }
        return audiowave;
    }


    public AudioWaveLogic(Context ctx) {
        sender = new AudioWaveSender(ctx);
        receiver = new AudioWaveReceiver();
    }

    public void setOnRecvCallback(AudioWaveRecvCallback cb) {
        recvCallback = cb;
    }

    /**
     * Volume is set and recording is started before the native loop is handed this object.
     */
    public void start() {
        sender.init();
        receiver.init();
        startLoop(this);
    }

    public void stop() {
        sender.deinit();
        receiver.deinit();
        stopLoop();
    }

    private int sendPcmData(byte[] data, int len) {
        return sender.send(data, len);
    }

    private void sendResponse(byte[] data, int len) {
        Log.d(TAG, "sendResponse data: " + data + " ,len: " + len);
    }

    private int recvPcm(short[] buf, int len) {
        return receiver.recvPcm(buf, len);
    }

    /**
     * Logs the payload as hex and forwards it; with no callback set, the data is only logged.
     */
    private void handleRecvData(byte[] data, int len) {
        Log.d(TAG, "data len: " + len);
        Log.d(TAG, byteArray2HexString(data));

        if (recvCallback != null) {
            recvCallback.onRecv(data, len);
        }
    }

    public String byteArray2HexString(byte[] data) {
        if (data != null && data.length != 0) {
            return byteArray2HexString(data, data.length);
        } else {
            return null;
        }
    }

    /**
     * For example, {0x0A, 0xFF} with length 2 gives "0AFF". A length above data.length is clamped
     * with a warning, and a length of 0 or less gives an empty string.
     */
    public String byteArray2HexString(byte[] data, int length) {
        if (data != null && data.length != 0) {
            if (data.length < length) {
                Log.w(TAG, "data length is shorter then print command length");
                length = data.length;
            }

            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < length; ++i) {
                int temp = data[i] & 255;
                if (temp < 16) {
                    builder.append("0");
                }

                builder.append(Integer.toHexString(temp));
            }

            return builder.toString().toUpperCase(Locale.US);
        } else {
            return null;
        }
    }

    public static native int sendData(int type, byte[] data, int len);

    public static native int startLoop(AudioWaveLogic logic);

    public static native void stopLoop();

    public native String stringFromJNI();

    static {
        System.loadLibrary("audiowave");
    }

    public interface AudioWaveRecvCallback {
        void onRecv(byte[] data, int len);
    }
}
