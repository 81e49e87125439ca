/*
 * Retrofit service for accounts: register and resetPwd post a JSON body, and getPin requests a pin
 * by phone and scene. All three pass the caller's token in a per-call token header.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.GetPinResponse;
import com.dallavo.coapi.core.network.response.RegisterResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * register and resetPwd both parse their reply as RegisterResponse, so a reset reply is read with
 * the same uid field.
 */
public interface AuthInterface {
    //register
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("register")
    Call<RegisterResponse> register(@Header("token") String token, @Body RequestBody body);

    //reset password
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("reset_pw")
    Call<RegisterResponse> resetPwd(@Header("token") String token, @Body RequestBody body);

    //get pin
    @GET("pin")
    Call<GetPinResponse> getPin(@Header("token") String token, @Query("phone") String phone, @Query("scene") int scene);
}
