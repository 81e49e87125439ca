/*
 * Retrofit service that posts a caller-built JSON body to send_txt_msg, the same endpoint and
 * shape as PushTtsInterface, and reads a CommonResponse.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.CommonResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TTSPushInterface {
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("send_txt_msg")
    Call<CommonResponse> pushTTS(@Body RequestBody body);
}
