/*
 * Plays an audio stream from a URL through one shared MediaPlayer held by a lazily created
 * singleton. playMediaUrl resets the player, sets the source and prepares it on the calling
 * thread, and the prepared listener set in the constructor then starts playback. delete releases
 * the player and clears the singleton, so callers must fetch a new instance through getInstance
 * afterwards.
 */
package com.dallavo.yunlai.casher.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 音频流播放
 */

public class BroadcastPlayer {
    private static final String TAG = "BroadcastPlayer";

    private MediaPlayer mMediaPlayer;

    private String mMediaUrl;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile BroadcastPlayer mInstance;

    public static BroadcastPlayer getInstance() {
        // The outer check skips locking once an instance exists; the inner check stops two threads
        // that both saw null from each building a player.
        if (mInstance == null) {
            synchronized (BroadcastPlayer.class) {
                if (mInstance == null) {
                    mInstance = new BroadcastPlayer();
                }
            }
        }
        return mInstance;
    }

    private BroadcastPlayer() {

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback starts from this callback, only after prepare has finished; playMediaUrl
            // never calls start itself.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMediaUrl(String url) {
        try {
            // Reset returns the player to idle, so setDataSource is allowed even while a previous
            // stream plays or has ended.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // Blocks until the source is ready; any failure is only printed and nothing plays.
            mMediaPlayer.prepare();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void delete() {
        if (mMediaPlayer != null) {
            try {
                // Caught so that reset and release still run when stop is not allowed in the
                // current state.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The next getInstance call then builds a fresh player.
        mInstance = null;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }
}
