package com.dallavo.coapi.core.network.response;

/**
 * Reply of wifi_audio_wave: state "success" and the addresses of the generated sound-wave audio.
 */
public class SoundWaveResponse {
    /**
     * Not a CommonResponse: success is state equal to "success", not status 0.
     */
    private String state;
    private String url;
    /**
     * url2 and url3 are null when the server sends fewer addresses.
     */
    private String url2;
    private String url3;

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }
}
