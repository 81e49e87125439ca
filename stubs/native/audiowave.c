/*
 * Stand-in for the vendor's native library libaudiowave.so, which can't be had. It serves both
 * copies of AudioWaveLogic (com.solvonex.demo.audiowavejar, static natives, and
 * com.dallavo.coapi.extrasdk.confignetwork.jni, instance natives) at 44100 Hz with the tone scheme
 * of wave.h: sendData encodes bytes to PCM16 and hands it to the Java sendPcmData callback;
 * startLoop runs a thread that reads PCM through recvPcm, decodes it and passes each message to
 * handleRecvData, until stopLoop. Each class has its own loop.
 */
#define _DEFAULT_SOURCE /* usleep */
#include <jni.h>
#include <pthread.h>
#include <unistd.h>

#include "wave.h"

#define RATE 44100
#define READ_SAMPLES 1024

/* One running loop; stop is guarded by mu. */
struct run {
    jobject logic; /* global ref */
    pthread_t th;
    int stop;
};

/* The current loop of one class, or NULL. */
struct loop {
    struct run *cur;
};

static JavaVM *jvm;
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static struct loop solvonex_loop, dallavo_loop;

static int clear_exception(JNIEnv *env)
{
    if (!(*env)->ExceptionCheck(env))
        return 0;
    (*env)->ExceptionClear(env);
    return 1;
}

static int stopped(struct run *r)
{
    pthread_mutex_lock(&mu);
    int s = r->stop;
    pthread_mutex_unlock(&mu);
    return s;
}

static void *run_loop(void *arg)
{
    struct run *r = arg;
    JNIEnv *env;
    if ((*jvm)->AttachCurrentThread(jvm, (void **)&env, NULL) != JNI_OK)
        return NULL;
    jclass cls = (*env)->GetObjectClass(env, r->logic);
    jmethodID recv = (*env)->GetMethodID(env, cls, "recvPcm", "([SI)I");
    jmethodID handle = recv ? (*env)->GetMethodID(env, cls, "handleRecvData", "([BI)V") : NULL;
    jshortArray arr = handle ? (*env)->NewShortArray(env, READ_SAMPLES) : NULL;
    clear_exception(env);
    struct wave_dec dec;
    wave_dec_init(&dec, RATE);
    short pcm[READ_SAMPLES];

    while (arr != NULL && !stopped(r)) {
        jint n = (*env)->CallIntMethod(env, r->logic, recv, arr, READ_SAMPLES);
        if (clear_exception(env))
            n = -1;
        if (n > READ_SAMPLES)
            n = READ_SAMPLES;
        if (n > 0)
            (*env)->GetShortArrayRegion(env, arr, 0, n, pcm);
        for (jint i = 0; i < n; i++) {
            size_t len = wave_dec_feed(&dec, pcm[i]);
            if (len == 0)
                continue;
            jbyteArray msg = (*env)->NewByteArray(env, (jsize)len);
            if (msg != NULL) {
                (*env)->SetByteArrayRegion(env, msg, 0, (jsize)len, (const jbyte *)dec.buf);
                (*env)->CallVoidMethod(env, r->logic, handle, msg, (jint)len);
                (*env)->DeleteLocalRef(env, msg);
            }
            clear_exception(env);
        }
        usleep(10000); /* so a source that never blocks does not spin */
    }

    wave_dec_free(&dec);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

/* Makes r the class's current loop; returns the previous one, already told to stop. */
static struct run *swap_run(struct loop *lp, struct run *r)
{
    pthread_mutex_lock(&mu);
    struct run *old = lp->cur;
    lp->cur = r;
    if (old != NULL)
        old->stop = 1;
    pthread_mutex_unlock(&mu);
    return old;
}

/* Waits for a stopped loop to end and frees it. */
static void finish_run(JNIEnv *env, struct run *r)
{
    if (r == NULL)
        return;
    pthread_join(r->th, NULL);
    (*env)->DeleteGlobalRef(env, r->logic);
    free(r);
}

static jint start_loop(JNIEnv *env, struct loop *lp, jobject logic)
{
    finish_run(env, swap_run(lp, NULL));
    if (logic == NULL || (*env)->GetJavaVM(env, &jvm) != JNI_OK)
        return -1;
    struct run *r = calloc(1, sizeof *r);
    if (r == NULL)
        return -1;
    r->logic = (*env)->NewGlobalRef(env, logic);
    if (r->logic == NULL || pthread_create(&r->th, NULL, run_loop, r) != 0) {
        if (r->logic != NULL)
            (*env)->DeleteGlobalRef(env, r->logic);
        free(r);
        return -1;
    }
    swap_run(lp, r);
    return 0;
}

static void stop_loop(JNIEnv *env, struct loop *lp)
{
    finish_run(env, swap_run(lp, NULL));
}

/* Encodes the first len bytes of data and returns logic.sendPcmData(pcm, pcmLen). */
static jint send_data(JNIEnv *env, jobject logic, jbyteArray data, jint len)
{
    if (data == NULL)
        return -1;
    jsize have = (*env)->GetArrayLength(env, data);
    size_t n = len < 0 ? 0 : len > have ? (size_t)have : (size_t)len;
    size_t count = wave_samples(n, RATE);
    unsigned char *bytes = malloc(n + 1);
    short *pcm = malloc(count * sizeof *pcm);
    unsigned char *le = malloc(count * 2);
    jbyteArray out = NULL;
    jint ret = -1;
    if (bytes != NULL && pcm != NULL && le != NULL
        && (out = (*env)->NewByteArray(env, (jsize)(count * 2))) != NULL) {
        (*env)->GetByteArrayRegion(env, data, 0, (jsize)n, (jbyte *)bytes);
        wave_encode(bytes, n, RATE, pcm);
        wave_put_le(pcm, count, le);
        (*env)->SetByteArrayRegion(env, out, 0, (jsize)(count * 2), (const jbyte *)le);
        jclass cls = (*env)->GetObjectClass(env, logic);
        jmethodID mid = (*env)->GetMethodID(env, cls, "sendPcmData", "([BI)I");
        if (mid != NULL)
            ret = (*env)->CallIntMethod(env, logic, mid, out, (jint)(count * 2));
        if (clear_exception(env))
            ret = -1;
        (*env)->DeleteLocalRef(env, cls);
        (*env)->DeleteLocalRef(env, out);
    }
    free(le);
    free(pcm);
    free(bytes);
    return ret;
}

/* com.solvonex.demo.audiowavejar.AudioWaveLogic: static natives. */

JNIEXPORT jint JNICALL Java_com_solvonex_demo_audiowavejar_AudioWaveLogic_sendData(
    JNIEnv *env, jclass cls, jint type, jbyteArray data, jint len)
{
    (void)cls;
    (void)type;
    /* The logic object of the running loop receives the PCM. */
    pthread_mutex_lock(&mu);
    jobject logic = solvonex_loop.cur ? (*env)->NewLocalRef(env, solvonex_loop.cur->logic) : NULL;
    pthread_mutex_unlock(&mu);
    if (logic == NULL)
        return -1;
    jint ret = send_data(env, logic, data, len);
    (*env)->DeleteLocalRef(env, logic);
    return ret;
}

JNIEXPORT jint JNICALL Java_com_solvonex_demo_audiowavejar_AudioWaveLogic_startLoop(
    JNIEnv *env, jclass cls, jobject logic)
{
    (void)cls;
    return start_loop(env, &solvonex_loop, logic);
}

JNIEXPORT void JNICALL Java_com_solvonex_demo_audiowavejar_AudioWaveLogic_stopLoop(JNIEnv *env, jclass cls)
{
    (void)cls;
    stop_loop(env, &solvonex_loop);
}

JNIEXPORT jstring JNICALL Java_com_solvonex_demo_audiowavejar_AudioWaveLogic_stringFromJNI(JNIEnv *env, jobject thiz)
{
    (void)thiz;
    return (*env)->NewStringUTF(env, "audiowave stand-in: 4-bit tones of 40 ms at 1000 + 200 * v Hz");
}

/* com.dallavo.coapi.extrasdk.confignetwork.jni.AudioWaveLogic: instance natives. */

JNIEXPORT jint JNICALL Java_com_dallavo_coapi_extrasdk_confignetwork_jni_AudioWaveLogic_sendData(
    JNIEnv *env, jobject thiz, jint seq, jbyteArray data, jint len)
{
    (void)seq;
    return send_data(env, thiz, data, len);
}

JNIEXPORT jint JNICALL Java_com_dallavo_coapi_extrasdk_confignetwork_jni_AudioWaveLogic_startLoop(
    JNIEnv *env, jobject thiz, jobject logic)
{
    (void)thiz;
    return start_loop(env, &dallavo_loop, logic);
}

JNIEXPORT void JNICALL Java_com_dallavo_coapi_extrasdk_confignetwork_jni_AudioWaveLogic_stopLoop(JNIEnv *env, jobject thiz)
{
    (void)thiz;
    stop_loop(env, &dallavo_loop);
}
