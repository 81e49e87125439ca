package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.AlarmService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.model.COAlarmAddRequest;
import com.dallavo.coapi.sdk.model.COAlarmRules;

import java.util.List;

/**
 * Alarm list, add, delete and update through AlarmService. Once release() has run, results are
 * dropped instead of reaching the caller.
 */
public class CoapiAlarm extends CoapiBase {

    private static final String TAG = CoapiAlarm.class.getName();

    /**
     * 获取闹钟列表回调接口
     */
    private CODevFuncCallback.OnGetAlarmsCallback onGetAlarmsCallback;

    /**
     * 添加闹钟回调接口
     */
    private CODevFuncCallback.OnAddAlarmCallback onAddAlarmCallback;

    /**
     * 编辑闹钟回调接口
     */
    private CODevFuncCallback.OnEditAlarmCallback onEditAlarmCallback;

    AlarmService alarmService = null;

    public CoapiAlarm(){

        alarmService = new AlarmService();
    }


    /**
     * 获取闹铃列表
     * @param devId 设备消息Id
     * @param start 起始位置
     * @param limit 限制多少条
     * @param callback callback
     */
    public void getAlarms(int devId, int start, int limit, final CODevFuncCallback.OnGetAlarmsCallback callback){

        // devId is sent as its decimal string, e.g. 42 becomes "42".
        alarmService.getAlarms(devId+"", start, limit, new AlarmService.OnAlarmGetListener() {
            @Override
            public void onSuccess(List<COAlarmRules.Data> data) {

                if(isRelease() == true){
                    return;
                }

                callback.onSuccess(data);
            }

            @Override
            public void onError(String msg) {

                if(isRelease() == true){
                    return;
                }

                Log.e(TAG, "get alarms failed");
                callback.onError();
            }
        });
    }

    /**
     * 添加闹钟
     * @param devId 设备消息Id
     * @param type 类型（不上传）
     * @param openid 用户openid
     * @param startdate 闹钟时间
     * @param info 闹钟标签
     * @param audiourl 提醒音频
     * @param ruleData 闹钟提醒事项（请用添加闹钟提醒事项的接口来获取）
     * @param duration 时长
     * @param status 状态
     * @param callback 回调
     */
    public void addAlarm(int devId, int type, String openid, String startdate, String info, String audiourl, COAlarmAddRequest.RuleData ruleData, int duration, int status,final CODevFuncCallback.OnAddAlarmCallback callback){

        // The argument order differs from this method's own: info and audiourl swap places, type
        // is not passed, and null fills the slot after startdate.
        alarmService.addAlarm(openid, devId+"", startdate, null, audiourl, info, ruleData, duration, status, new AlarmService.OnAlarmAddListener() {
            @Override
            public void onSuccess(int state, String msg) {

                if(isRelease() == true){
                    return;
                }

                // Only state 0 counts as success, and the callback then always receives 0.
                if(state == 0){
                    callback.onSuccess(0);
                }else{
                    callback.onError();
                }
            }

            @Override
            public void onError(String msg) {

                callback.onError();
            }
        });

    }

    /**
     * 删除闹钟
     * @param alarmId 闹钟Id
     * @param callback 回调
     */
    public void deleteAlarm(int alarmId, final CODevFuncCallback.OnEditAlarmCallback callback){

        alarmService.deleteAlarm(alarmId, new AlarmService.OnAlarmDeleteListener() {
            @Override
            public void onSuccess(String msg) {

                if(isRelease() == true){
                    return;
                }

                callback.onResult(true);
            }

            @Override
            public void onError(String msg) {

                if(isRelease() == true){
                    return;
                }

                callback.onResult(false);
            }
        });
    }

    /**
     * 更新Alarm
     * @param alarmId 闹钟Id
     * @param openid 用户openid（更新时不上传）
     * @param startdate 闹钟时间
     * @param info 闹钟标签
     * @param audiourl 提醒音频
     * @param ruleData 闹钟规则（请用添加闹钟提醒事项的接口来获取）
     * @param duration 时长
     * @param status 状态
     * @param callback 回调
     */
    public void updateAlarm(int alarmId, String openid, String startdate, String info, String audiourl, COAlarmAddRequest.RuleData ruleData, int duration, int status,final CODevFuncCallback.OnEditAlarmCallback callback){

        // openid is accepted but not sent, as documented. The remaining arguments follow the same
        // order as in addAlarm.
        alarmService.updateAlarm(alarmId, startdate, null, audiourl, info, ruleData, duration, status, new AlarmService.OnAlarmUpdateListener() {
            @Override
            public void onSuccess(String msg) {

                if(isRelease() == true){
                    return;
                }

                callback.onResult(true);
                Log.d(TAG, "编辑闹钟成功");
            }

            @Override
            public void onError(String msg) {

                if(isRelease() == true){
                    return;
                }

                Log.d(TAG, "编辑闹钟失败");
                callback.onResult(false);
            }
        });
    }

    /**
     * 组装ruleData闹钟提醒事项
     * @param date 日期
     * @param time 时间
     * @param type 类型
     * @param remarks 备注
     */
    public static COAlarmAddRequest.RuleData buildOnceRuleData(String date, String time, String type, String remarks){

        return AlarmService.buildOnceRuleData(date,time, type, remarks);
    }

    /**
     * 添加闹铃提醒事项（每周情况下适用这个方法来组装ruleData闹钟提醒事项）
     * @param week  周
     * @param time  时间
     * @param type  类型
     */
    public static COAlarmAddRequest.RuleData buildWeeklyRuleData(String week, String time, String type){

        // Weekly rules reuse the once builder: week goes in the date slot and remarks is null.
        return buildOnceRuleData(week, time , type , null);
    }

}
