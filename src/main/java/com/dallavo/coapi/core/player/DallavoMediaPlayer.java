/*
 * A single process-wide audio player wraps one shared MediaPlayer. playUrl queues each URL on a
 * background thread that resets and prepares that player, and onPrepared then starts playback.
 * setPlayList stores a list, and onCompletion steps through it only while mListActive is true, so
 * a direct playUrl or stop call ends list mode. The registered listener is told about each
 * finished track.
 */
package com.dallavo.coapi.core.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
    private boolean mIsLooping;
    /**
     * True only while a list is playing; onCompletion moves to the next entry only when this is
     * set.
     */
    private boolean mListActive;
    /**
     * One worker thread, so prepare calls never overlap and run in the order they were queued.
     */
    private final ExecutorService mPlayExecutor = Executors.newSingleThreadExecutor();

    private DallavoMediaPlayer() {
        initPlayer();
    }

    private void initPlayer() {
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

    /**
     * The holder class builds the instance on the first call, and class loading ensures it is
     * built once.
     */
    public static synchronized DallavoMediaPlayer getInstance() {
        return DallavoMediaPlayerHolder.instance;
    }

    public boolean getPlaying() {

        return mMediaPlayer.isPlaying();
    }

    public String getCurrentUrl() {
        // Only playList sets mCurrentUrl, so a track started by playUrl alone is not what this
        // returns; a paused track also gives null.
        if (mCurrentUrl != null && mMediaPlayer.isPlaying()) {
            return mCurrentUrl;
        } else {
            return null;
        }
    }

    /**
     * mPos is reset and the first entry plays, so an empty list throws; with isLooping the list
     * starts over after its last entry.
     */
    public void setPlayList(ArrayList<String> playUrlList, boolean isLooping) {
        mPos = 0;
        mIsLooping = isLooping;
        mPlayUrlList = playUrlList;
        playList();
    }

    public void playList() {
        mCurrentUrl = mPlayUrlList.get(mPos);
        playUrl(mCurrentUrl);
        // Set after playUrl because playUrl clears this flag; in the reverse order the list would
        // stop after one track.
        mListActive = true;
    }


    /**
     * Each call is queued on one background thread, so calls run in order on the shared player.
     */
    public void playUrl(String url) {
        mListActive = false;
        mPlayExecutor.execute(new PlayRunnable(url));
    }

    public void playUrl(String url, boolean isLooping) {
        mListActive = false;
        mPlayExecutor.execute(new PlayRunnable(url, isLooping));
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
     * After release a new player is created, so later calls keep working.
     */
    public void stop() {
        mListActive = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            initPlayer();
        }
    }

    /**
     * Prepares on the caller's thread and gives seconds, rounded down; 2500 ms becomes 2. It
     * uses a separate player, so the shared one is left alone.
     */
    public int getDuration(String url) {

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
            int duration = player.getDuration() / 1000;
            player.stop();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
            // 0 also comes back when the URL cannot be read, so it cannot be told apart from a
            // track shorter than one second.
            return 0;
        } finally {
            // Runs on both the return path and the error path, so the temporary player is always
            // freed.
            player.release();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "media player onCompletion");
        // The listener hears every completion, whether from a list or a single URL, before the
        // next list entry is queued.
        if (mListener != null) {
            mListener.onPlayComplete();
        }
        // With three URLs at mPos 2 and no looping, 3 < 3 fails and playback ends; with looping,
        // (2 + 1) % 3 gives 0 and the list starts over.
        if (mListActive && (mPos + 1 < mPlayUrlList.size() || mIsLooping)) {
            mPos = (mPos + 1) % mPlayUrlList.size();
            playList();
        }
    }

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
        /**
         * Passed to setLooping; the one-argument constructor uses false.
         */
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
                // reset returns the player to its idle state, which setDataSource needs when a
                // track was already loaded.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.setLooping(isLooping);
                mMediaPlayer.prepare();
            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                // A failing URL is only logged and never reaches onPrepared, so nothing starts for
                // it.
                e.printStackTrace();
            }

        }
    }

}
