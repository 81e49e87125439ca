/*
 * Retrofit service that sends one feedback entry as form fields: user and device ids, product
 * name, problem type and description, and picture and video URLs.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.FeedbackResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit leaves out any form field whose String value is null, while the two int ids are always
 * sent.
 */
public interface FeedbackInterface {
    //add feed back
    @FormUrlEncoded
    @POST("feedbacks")
    Call<FeedbackResponse> addFeedback(@Field("user_id") int user_id, @Field("device_id") int device_id,
                                       @Field("product_name") String product_name,
                                       @Field("problem_type") String problem_type,
                                       @Field("problem_des") String problem_des,
                                       @Field("picture_urls") String picture_urls,
                                       @Field("video_urls") String video_urls);
}
