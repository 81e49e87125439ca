/*
 * Plays a PCM byte array over and over through a streaming AudioTrack on a worker thread. prepare
 * builds the track from params once and sets bufferSize. The caller then sets playPos, clears
 * exitFlag and starts a PlayThread, which writes bufferSize chunks until exitFlag is set and stops
 * the track on its way out. stop sets the flag and joins the thread, and release also frees the
 * track and clears prepared. Each state change goes to the optional Handler as a message with what
 * equal to playStateID and the state boxed in obj.
 */
package com.example.pcmcodedemo;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AudioPlayer {
    AudioTrack audioTrack;
    AudioParam params;

    byte[] mData;

    boolean prepared = false;

    /**
     * The code uses 0 after release, 1 when prepared or stopped and 2 while playing; 3 is only
     * tested, in the thread's error path.
     */
    int playState = 0;
    final static int State_Play = 2;

    int playPos = 0;
    int bufferSize = 0;

    private Handler mHandler;
    PlayThread playThread;
    /**
     * volatile because the play thread reads it while other threads set it.
     */
    volatile boolean exitFlag = false;

    final static int playStateID = 16;

    final class PlayThread extends Thread {
        @Override
        public final void run() {
            Log.d("AudioPlayer", "********PlayAudioThread run*********" + playPos);
            audioTrack.play();

            while (!exitFlag) {
                try {
                    // Writes up to bufferSize bytes from playPos, never past the end of mData.
                    audioTrack.write(mData, playPos, Math.min(bufferSize, mData.length - playPos));

                    // The position moves a full bufferSize even after a short final write. For
                    // example, with 10000 bytes and a 2560 buffer, writes start at 0, 2560, 5120
                    // and 7680, the last one 2320 bytes long; playPos then reaches 10240 and wraps
                    // to 0.
                    playPos += bufferSize;
                    if (playPos >= mData.length) {
                        playPos = 0;
                        Log.d("AudioPlayer", "********PlayAudioThread complete*********");
                        // The pause separates one pass of the data from the next.
                        sleep(500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The loop goes on after a failed write until exitFlag is set, and reports
                    // state 1 unless the state is already 3.
                    playThread = null;
                    if (playState != 3) {
                        setState(1);
                    }
                }
            }

            if (audioTrack != null) {
                try {
                    audioTrack.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d("AudioPlayer", "********PlayAudioThread stop*********");
        }
    }

    public AudioPlayer(Handler h) {
        this.mHandler = h;
    }

    final void setState(int state) {
        playState = state;
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(playStateID);
            msg.obj = playState;
            msg.sendToTarget();
        }
    }

    private void stopThread() {
        if (playThread != null) {
            exitFlag = true;
            // The reference is copied and the field cleared before joining, so code that checks
            // playThread == null sees no thread. The interrupt wakes the thread if it is in its
            // 500 ms sleep.
            Thread t = playThread;
            playThread = null;
            t.interrupt();
            try {
                t.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt status that join consumed.
                Thread.currentThread().interrupt();
            }
        }
    }

    public final boolean prepare() {
        // Once prepared, the result only tells whether data and params are set.
        boolean hasData = mData != null && params != null;

        if (prepared) {
            return hasData;
        }
        try {
            // A null params throws here, the catch handles it and prepare returns false.
            final int mMinBufferSize = AudioTrack.getMinBufferSize(params.sampleRate, params.channelConfig,
                    params.audioFormat);
            // Each loop writes twice the minimum size, while the track's own buffer gets the
            // minimum.
            bufferSize = mMinBufferSize * 2;
            Log.d("AudioPlayer", "mPrimePlaySize = " + bufferSize);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, params.sampleRate, params.channelConfig,
                    params.audioFormat, mMinBufferSize, AudioTrack.MODE_STREAM);
            prepared = true;
            setState(1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean release() {
        stop();

        if (audioTrack != null) {
            try {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        prepared = false;
        setState(0);
        return true;
    }

    /**
     * Signals the thread and waits for it to exit after its current write; the track is stopped by
     * the thread itself.
     */
    public final boolean stop() {
        if (!prepared) {
            return false;
        }
        // State 1 is reported before the thread has actually exited.
        setState(1);
        stopThread();
        return true;
    }
}
