/*
 * Bundles the rate, channel, encoding and mode of one stream.
 */
package com.example.pcmcodedemo;

public final class AudioParam {
    int sampleRate;
    int channelConfig;
    int audioFormat;
    int type;
}
