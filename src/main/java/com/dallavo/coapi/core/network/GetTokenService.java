/*
 * Fetches an access token from the registration server for an app key and secret, and passes the
 * token data or an error message to an optional listener. The raw body is read as text and parsed
 * with Gson into GetTokenResponse. Status 0 means success. Every other outcome, from a missing
 * body or bad JSON to a non-zero status or a transport failure, reaches onFail with a message.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.response.GetTokenResponse;
import com.dallavo.coapi.core.network.service.GetTokenInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetTokenService {
    private static final String TAG = GetTokenService.class.getName();
    private Retrofit retrofit = null;
    private GetTokenInterface getTokenInterface = null;
    private Gson gson = null;

    /**
     * The base URL comes from COUrlConfig's registration server and is fixed for the life of the
     * service.
     */
    public GetTokenService() {
        retrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getRegistServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        getTokenInterface = retrofit.create(GetTokenInterface.class);
        gson = new Gson();
    }


    public void getToken(String appKey, String appSecret, final OnGetTokenListener onGetTokenListener) {
        // Only appKey is logged; appSecret goes into the request but not into the log.
        Log.d(TAG, "getToken appKey=" + appKey);
        Call<ResponseBody> tokenCall = getTokenInterface.getToken(appKey, appSecret);
        tokenCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is taken as a raw ResponseBody and parsed by hand, so that a JSON error
                // can be reported as "parse json failed" instead of failing inside Retrofit.
                ResponseBody responseBody = response.body();
                Log.d(TAG, "onResponse");
                String body = null;
                try {
                    // The body is read only when present; a missing body is reported to the
                    // listener, if any.
                    if (responseBody != null) {
                        // string() consumes the response stream, so the body can be read only
                        // once.
                        body = responseBody.string();
                        Log.d(TAG, "body:" + body);
                    } else {
                        if (onGetTokenListener != null) {
                            onGetTokenListener.onFail("body is failed");
                        }
                        return;
                    }
                } catch (IOException e) {
                    // If reading fails, body stays null. Gson.fromJson returns null for a null
                    // string, so this path ends in the "parse json failed" branch.
                    e.printStackTrace();
                }

                GetTokenResponse getTokenResponse = null;
                try {
                    // Malformed JSON throws here and is caught, which leaves getTokenResponse
                    // null.
                    getTokenResponse = gson.fromJson(body, GetTokenResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(getTokenResponse != null){
                    int status = getTokenResponse.getStatus();
                    String msg = getTokenResponse.getMsg();
                    // Status 0 passes data to onSuccess as parsed; it is null if the JSON has no
                    // data field.
                    if(status == 0){
                        GetTokenResponse.Data data = getTokenResponse.getData();
                        if(onGetTokenListener != null){
                            onGetTokenListener.onSuccess(data);
                        }
                    } else {
                        if(onGetTokenListener != null){
                            onGetTokenListener.onFail(msg);
                        }
                    }
                } else {
                    if(onGetTokenListener != null){
                        onGetTokenListener.onFail("parse json failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure:" + t.getMessage());
                if(onGetTokenListener != null){
                    onGetTokenListener.onFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Callbacks for getToken. onFail receives the server's msg, a fixed text, or a transport error
     * message.
     */
    public interface OnGetTokenListener{
        public void onSuccess(GetTokenResponse.Data data);

        public void onFail(String errMsg);
    }
}
