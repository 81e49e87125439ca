package com.dallavo.coapi.sdk.model;

import java.util.List;

/**
 * Reply of the alarm server's alarmRules query (Gson model): cause, message, status and the alarms.
 */
public class COAlarmRules {
    /**
     * One alarm as the server keeps it: its id and the fields of an add request.
     */
    public static class Data {
        private int id;
        private String deviceId;
        private String openid;
        private String startdate;
        private COAlarmAddRequest.RuleData ruleData;
        private String toneurl;
        private String audiourl;
        private int action;
        private int alarmDuration;
        private String alarmMessage;
        private int status;

        public int getId() {
            return id;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getOpenid() {
            return openid;
        }

        public String getStartdate() {
            return startdate;
        }

        public COAlarmAddRequest.RuleData getRuleData() {
            return ruleData;
        }

        public String getToneurl() {
            return toneurl;
        }

        public String getAudiourl() {
            return audiourl;
        }

        public int getAction() {
            return action;
        }

        public int getAlarmDuration() {
            return alarmDuration;
        }

        public String getAlarmMessage() {
            return alarmMessage;
        }

        public int getStatus() {
            return status;
        }
    }

    private String cause;
    private String message;
    private int status;
    private List<Data> data;

    public String getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
