package com.dallavo.coapi.core.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Singleton built through a lazy holder; one MediaPlayer is shared by every caller.
 */
public class DallavoMediaPlayer implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    private static final String TAG = "DallavoMediaPlayer";
    private MediaPlayer mMediaPlayer;
    private String mCurrentUrl;
    private ArrayList<String> mPlayUrlList = new ArrayList<>();
    private int mPos = 0;
    private DallavoPlayerListener mListener;

    /**
     * Errors are printed only, so mMediaPlayer can stay null and later calls would then throw.
     */
    private DallavoMediaPlayer() {

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized DallavoMediaPlayer getInstance() {
        return DallavoMediaPlayerHolder.instance;
    }

    public boolean getPlaying() {

        return mMediaPlayer.isPlaying();
    }

    public String getCurrentUrl() {
        if (mCurrentUrl != null && mMediaPlayer.isPlaying()) {
            return mCurrentUrl;
        } else {
            return null;
        }
    }

    /**
     * isLooping is not used; mPos is reset and the first entry plays, so an empty list throws.
     */
    public void setPlayList(ArrayList<String> playUrlList, boolean isLooping) {
        mPos = 0;
        // The caller's list is kept by reference, not copied.
        mPlayUrlList = playUrlList;
        playList();
    }

    /**
     * Plays the entry at mPos; nothing here moves mPos forward.
     */
    public void playList() {
        mCurrentUrl = mPlayUrlList.get(mPos);
        playUrl(mCurrentUrl);
    }


    /**
     * Each call starts a new thread, so calls made close together can race on the shared player.
     */
    public void playUrl(String url) {
        new Thread(new PlayRunnable(url)).start();
    }

    public void playUrl(String url, boolean isLooping) {
        new Thread(new PlayRunnable(url, isLooping)).start();
    }

    public void play() {
        if (!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * After release the field is null, and methods other than stop will throw on it.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Prepares on the caller's thread and gives seconds, rounded down; 2500 ms becomes 2. It
     * releases the shared player without clearing the field.
     */
    public int getDuration(String url) {

        mMediaPlayer.reset();
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepare();
            int duration = mMediaPlayer.getDuration() / 1000;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException gives 0; other exceptions pass up to the caller.
            return 0;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "media player onCompletion");
        if (mListener != null) {
            mListener.onPlayComplete();
        }
    }

    /**
     * Prepare is synchronous in PlayRunnable, so starting here begins playback once the source is
     * ready.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mMediaPlayer.start();
    }

    private static class DallavoMediaPlayerHolder {
        private static final DallavoMediaPlayer instance = new DallavoMediaPlayer();
    }

    public void setDallavoPlayerListener(DallavoPlayerListener listener) {
        this.mListener = listener;
    }

    public interface DallavoPlayerListener {
        void onPlayComplete();
    }


    // Prepares the player off the main thread; playback starts in onPrepared
    private class PlayRunnable implements Runnable {
        String url;
        boolean isLooping;

        public PlayRunnable(String url) {
            this(url, false);
        }

        public PlayRunnable(String url, boolean isLooping) {
            this.url = url;
            this.isLooping = isLooping;
        }


        @Override
        public void run() {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.setLooping(isLooping);
                mMediaPlayer.prepare();
            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }

        }
    }

}
