/*
 * Retrofit service with one call that posts a caller-built body to im/bound3, resolved against the
 * base URL, and parses the reply as a CodeBindResponse.
 */
package com.dallavo.coapi.core.network.bean;

import com.dallavo.coapi.core.network.response.CodeBindResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CodeBindInterface {
    //code_bind
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    }
    )
    @POST("im/bound3")
    Call<CodeBindResponse> codeBind(@Body RequestBody body);

}
