/*
 * Retrofit service that posts a caller-built JSON body to passthrough_json and reads the reply as
 * a CommonResponse.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.CommonResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PushJsonInterface {
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("passthrough_json")
    Call<CommonResponse> pushJson(@Body RequestBody body);
}
