/*
 * Ties encoding, playback and recording together. playSoundWave encodes text through WordsHandle
 * into a cache file, loads those bytes into AudioPlayer and starts a play thread. receiveSoundWave
 * prepares AudioRecorder and starts a record thread whose results come back through mHandler. Both
 * directions default to 16 kHz mono 16-bit PCM. A positive frequency that differs from the current
 * rate replaces it and forces the device object to be rebuilt. release tears down both player and
 * recorder.
 */
package com.example.pcmcodedemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class SoundWaveManager {
    private final static String TAG = SoundWaveManager.class.getName();
    private AudioPlayer mAudioPlayer;
    private AudioRecorder mRecorder;
    private WordsHandle wHandle;
    private AudioParam audioParam;
    private AudioParam recordParam;
    public ResultCallback mResultCallback = null;

    public interface ResultCallback {
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // Player state messages, whose what is 16, match no case and are dropped.
                case AudioRecorder.mRecogResultID:
                    if (mResultCallback != null) {
                        Object result = msg.obj;
                    }
                    break;
            }
        }
    };

    public SoundWaveManager(Context mContext) {
        wHandle = new WordsHandle(mContext);
        mAudioPlayer = new AudioPlayer(mHandler);
        audioParam = getAudioParam();
        mRecorder = new AudioRecorder(mHandler, mContext);
        recordParam = getRecordParam();
    }

    public AudioParam getAudioParam() {
        AudioParam param = new AudioParam();
        param.sampleRate = 16000;
        param.channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        param.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        param.type = WordsHandle.modeDefault;
        return param;
    }

    public AudioParam getRecordParam() {
        AudioParam reParam = new AudioParam();
        reParam.sampleRate = 16000;
        reParam.channelConfig = AudioFormat.CHANNEL_IN_MONO;
        reParam.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        reParam.type = WordsHandle.modeDefault;
        return reParam;
    }

    public void playSoundWave(String words) {
        // A frequency of 0 keeps the current rate.
        playSoundWave(words, 0);
    }

    public void playSoundWave(String words, int frequency) {
        int ret = 0;
        // A new rate needs a new AudioTrack, which prepare builds once the old one is released.
        if (frequency > 0 && frequency != audioParam.sampleRate) {
            mAudioPlayer.release();
            audioParam.sampleRate = frequency;
        }
        ret = wHandle.encode(words, audioParam.type, audioParam.sampleRate);
        Log.d(TAG, "encode result=" + ret);
        // Empty text returns after the first encode, before anything is played.
        if (words.isEmpty())
            return;
        Log.d(TAG, "send length:" + words.length());
        // Encoding repeats until the native call returns 0.
        do {
            Log.d(TAG, "encodeWords");
            ret = wHandle.encode(words, audioParam.type, audioParam.sampleRate);
        } while (ret != 0);
        Log.d(TAG, "playSoundWave");
        mAudioPlayer.params = audioParam;
        Log.d(TAG, "audio frequency = " + audioParam.sampleRate);
        // Loads the file that encode has just written.
        mAudioPlayer.mData = wHandle.readEncodedPcm();
        // Playback still uses an existing track when prepared is set; only the release above
        // clears it on a rate change.
        mAudioPlayer.prepare();
        if (mAudioPlayer.prepared) {
            mAudioPlayer.playPos = 0;
            mAudioPlayer.setState(AudioPlayer.State_Play);

            // If a play thread is already running, no new one starts and it carries on with the
            // fields set here.
            if (mAudioPlayer.playThread == null) {
                mAudioPlayer.exitFlag = false;
                mAudioPlayer.playThread = mAudioPlayer.new PlayThread();
                mAudioPlayer.playThread.start();
            }
        }
    }

    public void stopPlayWave() {
        mAudioPlayer.stop();
    }

    public void receiveSoundWave(ResultCallback callback) {
        receiveSoundWave(callback, 0);
    }

    public void receiveSoundWave(ResultCallback callback, int frequency) {
        // A new rate needs a new AudioRecord: the running thread is stopped and prepare builds
        // another.
        if (frequency > 0 && frequency != recordParam.sampleRate) {
            mRecorder.stop();
            // stop leaves prepared true, so it is cleared here to make prepare build an
            // AudioRecord at the new rate.
            mRecorder.prepared = false;
            recordParam.sampleRate = frequency;
        }
        mResultCallback = callback;
        mRecorder.params = recordParam;
        Log.d(TAG, "record frequency = " + recordParam.sampleRate);
        mRecorder.prepare();
        // At most one record thread is started through this path.
        if (mRecorder.prepared && mRecorder.recordThread == null) {
            mRecorder.exitFlag = false;
            mRecorder.recordThread = mRecorder.new RecordThread();
            mRecorder.recordThread.start();
        }
    }

    public void stopRecord() {
        mRecorder.stop();
    }


    public void release() {
        mAudioPlayer.release();
        mRecorder.stop();
        // The recorder is stopped and freed only after stop has joined its thread.
        if (mRecorder.audioRecord != null) {
            mRecorder.audioRecord.stop();
            mRecorder.audioRecord.release();
            mRecorder.audioRecord = null;
        }
        mRecorder.prepared = false;
    }

}
