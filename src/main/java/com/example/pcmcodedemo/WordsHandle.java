/*
 * Java side of the native library jni-pcmcode2, loaded when the class initializes. Its native
 * methods prepare, feed, reset and destroy a decoder and encode a string to a file. encode writes
 * encode.pcm in the app cache directory, and readEncodedPcm reads that same file back whole. The
 * Context lives in a static field, so the last constructed instance supplies the directory for all
 * of them. The static reader therefore needs an instance to have been constructed first.
 */
package com.example.pcmcodedemo;

import android.content.Context;
import android.media.AudioFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class WordsHandle {
    private final static String TAG = "WordsHandle";
    private static int sampleRate = 16000;
    private static int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private static int encodingFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * The JNIdecoderWrite result that callers treat as meaning a string is ready from
     * JNIgetDecordResult.
     */
    public final static int DECODER_FOUND_RET = 2;

    /**
     * modeDefault is the mode the other classes pass.
     */
    public static int modeDefault = 0, modeSecond = 1, modeThird = 2;

    public native int JNIdecoderPrepare(int mode, int carriers);

    public native int JNIdecoderReset();

    public native int JNIdecoderWrite(byte[] data);

    /**
     * decoder destoy
     */
    public native int JNIdecorderDestoy();

    /**
     * get words
     */
    public native String JNIgetDecordResult();

    public native int JNIencodeStr(String words, String file, int mode, int carriers);

    static {
        Log.d(TAG, "load library");
        System.loadLibrary("jni-pcmcode2");
    }

    private static Context appContext;

    public WordsHandle(Context context) {
        appContext = context;
    }


    public final int encode(String words, int mode, int carriers) {
        Log.d(TAG, "mcontext.getCacheDir().getPath()=" + appContext.getCacheDir().getPath());
        // The path is fixed, so each encode replaces the previous output.
        String path = appContext.getCacheDir().getPath() + "/encode.pcm";
        return JNIencodeStr(words, path, mode, carriers);
    }

    public static byte[] readEncodedPcm() {
        String path = appContext.getCacheDir().getPath() + "/encode.pcm";
        // A missing or unreadable file yields a one-byte array holding 0 instead of null.
        byte[] pcmData = {0};

        File file = new File(path);
        if (file.exists()) {

            try (InputStream sr = new FileInputStream(file)) {
                pcmData = readStream(sr);
                Log.d(TAG, "read success");
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pcmData;
    }

    private static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buff = new byte[1024 * 4];
        int i;
        // Reads 4 KB at a time until read returns -1 and returns all the bytes collected.
        while (true) {

            i = inputStream.read(buff);

            if (i == -1)
                break;
            bo.write(buff, 0, i);
        }
        return bo.toByteArray();
    }
}
