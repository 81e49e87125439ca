/*
 * Holds the fields of an alarm request: start date, repeat rule, tone and audio URLs, action,
 * duration, device, openid, message and status. The outer class is a plain bean, while its nested
 * RuleData carries the repeat schedule and implements Parcelable so it can move through an Android
 * Parcel. RuleData writes and reads its ten fields in one fixed order. The builders in
 * ICODevFuncManager return RuleData for use with addAlarm and updateAlarm.
 */
package com.dallavo.coapi.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class COAlarmAddRequest {

    private String startdate; //起始日期时间 0000-00-00 00:00 （此参数today和once时必须传递，once 的日期时间应在当前服务器时间之后）
    /**
     * The outer class does not implement Parcelable, so only this nested rule can be parceled on
     * its own.
     */
    private RuleData ruleData;
    private String toneurl;
    private String audiourl;
    private int action;
    private int alarmDuration;
    /**
     * deviceId is a String here, whereas ICODevFuncManager.addAlarm takes devId as an int, so the
     * number has to be turned into text when filling this field.
     */
    private String deviceId;
    private String openid;
    private String alarmMessage;
    /**
     * status has no initializer and stays 0 until setStatus is called.
     */
    private int status;

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setRuleData(RuleData ruleData) {
        this.ruleData = ruleData;
    }

    public RuleData getRuleData() {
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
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

    //    RuleData类.ruleData属性.
    public static class RuleData implements Parcelable {

        private String repeatType; //重复机制 today(天)/once（只响一次）/weekly（每周）/yearly

        private String byonce; //重复机制为once的日期  格式：yyyyMMdd
        private String byday; //重复机制为weekly时的星期缩写 格式: MO，TU……SU（可多个用逗号分隔，注意：不要传空值）
        private String bymonthday; //不用X月Y日的方式 重复机制为yearly的日期，如 03-13,09-18 2016/03/13 （可多个用逗号分隔）
        private String byweekon; //重复机制为weekly时的星期数(用整数1234567001表示周一)
        private String byyearmonthday; //不用X月Y日的方式 重复机制为yearly的日期，如20160313,20160918 （可多个用逗号分隔）
        /**
         * byhour and byminute are strings, so values such as the 23 and 59 examples are stored as
         * text and not range-checked in this class.
         */
        private String byhour;  //重复机制为today, once, weekly, yearly时的小时数 例：23
        private String byminute;  //重复机制为today, once, weekly, yearly时的分钟数 例：59
        private String until;  //截止的日期，重复机制为today, once, yearly 格式为0000-00-00（留空表示无限制）
        /**
         * bycountdown is the only numeric rule field, defaults to 0, and is the last value written
         * to the parcel.
         */
        private int bycountdown;

        /**
         * The empty constructor leaves every string null and bycountdown at 0, so a caller sets
         * only the parts its repeat type needs.
         */
        public RuleData() {
        }

        public void setRepeatType(String repeatType) {
            this.repeatType = repeatType;
        }

        public String getRepeatType() {
            return repeatType;
        }

        public void setByonce(String byonce) {
            this.byonce = byonce;
        }

        public String getByonce() {
            return byonce;
        }

        public String getByday() {
            return byday;
        }

        public void setByday(String byday) {
            this.byday = byday;
        }

        public String getBymonthday() {
            return bymonthday;
        }

        public void setBymonthday(String bymonthday) {
            this.bymonthday = bymonthday;
        }

        public String getByweekon() {
            return byweekon;
        }

        public void setByweekon(String byweekon) {
            this.byweekon = byweekon;
        }

        public String getByyearmonthday() {
            return byyearmonthday;
        }

        public void setByyearmonthday(String byyearmonthday) {
            this.byyearmonthday = byyearmonthday;
        }

        public String getByhour() {
            return byhour;
        }

        public void setByhour(String byhour) {
            this.byhour = byhour;
        }

        public String getByminute() {
            return byminute;
        }

        public void setByminute(String byminute) {
            this.byminute = byminute;
        }

        public String getUntil() {
            return until;
        }

        public void setUntil(String until) {
            this.until = until;
        }

        public int getBycountdown() {
            return bycountdown;
        }

        public void setBycountdown(int bycountdown) {
            this.bycountdown = bycountdown;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no
         * field names, so reordering one side without the other shifts values into the wrong
         * fields, for example byonce landing in byday.
         */
        protected RuleData(Parcel in) {
            repeatType = in.readString();
            byonce = in.readString();
            byday = in.readString();
            bymonthday = in.readString();
            byweekon = in.readString();
            byyearmonthday = in.readString();
            byhour = in.readString();
            byminute = in.readString();
            until = in.readString();
            bycountdown = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field to rebuild RuleData objects and arrays from a
         * Parcel.
         */
        public static final Creator<RuleData> CREATOR = new Creator<RuleData>() {
            @Override
            public RuleData createFromParcel(Parcel in) {
                return new RuleData(in);
            }

            @Override
            public RuleData[] newArray(int size) {
                return new RuleData[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parceled content holds no file descriptors, which fits a rule made only
            // of strings and an int.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are allowed here, because Parcel.writeString records null and
            // readString restores it, so unset rule parts survive the round trip.
            dest.writeString(repeatType);
            dest.writeString(byonce);
            dest.writeString(byday);
            dest.writeString(bymonthday);
            dest.writeString(byweekon);
            dest.writeString(byyearmonthday);
            dest.writeString(byhour);
            dest.writeString(byminute);
            dest.writeString(until);
            dest.writeInt(bycountdown);
        }

    }
}
