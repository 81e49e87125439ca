/*
 * Wraps a Retrofit REST interface for alarm rules: listing, adding, updating and deleting, plus
 * static builders for the rule data sent with an add or update. Each call runs asynchronously
 * through enqueue. Results reach an optional listener: a null response body, such as from a
 * non-2xx reply or an unparsable one, becomes onError("body == null"). A transport failure becomes
 * onError with the exception message. Add, update and delete bodies are serialized to JSON with
 * Gson and sent as an application/json RequestBody. Rule status values from the server are passed
 * through and not checked.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.core.network.bean.AlarmUpdateBean;
import com.dallavo.coapi.core.network.response.AlarmResponse;
import com.dallavo.coapi.core.network.response.AlarmUpdateResponse;
import com.dallavo.coapi.core.network.service.AlarmInterface;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.model.COAlarmAddRequest;
import com.dallavo.coapi.sdk.model.COAlarmRules;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 闹钟服务
 */
public class AlarmService {
    private static final String TAG = AlarmService.class.getName();
    /**
     * Shared by the request serializers and the response logging; the success callbacks also hand
     * the listener a JSON copy of the response made with it.
     */
    private Gson mGson = new Gson();
    /**
     * Each AlarmService instance builds its own Retrofit client against this fixed base URL, with
     * Gson used to convert responses.
     */
    private Retrofit mRetrofit = new Retrofit.Builder().baseUrl(
            "https://www.vendor.example/alarmServer/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Dynamic proxy for AlarmInterface; every request method in this class goes through it.
     */
    private AlarmInterface mAlarmRequest = mRetrofit.create(AlarmInterface.class);

    public AlarmService() {
    }

    /**
     * 获取闹钟规则列表数据
     */
    public void getAlarms(String deviceId,
                          int page,
                          int limit,
                          final OnAlarmGetListener onAlarmGetListener) {
        Log.d(TAG, "=====getAlarms=====");
        Log.d(TAG, "deviceId:%s, page:%d, limit:%d",
                deviceId, page, limit);
        // page and limit are passed unchanged; there is no check here for zero or negative values.
        Call<COAlarmRules> getAlarmsCall = mAlarmRequest.getAlarms(
                deviceId, page, limit);

        getAlarmsCall.enqueue(new Callback<COAlarmRules>() {
            @Override
            public void onResponse(Call<COAlarmRules> call, Response<COAlarmRules> response) {
                COAlarmRules alarms = response.body();

                if (null == alarms) {
                    if (null != onAlarmGetListener) {
                        onAlarmGetListener.onError("body == null");
                    }

                    return;
                }

                Log.d(TAG, "cause:%s, message:%s, status:%d, data:%s",
                        alarms.getCause(),
                        alarms.getMessage(),
                        alarms.getStatus(),
                        mGson.toJson(alarms.getData()));

                if (null != onAlarmGetListener) {
                    // Only the data list reaches the listener; cause, message and status are
                    // logged, and a non-zero status still counts as success here.
                    onAlarmGetListener.onSuccess(alarms.getData());
                }
            }

            @Override
            public void onFailure(Call<COAlarmRules> call, Throwable t) {
                Log.d(TAG, "onFailure:" + t.getMessage());

                if (null != onAlarmGetListener) {
                    onAlarmGetListener.onError(t.getMessage());
                }
            }
        });
    }

     /**
     * 添加闹钟规则
     */
    public void addAlarm(String openid,
                         String deviceId,
                         String startdate,
                         String toneurl,
                         String audiourl,
                         String alarmMessage,
                         COAlarmAddRequest.RuleData ruleData,
                         int alarmDuration,
                         int status,
                         final OnAlarmAddListener onAlarmAddListener) {
        Log.d(TAG, "=====addAlarm=====");
        Log.d(TAG, "openid:%s, deviceId:%s, startdate:%s, "
                        + "toneurl:%s, audiourl:%s, alarmMessage:%s, "
                        + "ruleData:%s, alarmDuration:%d",
                openid, deviceId, startdate,
                toneurl, audiourl, alarmMessage,
                ruleData, alarmDuration);

        // Every argument is copied into the request bean, including nulls, so how null fields
        // appear in the JSON depends on Gson's defaults.
        COAlarmAddRequest alarmReqBean = new COAlarmAddRequest();
        alarmReqBean.setOpenid(openid);
        alarmReqBean.setDeviceId(deviceId);
        alarmReqBean.setStartdate(startdate);
        alarmReqBean.setToneurl(toneurl);
        alarmReqBean.setAudiourl(audiourl);
        alarmReqBean.setAlarmMessage(alarmMessage);
        alarmReqBean.setRuleData(ruleData);
        alarmReqBean.setAlarmDuration(alarmDuration);
        alarmReqBean.setStatus(status);

        String jsonArBean = mGson.toJson(alarmReqBean);
        Log.d(TAG, "jsonArBean:" + jsonArBean);
        // The JSON is sent as a raw body, so the server gets exactly the string logged above.
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"), jsonArBean);

        Call<AlarmResponse> addAlarmCall = mAlarmRequest.addAlarm(body);

        addAlarmCall.enqueue(new Callback<AlarmResponse>() {
            @Override
            public void onResponse(Call<AlarmResponse> call, Response<AlarmResponse> response) {
                Log.d(TAG, "response.isSuccessful:" + response.isSuccessful());
                Log.d(TAG, "response.message:" + response.message());
                AlarmResponse alarmRsp = response.body();

                if (null == alarmRsp) {
                    if (null != onAlarmAddListener) {
                        onAlarmAddListener.onError("body == null");
                    }

                    return;
                }

                Log.d(TAG, "cause:%s, message:%s, " + "status:%d, " + "data:%s",
                        alarmRsp.getCause(),
                        alarmRsp.getMessage(),
                        alarmRsp.getStatus(),
                        alarmRsp.getData());

                if (null != onAlarmAddListener) {
                    // The status is passed alongside the whole response re-serialized to JSON, so
                    // the caller must check the status to tell whether the server accepted the
                    // alarm.
                    onAlarmAddListener.onSuccess(alarmRsp.getStatus(),
                            mGson.toJson(alarmRsp));
                }
            }

            @Override
            public void onFailure(Call<AlarmResponse> call, Throwable t) {
                Log.d(TAG, "onFailure:" + t.getMessage());

                if (null != onAlarmAddListener) {
                    onAlarmAddListener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * 修改闹钟规则
     */
    public void updateAlarm(
            int alarmId,
            String startdate,
            String toneurl,
            String audiourl,
            String alarmMessage,
            COAlarmAddRequest.RuleData ruleData,
            int alarmDuration,
            int status,
            final OnAlarmUpdateListener onAlarmUpdateListener) {
        Log.d(TAG, "=====updateAlarm=====");
        Log.d(TAG, "alarmId:%d, startdate:%s, "
                        + "toneurl:%s, audiourl:%s, alarmMessage:%s, "
                        + "ruleData:%s, alarmDuration:%d",
                alarmId, startdate,
                toneurl, audiourl, alarmMessage,
                ruleData, alarmDuration);

        // The update bean has no openid or deviceId; the alarm is identified only by alarmId,
        // which goes to updateAlarm as a separate argument rather than in the JSON body.
        AlarmUpdateBean alarmUpdateBean = new AlarmUpdateBean();

        alarmUpdateBean.setStartdate(startdate);
        alarmUpdateBean.setToneurl(toneurl);
        alarmUpdateBean.setAudiourl(audiourl);
        alarmUpdateBean.setAlarmMessage(alarmMessage);
        alarmUpdateBean.setRuleData(ruleData);
        alarmUpdateBean.setAlarmDuration(alarmDuration);
        alarmUpdateBean.setStatus(status);

        String jsonAuBean = new Gson().toJson(alarmUpdateBean);
        Log.d(TAG, "jsonAuBean:" + jsonAuBean);
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"), jsonAuBean);

        Call<AlarmUpdateResponse> updateAlarmCall =
                mAlarmRequest.updateAlarm(alarmId, body);

        updateAlarmCall.enqueue(new Callback<AlarmUpdateResponse>() {
            @Override
            public void onResponse(Call<AlarmUpdateResponse> call,
                                   Response<AlarmUpdateResponse> response) {
                Log.d(TAG, "response.isSuccessful:" + response.isSuccessful());
                Log.d(TAG, "response.message:" + response.message());
                AlarmUpdateResponse auRsp = response.body();

                if (null == auRsp) {
                    if (null != onAlarmUpdateListener) {
                        onAlarmUpdateListener.onError("body == null");
                    }

                    return;
                }

                Log.d(TAG, "cause:%s, message:%s, "
                                + "status:%d, "
                                + "data:%s",
                        auRsp.getCause(),
                        auRsp.getMessage(),
                        auRsp.getStatus(),
                        auRsp.getData());

                if (null != onAlarmUpdateListener) {
                    // As with add, any status reaches onSuccess, and the caller gets the full
                    // response as JSON to inspect.
                    onAlarmUpdateListener.onSuccess(mGson.toJson(auRsp));
                }
            }

            @Override
            public void onFailure(Call<AlarmUpdateResponse> call, Throwable t) {
                Log.d(TAG, "onFailure:" + t.getMessage());

                if (null != onAlarmUpdateListener) {
                    onAlarmUpdateListener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * 删除闹钟规则接口
     */
    public void deleteAlarm(
            int alarmId,
            final OnAlarmDeleteListener onAlarmDeleteListener) {
        Log.d(TAG, "=====deleteAlarm=====");
        Log.d(TAG, "alarmId:%d", alarmId);

        // Only the id is sent; the delete reply is parsed into the same response type as an
        // update.
        Call<AlarmUpdateResponse> deleteAlarmCall = mAlarmRequest.deleteAlarm(alarmId);

        deleteAlarmCall.enqueue(new Callback<AlarmUpdateResponse>() {
            @Override
            public void onResponse(Call<AlarmUpdateResponse> call,
                                   Response<AlarmUpdateResponse> response) {

                AlarmUpdateResponse auRsp = response.body();

                if (null == auRsp) {
                    if (null != onAlarmDeleteListener) {
                        onAlarmDeleteListener.onError("body == null");
                    }

                    return;
                }

                Log.d(TAG, "cause:%s, message:%s, "
                                + "status:%d, "
                                + "data:%s",
                        auRsp.getCause(),
                        auRsp.getMessage(),
                        auRsp.getStatus(),
                        mGson.toJson(auRsp.getData()));

                if (null != onAlarmDeleteListener) {
                    onAlarmDeleteListener.onSuccess(mGson.toJson(auRsp));
                }
            }

            @Override
            public void onFailure(Call<AlarmUpdateResponse> call, Throwable t) {
                Log.d(TAG, "onFailure:" + t.getMessage());

                if (null != onAlarmDeleteListener) {
                    onAlarmDeleteListener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * Fills a rule with the repeat type from TYPE_WEEKLY, the day, hour and minute strings, and an
     * until date. The countdown and once fields are left unset.
     */
    public static COAlarmAddRequest.RuleData buildOnceRuleData(
            String dayString, String hourString, String minuteString, String date) {
        COAlarmAddRequest.RuleData ruleData = new COAlarmAddRequest.RuleData();

        ruleData.setRepeatType(TYPE_WEEKLY);
        ruleData.setByday(dayString);
        ruleData.setByhour(hourString);
        ruleData.setByminute(minuteString);
        ruleData.setUntil(date);

        return ruleData;
    }

    public static COAlarmAddRequest.RuleData buildWeeklyRuleData(
            String dayString, String hourString, String minuteString) {
        // Delegates with a null until date, so the rule has the same repeat type and fields as
        // buildOnceRuleData but no end date.
        return buildOnceRuleData(dayString, hourString, minuteString, null);
    }

    /**
     * The caller chooses the repeat type, and countdown and once time are set here, but the until
     * date is left unset.
     */
    public static COAlarmAddRequest.RuleData buildRuleData(
            String repeatType, int countdown, String onceTime,
            String dayString, String hourString, String minuteString) {
        COAlarmAddRequest.RuleData ruleData = new COAlarmAddRequest.RuleData();

        ruleData.setRepeatType(repeatType);
        ruleData.setBycountdown(countdown);
        ruleData.setByonce(onceTime);
        ruleData.setByday(dayString);
        ruleData.setByhour(hourString);
        ruleData.setByminute(minuteString);

        return ruleData;
    }


    /**
     * Gets only the rule data list on success, or an error message string.
     */
    public interface OnAlarmGetListener {
        void onSuccess(List<COAlarmRules.Data> alarms);
        void onError(String errorMsg);
    }

    /**
     * status is the server status from the add reply, and result is that whole reply as JSON.
     */
    public interface OnAlarmAddListener {
        void onSuccess(int status, String result);
        void onError(String errorMsg);
    }

    public interface OnAlarmUpdateListener {
        void onSuccess(String result);
        void onError(String errorMsg);
    }

    public interface OnAlarmDeleteListener {
        void onSuccess(String result);
        void onError(String errorMsg);
    }

    /**
     * Repeat-type strings written through RuleData.setRepeatType.
     */
    private static final String TYPE_ONCE = "ONCE";
    private static final String TYPE_WEEKLY = "WEEKLY";
    private static final String TYPE_DAILY = "DAILY";
    private static final String TYPE_MONTHLY = "MONTHLY";
    private static final String TYPE_YEARLY = "YEARLY";
    private static final String TYPE_COUNTDOWN = "COUNTDOWN";
}
