/*
 * Plays PCM through a streaming AudioTrack at 44100 Hz mono 16-bit and lowers the music stream
 * volume while in use. The constructor records the volume in effect at construction, and init
 * lowers it. deinit restores that recorded value and stops playback. send starts playback on first
 * use and then writes the data.
 */
package com.dallavo.coapi.extrasdk.confignetwork.jni;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

/**
 * 产生音频，通过AudioTrack发送出去
 */
public class AudioWaveSender {
    private AudioTrack mAudio;
    private AudioManager audioManager;
    private static final int BUFFER_SIZE = 1024 * 4;
    private int curVolume = 0;
    private static final String TAG = AudioWaveSender.class.getName();

    public AudioWaveSender(Context context) {
        int sampleRateInHz = 44100;
        int channel = AudioFormat.CHANNEL_OUT_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int minSize = AudioTrack.getMinBufferSize(sampleRateInHz, channel, audioFormat);
        // The track buffer is at least 4096 bytes, even when the device minimum is smaller.
        if (minSize < BUFFER_SIZE) {
            minSize = BUFFER_SIZE;
        }
        mAudio = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channel, audioFormat, minSize, AudioTrack.MODE_STREAM);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void init() {
        // Integer division runs first, so a maximum of 15 gives 15 / 5 * 2 = 6.
        int reduceVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 5 * 2;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, reduceVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    public void deinit() {
        // curVolume comes from the constructor, so a shared instance restores the volume seen when
        // it was first built.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
         try {
             mAudio.pause();
             mAudio.flush();
             mAudio.stop();
        } catch (Exception e) {
            Log.e(TAG, "exception: " + e.getMessage());
        }
    }

    public int send(byte[] data, int len) {
        Log.d(TAG, "data: " + (data == null ? "null" : data) + ", len: " + len);

        if ( mAudio.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            mAudio.play();
        }

        // A negative write result becomes -1; otherwise len is returned as given.
        int ret = mAudio.write(data, 0, len);
        if (ret < 0) {
            Log.e(TAG, "audio write error. ret: " + ret);
            return -1;
        } else {
            return len;
        }
    }
}
