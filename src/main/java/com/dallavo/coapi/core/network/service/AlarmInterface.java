/*
 * Retrofit service for alarm rules: it lists them by device with paging, adds an alarm either as a
 * JSON body or as form fields, and updates or deletes one by an id placed in the URL path. Each
 * method returns a Call that runs only when it is executed or enqueued.
 */
package com.dallavo.coapi.core.network.service;

import com.dallavo.coapi.core.network.response.AlarmResponse;
import com.dallavo.coapi.core.network.response.AlarmUpdateResponse;
import com.dallavo.coapi.sdk.model.COAlarmRules;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both addAlarm overloads post to the same alarm path; one sends a prebuilt body with JSON
 * headers, the other form-encodes its fields and sends ruleData as a single string.
 */
public interface AlarmInterface {
    //get alarms
    @GET("alarmRules")
    Call<COAlarmRules> getAlarms(@Query("deviceId") String deviceId,
                                 @Query("page") int page,
                                 @Query("limit") int limit);

    //add alarms
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })

    @POST("alarm")
    Call<AlarmResponse> addAlarm(@Body RequestBody body);

    //add alarm as form fields
    @FormUrlEncoded
    @POST("alarm")
    Call<AlarmResponse> addAlarm(@Field("openid") String openid,
                                 @Field("deviceId") String deviceId,
                                 @Field("startdate") String startdate,
                                 @Field("toneurl") String toneurl,
                                 @Field("audiourl") String audiourl,
                                 @Field("alarmMessage") String alarmMessage,
                                 @Field("ruleData") String ruleData,
                                 @Field("action") int action,
                                 @Field("minite") int minite,
                                 @Field("status") int status);

    /**
     * The alarm id fills the {alarmId} segment, so an id of 42 gives the path alarm/42, and the
     * body goes out as JSON.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @PUT("alarm/{alarmId}")
    Call<AlarmUpdateResponse> updateAlarm(@Path("alarmId") int alarmId, @Body RequestBody body);

    /**
     * Sends no body, and the reply is parsed into the same AlarmUpdateResponse type that updates
     * use.
     */
    @DELETE("alarm/{alarmId}")
    Call<AlarmUpdateResponse> deleteAlarm(@Path("alarmId") int alarmId);
}
