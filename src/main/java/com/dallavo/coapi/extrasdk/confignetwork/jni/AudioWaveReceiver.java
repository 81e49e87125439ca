/*
 * Records 16-bit mono PCM at 44100 Hz from the microphone into buffers supplied by the caller.
 * init creates and starts an AudioRecord with a 40960-byte buffer, and deinit stops and releases
 * it. recvPcm reads from the recorder in between and returns -1 whenever no recorder exists.
 */
package com.dallavo.coapi.extrasdk.confignetwork.jni;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;

public class AudioWaveReceiver {
    private static final String TAG = AudioWaveReceiver.class.getName();
    private AudioRecord mRecorder;
    private static final short RECORD_BUFFER_LENGTH = 20 * 1024;

    public void init() {
        int minRead = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // RECORD_BUFFER_LENGTH counts shorts, so doubling it gives 20480 * 2 = 40960 bytes. If the
        // device minimum exceeds that, no recorder is made and recvPcm keeps returning -1.
        if (minRead <= RECORD_BUFFER_LENGTH * 2) {
            Log.d(TAG, "create AudioRecord");
            mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, RECORD_BUFFER_LENGTH * 2);
            if (Util.isNull(mRecorder)) {
                return;
            }
            if (mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord not initialized");
                mRecorder.release();
                mRecorder = null;
                return;
            }
            mRecorder.startRecording();
        } else {
            Log.e(TAG, "create AudioRecord fail");
        }
    }

    public void deinit() {
        if (mRecorder != null && mRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder =  null;
            Log.d(TAG, "AudioRecord stop");
        }
    }

    public int recvPcm(short[] buf, int len) {
        if (mRecorder == null) {
            return -1;
        }

        try {
            // len is counted in shorts; the result is the number of shorts read or a negative
            // AudioRecord error code.
            return mRecorder.read(buf, 0, len);
        } catch (Exception e) {
            Log.e(TAG, "exception: " + e.getMessage());
        }

        return -1;
    }
}
