/*
 * Registers a phone account with the registration server and turns the server status into a
 * CORegisterResult. The constructor builds one Retrofit client on the registration URL and binds
 * AuthInterface. register packs phone, password and verification pin into a JSON RegisterInfoBean,
 * sends it with the token through AuthInterface.register, and reports the asynchronous reply
 * through the caller's callback. The second argument of onResult is an empty string on every path.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.RegisterInfoBean;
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

public class RegisterService {

    private static final String TAG = RegisterService.class.getName();

    private Retrofit retrofit = null;
    private AuthInterface mAuthInterface = null;
    private Gson mGson = new Gson();

    public interface OnResetPasswordCallback {
        void onResult(CONetResult.CORegisterResult result);
    }

    public RegisterService() {
        retrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getRegistServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mAuthInterface = retrofit.create(AuthInterface.class);
    }

    /**
     * The callback must not be null: every path, including an empty body and a transport failure,
     * calls it exactly once when the reply arrives.
     */
    public void register(String token, String phone, String password, String pin, final COAccountCallback.OnRegisterCallback onRegisterCallback){
        RegisterInfoBean registerInfoBean = new RegisterInfoBean();
        registerInfoBean.setPhone(phone);
        registerInfoBean.setPw(password);
        registerInfoBean.setPin(pin);

        // The token goes separately as the first argument to AuthInterface.register; only phone,
        // pw and pin go into the JSON body.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String data = mGson.toJson(registerInfoBean);
        RequestBody body = RequestBody.create(mediaType, data);

        mAuthInterface.register(token, body).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                Log.d(TAG, "regist response");
                RegisterResponse bean = response.body();
                // An empty body, as after an HTTP error status, gives no status to inspect and is
                // reported as ERR_OTHER.
                if (bean == null) {
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "");
                    return;
                }
                Log.d(TAG, "status=%d, msg=%s", bean.getStatus(), bean.getMsg());

                // Status 0 is success, -2 means already registered and -3 means a wrong
                // verification code. Any other value, for example -1 or -5, falls through to
                // ERR_OTHER.
                if (bean.getStatus() == 0){
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.SUCCESS, "");
                } else if (bean.getStatus() == -2){
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_HAD_REGISTER, "");
                } else if(bean.getStatus() == -3) {
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_INCORRET_VERIFY_CODE, "");
                } else {
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "");
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {

                // A transport failure is logged at error level and reported as ERR_OTHER, the same
                // as an unknown status.
                Log.e(TAG, "onFailure msg=" + t.getMessage());
                onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "");
            }
        });
    }

}
