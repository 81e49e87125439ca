/*
 * Pushes a JSON string to a device through the IM server and reports the outcome to one registered
 * callback. pushJson builds a PushJsonBean, sends it as a UTF-8 JSON body through Retrofit, and
 * returns at once. The callback field is read when the reply arrives, so whichever callback is set
 * at that moment receives it, and a null one means the result is dropped.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.PushJsonBean;
import com.dallavo.coapi.core.network.response.CommonResponse;
import com.dallavo.coapi.core.network.service.PushJsonInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PushJsonService {
    private static final String TAG = PushJsonService.class.getName();

    private Retrofit mRetrofit = null;
    private PushJsonInterface mPushJsonInterface = null;

    private Gson mGson = new Gson();
    /**
     * One callback is shared by every in-flight push, so results cannot be told apart by request.
     */
    private PushJsonCallback ttsPushCallback = null;

    public PushJsonService() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getImServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mPushJsonInterface = mRetrofit.create(PushJsonInterface.class);
    }


    /**
     * 推送json字符串到设备上
     *
     * @param uid      用户id
     * @param deviceId 设备id
     * @param data     json数据
     * @param expire   过期时间(秒)，仅大于0时设置
     */
    public void pushJson(int uid, int deviceId, String data, int expire) {
        PushJsonBean bean = new PushJsonBean();
        bean.setUid(uid);
        // An expire of 0 or less leaves the field at the bean's default, so no expiry is set.
        if(expire > 0){
            bean.setExpire(expire);
        }
        bean.setDevice_id(deviceId);
        bean.setData(data);
        if(expire > 0) {
            bean.setExpire(expire);
        }

        String strRequestBean = mGson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strRequestBean);

        Call<CommonResponse> pushCall = mPushJsonInterface.pushJson(requestBody);
        pushCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse responseBody = response.body();
                // A null body is reported as an error with the HTTP status code.
                if (responseBody == null) {
                    if (ttsPushCallback != null) {
                        ttsPushCallback.onError(response.code(), response.message());
                    }
                    return;
                }

                int status = responseBody.getStatus();
                String msg = responseBody.getMsg();
                Log.d(TAG, "status=" + status + " | msg=" + msg);
                // Status 0 means the server accepted the push; any other status is passed on with
                // the server's msg.
                if (status == 0) {
                    if (ttsPushCallback != null) {
                        ttsPushCallback.onSuccess();
                    }
                } else {
                    if (ttsPushCallback != null) {
                        ttsPushCallback.onError(status, msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                String errMsg = t.getMessage();
                Log.d(TAG, "onFailure: " + errMsg);
                if (ttsPushCallback != null) {
                    // -1 marks a transport failure, as opposed to an HTTP code or server status.
                    ttsPushCallback.onError(-1, errMsg);
                }
            }
        });
    }

    /**
     * May be called at any time, since the field is read only when a reply arrives. Passing null
     * stops results from being reported.
     */
    public void setPushJsonCallback(PushJsonCallback callback) {
        ttsPushCallback = callback;
    }

    public interface PushJsonCallback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
