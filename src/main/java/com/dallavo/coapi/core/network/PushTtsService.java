/*
 * Sends a text-to-speech push to a list of devices over HTTP and reports the outcome to one
 * optional listener. The constructor builds a Retrofit client on the IM server base URL and binds
 * PushTtsInterface. Each pushTTSText call serialises a TTSPushBean to JSON with Gson and posts it
 * asynchronously. The handlers read ttsPushCallback only when the reply arrives, so whichever
 * listener is set at that moment is notified, and none if it is null.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.config.COUrlConfig;
import com.dallavo.coapi.core.network.bean.TTSPushBean;
import com.dallavo.coapi.core.network.response.CommonResponse;
import com.dallavo.coapi.core.network.service.PushTtsInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PushTtsService {
    private static final String TAG = PushTtsService.class.getName();

    private Retrofit mRetrofit = null;
    private PushTtsInterface mTTSPushInterface = null;
    private Gson mGson = new Gson();
    /**
     * Shared by every pending request, so replacing it redirects the results of calls that are
     * already enqueued.
     */
    private TTSPushCallback ttsPushCallback = null;


    /**
     * onError receives one of three things: the server status and message, the HTTP code and
     * message when the body is empty, or -1 and the exception message on a transport failure.
     */
    public interface TTSPushCallback {
        public void onSuccess();

        public void onError(int code, String msg);
    }

    public PushTtsService() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(COUrlConfig.getImServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mTTSPushInterface = mRetrofit.create(PushTtsInterface.class);
    }

    /**
     * Uses tts_id 0 and expire 0, so the bean gets no expiry. The first argument becomes the bean
     * uid, just as account does in the full overload.
     */
    public void pushTTSText(int pushId, List<Integer> clientIds, String content) {

        pushTTSText(pushId, clientIds, content, 0, 0);
    }

    public void pushTTSText(int account, List<Integer> clientIds, String content, int tts_id, int expire) {

        TTSPushBean ttsPush = new TTSPushBean();
        ttsPush.setUid(account);
        ttsPush.setMsg(content);
        ttsPush.setTts_id(tts_id);
        // Only a positive expire is copied; 0 or a negative value leaves the bean's default in
        // place.
        if (expire > 0)
            ttsPush.setExpire(expire);
        ttsPush.setDevice_list(clientIds);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String data = mGson.toJson(ttsPush);
        RequestBody body = RequestBody.create(mediaType, data);

        // enqueue returns at once, and the Callback below runs later when the reply or failure
        // arrives.
        Call<CommonResponse> call =  mTTSPushInterface.pushTTS(body);
        call.enqueue(new Callback<CommonResponse>() {


            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse commonResponse = response.body();
                // A null body, for example after a non-2xx HTTP status, is reported to onError
                // with the HTTP code and message.
                if (commonResponse == null) {
                    if (ttsPushCallback != null)
                        ttsPushCallback.onError(response.code(), response.message());
                    return;
                }

                int status = commonResponse.getStatus();
                String msg = commonResponse.getMsg();
                Log.d(TAG, "status=" + status + " | msg=" + msg);

                // Only status 0 counts as success. Any other value is forwarded unchanged; for
                // example, status 3 with msg "x" reaches onError(3, "x").
                if (status == 0) {
                    if (ttsPushCallback != null)
                        ttsPushCallback.onSuccess();
                }else {
                    if (ttsPushCallback != null)
                        ttsPushCallback.onError(status, msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                String error = t.getMessage();
                Log.d(TAG, "onFailure: " + error);

                // A network or conversion failure carries no server status, so -1 is passed as the
                // code.
                if (ttsPushCallback != null)
                    ttsPushCallback.onError(-1, error);
            }
        });
    }

    public void setTtsPushCallback(TTSPushCallback ttsPushCallback) {
        this.ttsPushCallback = ttsPushCallback;
    }
}
