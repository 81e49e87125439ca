/*
 * Turns a WormHole protobuf message into sound. startConfig serializes the message and hands the
 * bytes to the native send of the shared AudioWaveLogic after restarting its audio path, and
 * stopConfig shuts that path down.
 */
package com.solvonex.demo.audiowavejar;

import android.content.Context;

import com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol;
import com.example.pcmcodedemo.SoundWaveManager;
import com.google.protobuf.InvalidProtocolBufferException;

public class AudioWaveConfigLogic {
    private AudioWaveLogic mAudioWaveLogic;
    private SoundWaveManager mSoundWaveManager;

    public AudioWaveConfigLogic(Context ctx) {
        mAudioWaveLogic = AudioWaveLogic.getInstance(ctx);
    }

    public void startConfig(InnetProtocol.WormHole wormHole) throws InvalidProtocolBufferException {
        if (wormHole == null) {
            return;
        }
        // Stopping first means a repeated call tears down the running sender, recorder and native
        // loop before they are started again.
        stopConfig();

        mAudioWaveLogic.start();
        byte[] data = wormHole.toByteArray();
        AudioWaveLogic.sendData(1, data, data.length);

    }

    public void stopConfig() {
        mAudioWaveLogic.stop();
    }

    public String getStringFromJNI() {
        return mAudioWaveLogic.stringFromJNI();
    }

}
