/*
 * Stand-in for the sound-wave codec inside the vendor's native libraries (libaudiowave.so and
 * libjni-pcmcode2.so), which can't be had. It uses the same tone scheme as
 * stubs/standin/WifiAudioWave.java: each byte is two 4-bit values, high nibble first, and each
 * value v is one 40 ms tone of 1000 + 200 * v Hz (16-bit mono PCM, amplitude 12000, phase
 * restarting at 0 for each tone). The encoder adds 5 tones' length of silence after the last tone.
 * The decoder is fed one sample at a time and measures each tone by counting zero crossings.
 */
#ifndef WAVE_H
#define WAVE_H

#include <math.h>
#include <stdlib.h>
#include <string.h>

#define WAVE_TONE_MS 40
#define WAVE_BASE_HZ 1000
#define WAVE_STEP_HZ 200
#define WAVE_AMP 12000
#define WAVE_SILENCE 1000 /* a sample with |s| above this is sound */
#define WAVE_GAP_TONES 5  /* silence after a message, in tones */
#define WAVE_PI 3.14159265358979323846

/* Samples in one tone at the given rate (at least 1). */
static int wave_tone(int rate)
{
    int t = (int)((long long)rate * WAVE_TONE_MS / 1000);
    return t > 0 ? t : 1;
}

/* Number of samples wave_encode makes for n bytes. */
static size_t wave_samples(size_t n, int rate)
{
    return (n * 2 + WAVE_GAP_TONES) * (size_t)wave_tone(rate);
}

/* Encodes n bytes into wave_samples(n, rate) samples at out. */
static void wave_encode(const unsigned char *data, size_t n, int rate, short *out)
{
    int tone = wave_tone(rate);
    for (size_t k = 0; k < n * 2; k++) {
        int v = k % 2 ? data[k / 2] & 15 : data[k / 2] >> 4;
        double hz = WAVE_BASE_HZ + WAVE_STEP_HZ * v;
        for (int i = 0; i < tone; i++)
            *out++ = (short)(WAVE_AMP * sin(2 * WAVE_PI * hz * i / rate));
    }
    memset(out, 0, (size_t)WAVE_GAP_TONES * tone * sizeof *out);
}

/* Writes n samples as little-endian 16-bit values (2 * n bytes) at out. */
static void wave_put_le(const short *s, size_t n, unsigned char *out)
{
    for (size_t i = 0; i < n; i++) {
        unsigned short u = (unsigned short)s[i];
        out[2 * i] = (unsigned char)(u & 0xff);
        out[2 * i + 1] = (unsigned char)(u >> 8);
    }
}

/* Streaming decoder: idle until a sample is louder than WAVE_SILENCE, then one window per tone. */
struct wave_dec {
    int rate, tone;
    int active;          /* inside a message */
    int n;               /* samples so far in the current window */
    int crossings, peak; /* of the current window */
    short prev;          /* previous sample of the window */
    int high;            /* high nibble waiting for its low nibble, or -1 */
    unsigned char *buf;  /* the message's bytes */
    size_t len, cap;
};

/* Back to idle, forgetting any partial message; keeps the buffer. */
static void wave_dec_reset(struct wave_dec *d)
{
    d->active = 0;
    d->n = 0;
    d->len = 0;
    d->high = -1;
}

static void wave_dec_init(struct wave_dec *d, int rate)
{
    memset(d, 0, sizeof *d);
    d->rate = rate;
    d->tone = wave_tone(rate);
    wave_dec_reset(d);
}

static void wave_dec_free(struct wave_dec *d)
{
    free(d->buf);
    d->buf = NULL;
    d->len = d->cap = 0;
}

/* Ends a window: silence ends the message (returns its length), else the tone is one nibble. */
static size_t wave_dec_window(struct wave_dec *d)
{
    if (d->peak <= WAVE_SILENCE) {
        d->active = 0; /* an odd trailing nibble in d->high is dropped */
        return d->len;
    }
    /* A tone of hz Hz crosses zero about 2 * hz * tone / rate times. */
    double c0 = 2.0 * d->tone * WAVE_BASE_HZ / d->rate;
    double step = 2.0 * d->tone * WAVE_STEP_HZ / d->rate;
    long v = lround((d->crossings - c0) / step);
    v = v < 0 ? 0 : v > 15 ? 15 : v;
    if (d->high < 0) {
        d->high = (int)v;
        return 0;
    }
    if (d->len == d->cap) {
        size_t cap = d->cap ? d->cap * 2 : 64;
        unsigned char *b = realloc(d->buf, cap);
        if (b == NULL)
            return 0; /* out of memory: the byte is lost */
        d->buf = b;
        d->cap = cap;
    }
    d->buf[d->len++] = (unsigned char)(d->high << 4 | v);
    d->high = -1;
    return 0;
}

/*
 * Feeds one sample. Returns the length of a message that ended with this sample (its bytes are
 * d->buf[0..len), kept until the next message starts), or 0.
 */
static size_t wave_dec_feed(struct wave_dec *d, short s)
{
    int a = abs(s);
    if (!d->active) {
        if (a <= WAVE_SILENCE)
            return 0;
        d->active = 1; /* a message starts at this sample */
        d->n = 0;
        d->len = 0;
        d->high = -1;
    }
    if (d->n == 0) {
        d->crossings = 0;
        d->peak = 0;
    } else if ((s < 0) != (d->prev < 0)) {
        d->crossings++;
    }
    if (a > d->peak)
        d->peak = a;
    d->prev = s;
    if (++d->n < d->tone)
        return 0;
    d->n = 0;
    return wave_dec_window(d);
}

#endif
