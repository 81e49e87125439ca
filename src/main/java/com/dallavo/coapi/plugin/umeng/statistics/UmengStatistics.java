/*
 * Thin static wrappers over MobclickAgent: init sets the key, channel, manual page tracking and
 * log encryption, and must run before events are sent. The event helpers send a bare event, a
 * labelled one, or one with an attribute map. Two throttled helpers compare a caller-kept
 * timestamp of the last send with the current day or hour and return true only when they send, so
 * the caller has to store the new time itself. The remaining methods pass session and page
 * callbacks straight through.
 */
package com.dallavo.coapi.plugin.umeng.statistics;

import android.content.Context;
import android.os.Build;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 友盟用户统计类
 *
 */
public class UmengStatistics {

    /**
     * With openActivityDurationTrack(false), activities are not timed automatically, and page time
     * comes only from onPageStart and onPageEnd.
     */
    public static void init(Context context) {
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(context,
                ConstantsStatistics.AppKey.RELEASE, ConstantsStatistics.Channel.RECOMMEND_UPDATE));
        // 关闭默认的activity页面统计
        MobclickAgent.openActivityDurationTrack(false);
        // 是否对日志进行加密
        MobclickAgent.enableEncrypt(true);
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEventWithDeviceInfo(Context context, String eventId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(ConstantsStatistics.StatisticsKey.DEVICE, Build.MODEL);
        map.put(ConstantsStatistics.StatisticsKey.SYSTEM_VERSION, "android "
                + Build.VERSION.RELEASE);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * A type or name that is null or empty is left out of the map rather than sent as a blank
     * value, so the map can reach MobclickAgent empty.
     */
    public static void onEventWith(Context context, String eventId, String type, String name) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (!Util.isNullOrNil(type))
            map.put(ConstantsStatistics.StatisticsKey.TYPE, type);
        if (!Util.isNullOrNil(name))
            map.put(ConstantsStatistics.StatisticsKey.NAME, name);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * 按天统计 每天限制统计一次
     */
    public static boolean onEventWithDaily(Context context, String eventId, String label,
                                           String toyId, long statisticalTime) {
        boolean ret = false;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);
        // clear() followed by set(year, month, day) zeroes the hour, minute, second and
        // millisecond, which leaves today's local midnight.
        calendar.clear();
        calendar.set(currentYear, currentMonth, currentDay);
        // A last send at 23:00 yesterday is before midnight, so the event is sent and true is
        // returned; a send at 08:00 today blocks it. The label goes in as type and toyId goes in
        // as name. A statisticalTime of 0 always sends.
        if (statisticalTime > calendar.getTimeInMillis()) {
            ret = false;
        } else {
            // 如果上次记录时间不晚于今天凌晨时间 则可以打点
            onEventWith(context, eventId, label, toyId);
            ret = true;
        }
        return ret;
    }

    /**
     * 每小时统计一次
     */
    public static boolean onEventWithEveryHoure(Context context, String eventId, String label,
                                                long statisticalTime) {
        boolean ret = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);
        int currentHH = calendar.get(Calendar.HOUR_OF_DAY);
        // 判断当前是否在同一个小时
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(statisticalTime));
        // The check compares calendar fields rather than elapsed time, so a last send at 10:59 and
        // a current time of 11:00 count as different hours and the event is sent one minute later,
        // while 11:00 and 11:59 do not.
        if (currentYear != lastCalendar.get(Calendar.YEAR)
                || currentMonth != lastCalendar.get(Calendar.MONTH)
                || currentDay != lastCalendar.get(Calendar.DATE)
                || currentHH != lastCalendar.get(Calendar.HOUR_OF_DAY)) {
            // 如果上次记录时间不在当前这个小时 则打点
            onEvent(context, eventId, label);
            ret = true;
        }
        return ret;
    }

    /**
     * Session start and end for MobclickAgent; each onResume should be matched by an onPause on
     * the same screen.
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Must be followed by onPageEnd with the same string, since the two calls are paired by name.
     */
    public static void onPageStart(String labelOrViewName) {
        MobclickAgent.onPageStart(labelOrViewName);
    }

    public static void onPageEnd(String labelOrViewName) {
        MobclickAgent.onPageEnd(labelOrViewName);
    }

}
