/*
 * Fetches a SoundWaveResponse from wifi_audio_wave, sending ssid, pw, ip, port and openid as query
 * parameters.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.SoundWaveResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SoundWaveInterface {
    /**
     * ip, port and openid are boxed types, so passing null makes Retrofit leave that parameter
     * out.
     */
    @GET("wifi_audio_wave")
    Call<SoundWaveResponse> getSoundWaveUrl(@Query("ssid") String ssid,
                                            @Query("pw") String pw,
                                            @Query("ip") Integer ip,
                                            @Query("port") Integer port,
                                            @Query("openid") Integer openid);
}
