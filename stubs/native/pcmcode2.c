/*
 * Stand-in for the vendor's native library libjni-pcmcode2.so (com.example.pcmcodedemo.WordsHandle),
 * which can't be had. It encodes a string's UTF-8 bytes into a raw PCM16 little-endian file with
 * the tone scheme of wave.h, and decodes recorded PCM16 blocks back into a string. One decoder
 * serves the whole library; `mode` is accepted and not used, `carriers` is the sample rate.
 */
#include <jni.h>
#include <stdio.h>

#include "wave.h"

#define DEFAULT_RATE 16000
#define FOUND 2 /* WordsHandle.DECODER_FOUND_RET */

static struct wave_dec dec;
static int prepared;
static unsigned char *result; /* last decoded message, or NULL */
static size_t result_len;

static void clear_result(void)
{
    free(result);
    result = NULL;
    result_len = 0;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIencodeStr(
    JNIEnv *env, jobject thiz, jstring words, jstring file, jint mode, jint carriers)
{
    (void)thiz;
    (void)mode;
    if (words == NULL || file == NULL)
        return -1;
    int rate = carriers > 0 ? carriers : DEFAULT_RATE;

    /* The string's bytes (JNI's modified UTF-8, the same as UTF-8 for text without NUL or emoji). */
    jsize n = (*env)->GetStringUTFLength(env, words);
    unsigned char *data = malloc((size_t)n + 1);
    size_t count = wave_samples((size_t)n, rate);
    short *pcm = malloc(count * sizeof *pcm);
    unsigned char *le = malloc(count * 2);
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    int ret = -1;
    if (data != NULL && pcm != NULL && le != NULL && path != NULL) {
        (*env)->GetStringUTFRegion(env, words, 0, (*env)->GetStringLength(env, words), (char *)data);
        wave_encode(data, (size_t)n, rate, pcm);
        wave_put_le(pcm, count, le);
        FILE *f = fopen(path, "wb");
        if (f != NULL) {
            size_t w = fwrite(le, 1, count * 2, f);
            if (fclose(f) == 0 && w == count * 2)
                ret = 0;
        }
    }
    if (path != NULL)
        (*env)->ReleaseStringUTFChars(env, file, path);
    free(le);
    free(pcm);
    free(data);
    return ret;
}

/* (Re)creates the decoder; returns the block size in bytes: one tone of PCM16 samples. */
JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderPrepare(
    JNIEnv *env, jobject thiz, jint mode, jint carriers)
{
    (void)env;
    (void)thiz;
    (void)mode;
    if (prepared)
        wave_dec_free(&dec);
    wave_dec_init(&dec, carriers > 0 ? carriers : DEFAULT_RATE);
    prepared = 1;
    clear_result();
    return dec.tone * 2;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderReset(JNIEnv *env, jobject thiz)
{
    (void)env;
    (void)thiz;
    wave_dec_reset(&dec);
    clear_result();
    return 0;
}

/* Feeds little-endian PCM16 samples: 2 when a message was decoded (the rest is ignored), else 0. */
JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderWrite(
    JNIEnv *env, jobject thiz, jbyteArray data)
{
    (void)thiz;
    if (!prepared || data == NULL)
        return -1;
    jsize n = (*env)->GetArrayLength(env, data);
    jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
    if (b == NULL)
        return -1;
    int ret = 0;
    for (jsize i = 0; i + 1 < n; i += 2) {
        short s = (short)((unsigned char)b[i] | (unsigned char)b[i + 1] << 8);
        size_t len = wave_dec_feed(&dec, s);
        if (len > 0) {
            unsigned char *copy = malloc(len);
            if (copy != NULL) {
                memcpy(copy, dec.buf, len);
                clear_result();
                result = copy;
                result_len = len;
                ret = FOUND;
            }
            break;
        }
    }
    (*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
    return ret;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecorderDestoy(JNIEnv *env, jobject thiz)
{
    (void)env;
    (void)thiz;
    wave_dec_free(&dec);
    prepared = 0;
    clear_result();
    return 0;
}

/* The last decoded message as new String(bytes, "UTF-8"), or null. */
JNIEXPORT jstring JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIgetDecordResult(JNIEnv *env, jobject thiz)
{
    (void)thiz;
    if (result == NULL)
        return NULL;
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize)result_len);
    if (bytes == NULL)
        return NULL;
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize)result_len, (const jbyte *)result);
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    if (cls == NULL)
        return NULL;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (ctor == NULL || charset == NULL)
        return NULL;
    return (jstring)(*env)->NewObject(env, cls, ctor, bytes, charset);
}
