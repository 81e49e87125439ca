/*
 * Binds a user id to a bind code by posting a hand-built JSON body to the IM server through a
 * Retrofit interface. The client is created in the constructor from COUrlConfig. The result
 * arrives asynchronously: onSuccess when the server status is 0, otherwise onError with a code and
 * message. ERROR_REQ_FAILED stands for both a transport failure and a reply with no parsable body.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.CodeBindInterface;
import com.dallavo.coapi.core.network.response.CodeBindResponse;
import com.dallavo.coapi.extrasdk.debug.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CodeBindService {
    private static final String TAG = FamilyCircleService.class.getName();
    Retrofit mRetrofit;

    /**
     * ERROR_REQ_FAILED is produced locally; ERROR_INVALID_BIND_CODE is compared with the server
     * status.
     */
    public static final int ERROR_REQ_FAILED =3;
    public static final int ERROR_USER_NOT_EXIST =2;
    public static final int ERROR_APPID_NO_MATCH =-7;
    public static final int ERROR_INVALID_BIND_CODE =-502;

    CodeBindInterface codeBindInterface = null;

    public interface OnCodeBindCallback{
        void onSuccess();
        void onError(int errCode, String msg);
    }

    public CodeBindService() {
        // 创建 Retrofit 对象
        mRetrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getImServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        codeBindInterface = mRetrofit.create(CodeBindInterface.class);
    }

    public void codeBind(final int uid, final String bindCode, final OnCodeBindCallback callback){
        // uid goes in as a bare JSON number and the bind code as an escaped string, so a code of
        // ab"c is sent as "ab\"c". A null code makes escapeJson return null, which string
        // concatenation writes as "null", so the server gets the text null inside quotes.
        final String data = "{\"uid\":"+uid+", \"bindcode\":\""+escapeJson(bindCode)+"\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Call<CodeBindResponse> call = codeBindInterface.codeBind(body);
        call.enqueue(new Callback<CodeBindResponse>() {
            @Override
            public void onResponse(Call<CodeBindResponse> call, Response<CodeBindResponse> response) {
                // A non-2xx or unparseable response makes body() null; it is reported as a
                // request failure.
                final CodeBindResponse resp = response.body();
                if (resp == null) {
                    Log.d(TAG, "onResponse null body, code " + response.code());
                    callback.onError(ERROR_REQ_FAILED, response.message());
                    return;
                }
                Log.d(TAG, "onResponse" + resp.toString());
                final int status = resp.getStatus();
                // A status of 0 counts as success whatever getData().getResult() returns, since
                // both branches call onSuccess.
                if( status == 0 ) {
                    if( resp.getData().getResult() == 1) {
                        callback.onSuccess();
                    }
                    else {
                        callback.onSuccess();
                    }
                }
                else if( status == ERROR_INVALID_BIND_CODE) {
                    // The code passed is the same value as status, so this branch reports exactly
                    // what the final else would.
                    callback.onError(ERROR_INVALID_BIND_CODE, resp.getMsg());
                }
                else {
                    callback.onError(status, resp.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CodeBindResponse> call, Throwable t) {
                Log.d(TAG, "onFailure" + t.getMessage());
                // A network or conversion failure is reported as ERROR_REQ_FAILED with the
                // exception message.
                callback.onError(ERROR_REQ_FAILED, t.getMessage());
            }
        });

    }

    // escapes backslashes and quotes so the value cannot break out of the JSON string
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added before quotes are not doubled
        // again; a\"b becomes a\\\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
