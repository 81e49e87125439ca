/*
 * Plays a sound wave from a URL on its own thread and repeats it, with a pause between runs, until
 * stopSoundWave sets that thread's stop flag. Each instance owns one MediaPlayer that every run
 * reuses.
 */
package com.dallavo.coapi.core.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class DallavoSoundWavePlayer {

    private MediaPlayer mMediaPlayer;
    private SoundWaveThread mPlayThread;
    private static final String TAG = DallavoSoundWavePlayer.class.getName();

    public DallavoSoundWavePlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void playSoundWave(String url) {
        // Each call makes a new thread, and mPlayThread keeps only the latest one.
        mPlayThread = new SoundWaveThread(url);
        mPlayThread.start();
    }

    public void stopSoundWave() {
        if (mPlayThread != null) {
            mPlayThread.setStop();
            mPlayThread = null;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                // Stops the player only while it is sounding and leaves it alone during the pause
                // between runs.
                mMediaPlayer.stop();
            }
        }
    }

    private class SoundWaveThread extends Thread {
        String url;
        boolean isStop = false;

        public SoundWaveThread(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.setLooping(false);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                // replay the wave after each run plus a short pause until stopped
                int length = mMediaPlayer.getDuration() + 1500;
                while (!isStop) {
                    // The sleep spans the wave plus 1.5 s, so a 3000 ms wave restarts every 4500
                    // ms, leaving 1.5 s of silence.
                    Thread.sleep(length);
                    // Checked again after waking, so a stop during the sleep prevents one more
                    // start and the thread leaves the loop.
                    if (!isStop){
                        mMediaPlayer.start();
                    }
                }
            } catch (InterruptedException | IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        }

        public void setStop() {
            this.isStop = true;
        }
    }
}
