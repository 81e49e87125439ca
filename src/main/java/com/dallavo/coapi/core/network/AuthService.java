/*
 * Requests a verification pin for a phone number, with a scene code chosen by which public method
 * is called: register, login or password reset. The Retrofit client is built in the constructor
 * from the registration server URL in COUrlConfig. Each request runs asynchronously, and the
 * outcome reaches the listener as onSuccess or onFail with an error code and message.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.response.GetPinResponse;
import com.dallavo.coapi.core.network.service.AuthInterface;
import com.dallavo.coapi.extrasdk.debug.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthService {
    /**
     * Scene codes sent with the pin request so the server knows its purpose.
     */
    private static final int SCENE_REGISTER =1;
    private static final int SCENE_LOGIN =2;
    private static final int SCENE_RESET_PWD =3;

    private static final String TAG = AuthService.class.getName();
    private Retrofit retrofit = null;
    private AuthInterface mAuthInterface = null;


    public interface OnGetPinListener{
        void onSuccess();
        void onFail(int errCode, String errMsg);
    }


    public AuthService() {
        // The base URL is read once at construction, so a later change in COUrlConfig reaches only
        // new instances.
        retrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getRegistServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mAuthInterface = retrofit.create(AuthInterface.class);
    }

    public void getRegisterPin(String key, String phone, final OnGetPinListener listener) {
        getPin(key, phone, SCENE_REGISTER, listener);
    }

    public void getLoginPin(String key, String phone, final OnGetPinListener listener) {
        getPin(key, phone, SCENE_LOGIN, listener);
    }


    public void getResetPwdPin(String key, String phone, final OnGetPinListener listener) {
        getPin(key, phone, SCENE_RESET_PWD, listener);
    }


    private void getPin(String key, String phone, int scene, final OnGetPinListener listener){
        // the token itself is not written to the log
        Log.d(TAG, "token=*** | phone="+phone+"scene="+scene );

        // The key and phone are sent as given, with no empty or null checks here.
        Call<GetPinResponse> call = mAuthInterface.getPin(key, phone, scene);
        call.enqueue(new Callback<GetPinResponse>() {
            @Override
            public void onResponse(Call<GetPinResponse> call, Response<GetPinResponse> response) {
                Log.d(TAG, "request pin response");
                GetPinResponse getPinResponse = response.body();
                if( getPinResponse != null) {
                    final int status = getPinResponse.getStatus();
                    final String msg = getPinResponse.getMsg();
                    Log.d(TAG, "status=%d, msg=%s", status, msg);
                    // Server status 0 means success; any other status is passed to onFail together
                    // with the server message.
                    if( status == 0 ) {
                        listener.onSuccess();
                    }
                    else {
                        listener.onFail(status, msg);
                    }
                }
                else {
                    if( listener != null) {
                        // A missing or unparsable body is reported as -1, the same code used below
                        // for a transport failure, so callers can tell these two cases apart only
                        // by the message.
                        listener.onFail(-1, "parse json failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetPinResponse> call, Throwable t) {
                Log.e(TAG, "onFailure:" + t.getMessage());
                if( listener != null) {
                    listener.onFail(-1, t.getMessage());
                }
            }
        });
    }
}
