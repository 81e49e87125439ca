/*
 * Submits a user's product feedback over HTTP through Retrofit to a feedback service at a fixed
 * base URL, and hands the result to an optional listener. The constructor builds the client and
 * Gson once. addFeedback passes its seven fields straight to FeedbackInterface and returns at
 * once. The listener later receives either the response re-serialized to JSON or an error message.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.network.response.FeedbackResponse;
import com.dallavo.coapi.core.network.service.FeedbackInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackSercie {
    private static final String TAG = FeedbackSercie.class.getName();
    private Retrofit mRetrofit;
    private Gson mGson;
    private FeedbackInterface mFeedbackRequest;

    /**
     * The base URL is written here directly rather than taken from COUrlConfig as the other HTTP
     * services do.
     */
    public FeedbackSercie() {
        mGson = new Gson();
        mRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("http://www.feedback.example/cloud/service/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mFeedbackRequest = mRetrofit.create(FeedbackInterface.class);
    }

    public void addFeedback(int userId,
                            int deviceId,
                            String productName,
                            String probleType,
                            String problemDes,
                            String picUrls,
                            String videoUrl,
                            final OnAddFeedbackListener listener) {

        Log.d(TAG, "userId:%d, deviceId:%d, productName:%s, problemType:%s, problemDes:%s, pictureUrls:%s, videoUrl:%s", userId, deviceId, productName, probleType,problemDes,picUrls,videoUrl);
        mFeedbackRequest.addFeedback(userId,
                deviceId,
                productName,
                probleType,
                problemDes,
                picUrls,
                videoUrl).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                // This runs for any HTTP reply, including error statuses, so it only means the
                // server answered. A non-2xx reply has a null body and goes to onError with "body
                // == null".
                Log.d(TAG, "feedback request success!!!");
                String msg = response.message();
                FeedbackResponse feedbackResponse = response.body();

                Log.d(TAG, msg);

                if(feedbackResponse == null){
                    if(listener != null){
                        listener.onError("body == null");
                    }
                } else {
                    if(listener != null){
                        // cmdType is always 0. The body is re-serialized with Gson, so the
                        // listener gets JSON holding only the fields FeedbackResponse declares,
                        // not the server's raw text.
                        listener.onSuccess(0, mGson.toJson(feedbackResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                // Transport failures pass the throwable's message to the listener unchanged.
                Log.d(TAG, "feedback request failed!!!");
                if(listener != null){
                    listener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * 反馈提交结果回调
     */
    public interface OnAddFeedbackListener {
        public void onSuccess(int cmdType, String feedbackResp);

        public void onError(String errMsg);
    }
}
