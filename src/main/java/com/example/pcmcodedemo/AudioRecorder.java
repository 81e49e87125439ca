/*
 * Records microphone PCM on a worker thread, feeds it to the WordsHandle native decoder in
 * fixed-size blocks and posts each decoded string to the Handler. prepare creates an AudioRecord
 * from params at the minimum buffer size. The caller then clears exitFlag and starts a
 * RecordThread, which asks JNIdecoderPrepare for the block size and rebuilds blocks across reads.
 * stop sets exitFlag and joins the thread, which destroys the decoder and stops recording before
 * it ends. Found text arrives as a message with what equal to mRecogResultID and the string in
 * obj.
 */
package com.example.pcmcodedemo;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

public final class AudioRecorder {
    AudioRecord audioRecord;
    AudioParam params;
    boolean prepared;
    int bufferSize;

    WordsHandle mWordsHandle;
    Handler mHandler;
    RecordThread recordThread;
    volatile boolean exitFlag;

    static final int mRecogResultID = 1;

    public AudioRecorder(Handler h, Context context) {
        this.mHandler = h;
        mWordsHandle = new WordsHandle(context);
    }

    /**
     * Returns a new array holding bt1 followed by bt2; neither may be null.
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    final class RecordThread extends Thread {
        /**
         * saveArrayBuf holds a partial block carried over from earlier reads, savesize is its
         * length, and pcmbufferpos is the offset reached in the current chunk.
         */
        private byte[] saveArrayBuf;
        private int decodeResult;
        private int savesize;
        private int pcmbufferpos;

        @Override
        public final void run() {

            Log.d("MyRecorder", "********RecordThread run*********" + bufferSize);

            // The native decoder picks the block size for the mode and rate in params; the slicing
            // below needs it to be positive.
            int blockSize = mWordsHandle.JNIdecoderPrepare(params.type, params.sampleRate);
            Log.e("MyRecorder", "blocksize=" + blockSize);

            byte[] buf = new byte[bufferSize];
            byte[] block = null;

            savesize = 0;
            audioRecord.startRecording();

            while (!exitFlag) {
                // A negative error code or 0 skips the chunk.
                int readLen = audioRecord.read(buf, 0, bufferSize);
                // The offset restarts with each chunk, while savesize carries over between chunks.
                pcmbufferpos = 0;
                if (readLen > 0) {
                    while (!exitFlag) {


                        // With blockSize 1024, 300 saved bytes and a 640-byte read, 640 < 724, so
                        // the read is appended and savesize becomes 940. On the next 640-byte
                        // read, 84 bytes finish the block and pcmbufferpos becomes 84.
                        if (savesize != 0) {
                            if (readLen < blockSize - savesize) {
                                saveArrayBuf = byteMerger(saveArrayBuf, Arrays.copyOfRange(buf, 0, readLen));
                                savesize += readLen;
                                break;
                            }

                            block = byteMerger(saveArrayBuf, Arrays.copyOfRange(buf, 0, blockSize - savesize));
                            pcmbufferpos += blockSize - savesize;
                            savesize = 0;
                        } else {
                            // With fewer than blockSize bytes left, the tail is saved for the next
                            // read; a chunk used up exactly leaves savesize at 0.
                            if (readLen - pcmbufferpos < blockSize) {

                                savesize = readLen - pcmbufferpos;
                                if (savesize != 0) {
                                    saveArrayBuf = Arrays.copyOfRange(buf, pcmbufferpos, readLen);
                                }
                                break;
                            }

                            block = Arrays.copyOfRange(buf, pcmbufferpos, pcmbufferpos + blockSize);
                            pcmbufferpos += blockSize;
                        }

                        decodeResult = mWordsHandle.JNIdecoderWrite(block);
                        Log.d("MyRecorder", "ret = " + decodeResult);
                        // -1 is handled as an error and resets the decoder; return codes other
                        // than -1 and DECODER_FOUND_RET just go on to the next block.
                        if (decodeResult == (-1)) {
                            mWordsHandle.JNIdecoderReset();
                            Log.e("MyRecorder", "JNIdecoderWrite error!!!!");
                        } else if (decodeResult == WordsHandle.DECODER_FOUND_RET) {
                            String text = mWordsHandle.JNIgetDecordResult();
                            Log.e("MyRecorder", "words:" + text);

                            // mHandler must be non-null here; the message is handled on the
                            // Handler's thread, not this one.
                            Message msg = mHandler.obtainMessage(mRecogResultID);
                            msg.obj = text;
                            msg.sendToTarget();
                            mWordsHandle.JNIdecoderReset();
                        }
                    }
                }
            }
            // Tearing down only after the loop ends means the join in stop waits for both steps.
            mWordsHandle.JNIdecorderDestoy();
            audioRecord.stop();
            Log.d("MyRecorder", "********RecordThread stop*********");
        }
    }

    public final boolean prepare() {
        if (params == null) {
            return false;
        }

        if (prepared) {
            return true;
        }

        try {

            // This size serves both the AudioRecord buffer and the per-read array in the thread.
            bufferSize = AudioRecord.getMinBufferSize(params.sampleRate, params.channelConfig,
                    params.audioFormat);

            // A recorder left at an earlier rate is released before the new one is made.
            if (audioRecord != null) {
                audioRecord.release();
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, params.sampleRate,
                    params.channelConfig, params.audioFormat, bufferSize);
            // A recorder that fails to initialize is released and leaves prepared false.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                audioRecord = null;
                return false;
            }
            prepared = true;
            return true;

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    /**
     * Leaves prepared and the AudioRecord in place; returns false only when not prepared.
     */
    public final boolean stop() {
        if (!prepared) {
            return false;
        }

        RecordThread thread = recordThread;
        if (recordThread != null) {
            exitFlag = true;
            recordThread = null;
        }

        try {
            // Waits for the record thread to leave its loop and stop the AudioRecord, before
            // callers release it or start a new thread.
            if (thread != null) {
                thread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return true;
    }


}
