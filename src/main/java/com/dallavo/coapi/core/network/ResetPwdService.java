/*
 * Resets the password of a phone account on the registration server and maps the server status to
 * a COResetPwdResult. One Retrofit client on the registration URL is bound to AuthInterface.
 * resetPwd sends a JSON ResetPwdInfoBean with phone, new password and pin, passes the token
 * alongside, and translates the asynchronous reply for the caller. The reply is parsed as
 * RegisterResponse, the same status-and-message shape that registration uses.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.ResetPwdInfoBean;
import com.dallavo.coapi.core.network.response.RegisterResponse;
import com.dallavo.coapi.core.network.service.AuthInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ResetPwdService {

    private static final String TAG = ResetPwdService.class.getName();

    private Retrofit retrofit = null;
    private AuthInterface mAuthInterface = null;
    private Gson mGson = new Gson();

    public ResetPwdService() {
        retrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getRegistServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mAuthInterface = retrofit.create(AuthInterface.class);
    }

    /**
     * The callback must not be null; each outcome calls it once, with an empty string as the
     * message.
     */
    public void resetPwd(String token, String phone, String password, String pin, final COAccountCallback.OnResetPasswordCallback onResetPasswordCallback){
        ResetPwdInfoBean resetPwdInfo = new ResetPwdInfoBean();
        resetPwdInfo.setPhone(phone);
        resetPwdInfo.setPw(password);
        resetPwdInfo.setPin(pin);


        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String data = mGson.toJson(resetPwdInfo);
        RequestBody body = RequestBody.create(mediaType, data);

        mAuthInterface.resetPwd(token, body).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                Log.d(TAG, "resetPwd response");
                RegisterResponse bean = response.body();
                // With no body, for example after an HTTP error status, ERR_OTHER is reported
                // without reading a status.
                if (bean == null) {
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_OTHER, "");
                    return;
                }
                Log.d(TAG, "status=%d, msg=%s", bean.getStatus(), bean.getMsg());

                // Status 0 is success, -3 means a wrong verification code and -5 means the phone
                // is not registered. Status -2, which registration reads as already registered,
                // has no case here and becomes ERR_OTHER.
                if (bean.getStatus() == 0){
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.SUCCESS, "");
                } else if(bean.getStatus() == -3) {
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_INCORRET_VERIFY_CODE, "");
                }else if(bean.getStatus() == -5){
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_NO_REGISTERED, "");
                }else {
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_OTHER, "");
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // The throwable is dropped without logging and the failure maps straight to
                // ERR_OTHER.
                onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_OTHER, "");
            }
        });
    }

}
