/*
 * Plays a serialized Wormhole2 message as sound through the engine returned by
 * AudioWaveLogic.getInstance, so a nearby device can pick up its network settings.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

import android.content.Context;

import com.dallavo.coapi.extrasdk.confignetwork.jni.AudioWaveLogic;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class AudiowaveConfigLogic {
    private AudioWaveLogic mAudiowaveLogic;

    /**
     * 手机声波配网
     */
    public AudiowaveConfigLogic(Context context) {
        mAudiowaveLogic = AudioWaveLogic.getInstance(context);
    }

    public void startConfig(InnetProtocol.Wormhole2 wormhole2) {
        if (null == wormhole2) return;

        // Any earlier transmission is stopped before the engine restarts, so a repeated call
        // replaces the payload instead of sending two at once.
        stopConfig();
        mAudiowaveLogic.start();
        byte[] datas = wormhole2.toByteArray();
        mAudiowaveLogic.sendData(1, datas, datas.length);
    }

    public void stopConfig() {
        mAudiowaveLogic.stop();
    }
}
