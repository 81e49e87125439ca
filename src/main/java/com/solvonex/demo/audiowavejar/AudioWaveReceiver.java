/*
 * Opens microphone recording at 44100 Hz with a 40960-byte buffer and lets callers pull 16-bit
 * samples from it. init must come before recvPcm, and deinit releases the recorder so that a later
 * init builds a fresh one.
 */
package com.solvonex.demo.audiowavejar;

import android.media.AudioRecord;
import android.util.Log;

public class AudioWaveReceiver {
    private static final String TAG = AudioWaveReceiver.class.getName();
    /**
     * 10 * 2048 = 20480 fits in a short; the byte size passed to AudioRecord is twice that, 40960.
     */
    private static final short RECORD_BUFFER_LENGTH = 10 * 2048;
    private AudioRecord mRecorder;

    public void init() {
        // If the platform minimum exceeds 40960 bytes, no recorder is created and mRecorder keeps
        // its earlier value.
        if (AudioRecord.getMinBufferSize(44100, 16, 2) <= RECORD_BUFFER_LENGTH * 2) {
            Log.d(TAG, "create AudioRecord");
            mRecorder = new AudioRecord(1, 44100, 16, 2, RECORD_BUFFER_LENGTH * 2);
            if (mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "create AudioRecord fail");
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
            mRecorder = null;
            Log.d(TAG, "AudioRecord stop");
        }
    }

    /**
     * Returns the result of AudioRecord.read, or -1 when init produced no recorder or the read
     * throws.
     */
    public int recvPcm(short[] buf, int len) {
        if (mRecorder == null) {
            return -1;
        }

        try {
            //整形数
            return mRecorder.read(buf, 0, len);

        } catch (Exception e) {
            Log.e(TAG, "exception: " + e.getMessage());
            return -1;
        }
    }
}
