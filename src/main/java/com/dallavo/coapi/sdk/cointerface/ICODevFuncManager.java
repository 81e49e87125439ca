/*
 * Declares device feature operations: paged alarm listing, adding, updating and deleting alarms,
 * one-way listen toggling, and listing and removing family members. Results come back through
 * CODevFuncCallback listeners rather than return values.
 */
package com.dallavo.coapi.sdk.cointerface;

import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.model.COAlarmAddRequest;

public interface ICODevFuncManager {
    void release();

    void getAlarms(int devId, int page, int pageSize, CODevFuncCallback.OnGetAlarmsCallback onGetAlarmsCallback);

    void addAlarm(int devId, int type, String openid, String startdate, String info,
                  String audiourl, COAlarmAddRequest.RuleData ruleData, int duration, int status, CODevFuncCallback.OnAddAlarmCallback onAddAlarmCallback);

    /**
     * deleteAlarm and updateAlarm address an existing alarm by alarmId and share the
     * OnEditAlarmCallback type, while addAlarm targets a device by devId.
     */
    void deleteAlarm(int alarmId, CODevFuncCallback.OnEditAlarmCallback onDelAlarmCallback);

    void updateAlarm(int alarmId, String openid, String startdate, String info,
                     String audiourl, COAlarmAddRequest.RuleData ruleData, int duration, int status, CODevFuncCallback.OnEditAlarmCallback onEditAlarmCallback);

    void setOnewayListenOpen(int devId, int open, CODevFuncCallback.OnSetOnewayListenOpenCallback onSetOnewayListenOpenCallback);

    void delFamilyMember(int userId, int deviceId, int memberId, CODevFuncCallback.OnDelFamilyMemberCallback onDelFamilyMemberCallback);

    void getFamilyMembers(int userId ,int deviceId, CODevFuncCallback.OnGetFamilyMemberCallack onGetFamilyMemberCallack);

    /**
     * The two builders return a RuleData directly, ready to pass as the ruleData argument of
     * addAlarm or updateAlarm.
     */
    COAlarmAddRequest.RuleData buildOnceRuleData(String byYearMonthDay, String byHour, String byMinute, String until);

    COAlarmAddRequest.RuleData buildWeeklyRuleData(String byDay, String byHour, String byMinute);
}
