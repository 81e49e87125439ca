/*
 * Lazily created, process-wide object that loads the audiowave native library and joins it to an
 * audio player, a microphone recorder and an optional receive callback. start lowers the music
 * volume and starts recording before handing this instance to the native startLoop. stop restores
 * the volume and releases the recorder before calling stopLoop. The private methods forward PCM
 * buffers to AudioWaveSender or AudioWaveReceiver and pass received bytes on to the callback.
 */
package com.dallavo.coapi.extrasdk.confignetwork.jni;

import android.content.Context;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.plugin.umeng.statistics.UmengStatistics;

public class AudioWaveLogic {
    private static final String TAG = AudioWaveLogic.class.getName();
    private static AudioWaveLogic audiowave = null;
    private AudioWaveSender sender;
    private AudioWaveReceiver receiver;
    private AudioWaveRecvCallback mRecvCallback;

    /**
     * Uses double-checked creation, so only the first call's Context builds the sender; later
     * calls ignore ctx.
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
    
    private AudioWaveLogic(Context ctx) {
        sender = new AudioWaveSender(ctx);
        receiver = new AudioWaveReceiver();
    }

    public void setOnRecvCallback(AudioWaveRecvCallback cb) {
        mRecvCallback = cb;
    }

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

    /**
     * Only logs and records an analytics event; the data is not forwarded anywhere.
     */
    private void sendResponse(byte[] data, int len) {
        Log.d(TAG, "sendResponse. data:" + data + ", len:" + len);
        UmengStatistics.onEventWithDeviceInfo(
                COApplicationContext.getContext(), "audioResponse_ID");
    }
    
    private int recvPcm(short[] buf, int len) {
        return receiver.recvPcm(buf, len);
    }

    /**
     * With no callback set, received data is only logged.
     */
    private void handleRecvData(byte[] data, int len) {
    	Log.d(TAG, "hhhhhhhhhhhhhhhhhdata len: " + len);
        Log.d(TAG, Util.byteArray2HexString(data));
        if (mRecvCallback != null) {
            mRecvCallback.onRecv(data, len);
        }
    }
    
    public native int sendData(int seq, byte[] vecData, int uLen);
    private native int startLoop(AudioWaveLogic aw);
    private native void stopLoop();

    public interface AudioWaveRecvCallback {
        public void onRecv(byte[] data, int datalen);
    }

    static {
        System.loadLibrary("audiowave");
    }
}
