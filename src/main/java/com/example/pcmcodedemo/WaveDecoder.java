/*
 * Decodes PCM handed in by the caller, not read from a device, with the same block reassembly as
 * the record thread. The constructor prepares the native decoder for the default mode at 44100 and
 * keeps its block size. Each decode call cuts the data into blocks, carries a short tail over to
 * the next call and reports each found string to the listener. stop sets a flag that ends the
 * block loop of the current and later calls.
 */
package com.example.pcmcodedemo;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class WaveDecoder {
    private final static String TAG = WaveDecoder.class.getName();
    private int pcmbufferpos = 0;
    private int blocksize = 0;
    private int savesize = 0;
    private byte[] saveArrayBuf;
    private WordsHandle mWordsHandle;
    private OnDecodeListener mOnDecodeListener;
    private boolean mExitFlag = false;

    public interface OnDecodeListener {
        void onDecode(String words);
    }

    public WaveDecoder(Context context, OnDecodeListener listener) {
        mWordsHandle = new WordsHandle(context);
        // The rate is fixed at 44100 here, whatever rate the supplied data has.
        blocksize = mWordsHandle.JNIdecoderPrepare(WordsHandle.modeDefault, 44100);
        this.mOnDecodeListener = listener;
    }

    /**
     * Uses the first size bytes of data, so data must hold at least that many. For example, with
     * blocksize 1024, size 2500 and nothing saved, blocks start at 0 and 1024, and the last 452
     * bytes are saved.
     */
    public void decode(byte[] data, int size) {
        pcmbufferpos = 0;
        if (size <= 0) {
            return;
        }

        while (!mExitFlag) {
            byte[] block = null;

            if (savesize != 0) {
                if (size < blocksize - savesize) {
                    saveArrayBuf = byteMerger(saveArrayBuf, Arrays.copyOfRange(data, 0, size));
                    savesize += size;
                    // The whole input goes into the pending block when it cannot complete it.
                    return;
                }
                block = byteMerger(saveArrayBuf, Arrays.copyOfRange(data, 0, blocksize - savesize));
                pcmbufferpos += blocksize - savesize;
                savesize = 0;
            } else {
                if (size - pcmbufferpos < blocksize) {

                    savesize = size - pcmbufferpos;
                    if (savesize != 0) {
                        saveArrayBuf = Arrays.copyOfRange(data, pcmbufferpos, size);
                    }
                    break;
                }

                block = Arrays.copyOfRange(data, pcmbufferpos, pcmbufferpos + blocksize);
                pcmbufferpos += blocksize;
            }

            int recogRet = mWordsHandle.JNIdecoderWrite(block);
            if (recogRet == (-1)) {
                mWordsHandle.JNIdecoderReset();
                Log.e("MyRecorder", "JNIdecoderWrite error!!!!");
            } else if (recogRet == WordsHandle.DECODER_FOUND_RET) {
                String text = mWordsHandle.JNIgetDecordResult();
                Log.e("MyRecorder", "words:" + text);
                // The listener runs on the thread that calls decode, before the next block.
                if (mOnDecodeListener != null) {
                    mOnDecodeListener.onDecode(text);
                }
                mWordsHandle.JNIdecoderReset();
            }
        }
    }

    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    public void stop() {
        mExitFlag = true;
    }
}
