/*
 * Requests an auth token with an app key and secret as query parameters and returns the raw body
 * unparsed, so the caller reads it.
 */
package com.dallavo.coapi.core.network.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTokenInterface {
    //get token
    @GET("get_auth_token")
    Call<ResponseBody> getToken(@Query("app_key") String app_key, @Query("app_secret") String app_secret);


}
