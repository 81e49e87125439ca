/*
 * Plays PCM bytes through a streaming AudioTrack on the music stream at 44100 Hz mono, and manages
 * that stream's volume around a session. The constructor records the current volume and init sets
 * it to two fifths of the maximum. send starts playback on first use and writes the bytes, and
 * deinit restores the recorded volume and stops the track.
 */
package com.solvonex.demo.audiowavejar;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class AudioWaveSender {
    private static final String TAG = AudioWaveSender.class.getName();
    private static final int BUFFER_SIZE = 1024 * 4;

    private AudioTrack mAudio;
    private AudioManager audioManager;
    /**
     * Captured once in the constructor, so deinit restores the volume seen at construction rather
     * than the volume at the latest init.
     */
    private int curVolume = 0;

    public AudioWaveSender(Context ctx) {

        int min = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, 2);
        // Raises the size to at least 4096 bytes; a negative error code from getMinBufferSize is
        // also replaced by 4096.
        if (min < BUFFER_SIZE) {
            min = BUFFER_SIZE;
        }


        mAudio = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, 2, min, AudioTrack.MODE_STREAM);
        audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        //获取当前音量
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Integer division runs first: a maximum of 15 gives 15 / 5 * 2 = 6.
     */
    public void init() {
        //设置当前音频流为媒体音频流，并设置音量为最大的2/5
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 5 * 2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    public void deinit() {
        //设置当前音量为原始音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        try {
            mAudio.pause();//暂停播放
            mAudio.flush();//冲掉剩余数据
            mAudio.stop();//停止播放
        } catch (Exception e) {
            Log.e(TAG, "exception: " + e.getMessage());
        }
    }

    /**
     * Returns len whenever write reports zero or more, rather than the count that write itself
     * returned.
     */
    public int send(byte[] data, int len) {
        Log.d(TAG, "data: " + (data == null ? "null" : data) + ", len: " + len);
        if (mAudio.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            //开始播放
            mAudio.play();
        }

        //写入音乐流，

        int ret = mAudio.write(data, 0, len);
        if (ret < 0) {
            Log.e(TAG, "audio write error. ret: " + ret);
            return -1;
        }

        return len;
    }

}
