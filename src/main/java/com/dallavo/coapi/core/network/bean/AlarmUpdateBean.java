/*
 * Holds the values of an alarm update in one object: start date, rule data, tone and audio URLs,
 * message, and the integer action, duration and status settings. Each has a plain getter and
 * setter with no checks.
 */
package com.dallavo.coapi.core.network.bean;

import com.dallavo.coapi.sdk.model.COAlarmAddRequest;

public class AlarmUpdateBean {

    private String startdate;
    /**
     * Reuses the rule type nested in COAlarmAddRequest, so an update carries rules in the same
     * shape as an add request.
     */
    private COAlarmAddRequest.RuleData ruleData;
    private String toneurl;
    private String audiourl;
    /**
     * action, alarmDuration and status are primitives, so one that is never set reads as 0 rather
     * than null.
     */
    private int action;
    private int alarmDuration;
    private String alarmMessage;
    private int status;

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setRuleData(COAlarmAddRequest.RuleData ruleData) {
        this.ruleData = ruleData;
    }

    public COAlarmAddRequest.RuleData getRuleData() {
        return ruleData;
    }

    public void setToneurl(String toneurl) {
        this.toneurl = toneurl;
    }

    public String getToneurl() {
        return toneurl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAlarmDuration(int alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    public int getAlarmDuration() {
        return alarmDuration;
    }

    public void setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
    }

    public String getAlarmMessage() {
        return alarmMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
