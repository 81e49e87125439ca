/*
 * Formats times for display: getStrDuration turns a second count into a clock-style string,
 * getCurrentTime and getCurrentDay format the present moment, and getAgeByBirthDay parses a date
 * string and hands it to getAgeByBirth, which returns an age in days, months, or years and months.
 * Parse or calculation failures return fixed strings instead of throwing.
 */
package com.dallavo.yunlai.casher.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    private static final String TAG = "TimeUtil";

    /**
     * Negative input returns "00:00". Hours appear only when nonzero: 3725 gives 1 h 2 min 5 s,
     * "01:02:05", while 125 gives "02:05". Hours above 99 print with all their digits.
     */
    public static String getStrDuration(long seconds) {
        String strDuration = "00:00";

        if (0 <= seconds) {
            long minutes = seconds / 60;
            int hours = (int)(minutes / 60);
            int minutesPassTime = (int) (minutes % 60);
            int secondsPassTime = (int) (seconds % 60);
            StringBuilder formatterSb = new StringBuilder();
            if (hours > 0) {
                if (hours <= 9) {
                    formatterSb.append("0");
                }
                formatterSb.append(hours + ":");
            }
            if (9 >= minutesPassTime) {
                formatterSb.append("0");
            }
            formatterSb.append(minutesPassTime + ":");
            if (9 >= secondsPassTime) {
                formatterSb.append("0");
            }
            formatterSb.append("" + secondsPassTime);

            strDuration = formatterSb.toString();
        }

        return strDuration;
    }

    
    /**
     * The input must match the pattern exactly; anything unparseable prints its stack trace and
     * returns "0个月".
     */
    public static String getAgeByBirthDay(String mBirthday) {
    	SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
        	return getAgeByBirth(format.parse(mBirthday));
        } catch (ParseException e) {
            e.printStackTrace();
            return "0个月";
        }
    }

    /**
     * Subtracts calendar fields with borrowing. For a month borrow: birth month 10 and current
     * month 3 one year later give age 1 - 1 = 0 and month -7 + 12 = 5.
     */
    private static String getAgeByBirth(Date birthday) {
        try {
            int age = 0;
            int month = 0;
            int day = 0;

            Calendar now = Calendar.getInstance();
            now.setTime(new Date());

            Calendar birth = Calendar.getInstance();
            birth.setTime(birthday);

            if (birth.after(now)) {
                return "0天";//出生日期晚于当前时间，无法计算
            } else {
                age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
                if(month < 0){
                    age--;
                    month += 12;
                }
                day = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
                // A negative day borrows a month. With birth day 20, current day 10 and one month
                // apart, month drops to 0 and day becomes -10 + 30 = 20, giving "20天". If months
                // stay above 0 after the borrow, the negative day is ignored, since only months or
                // years are returned then.
                if(day < 0){
                    if(--month < 0){
                        --age;
                        month += 12;
                    }else if(month == 0){
                        day += 30;
                    }
                }
                if(age==0 && month==0){
                    return  (day + "天");
                }else if (age==0 && month>0){
                    return  (month + "个月");
                }else{
                    return month==0 ? age +  "岁" : age + "岁" + month +  "个月";
                }
            }
        } catch (Exception e) {
            // Reached on any runtime failure, e.g. a null date, since Calendar.setTime
            // dereferences it.
            return "0个月";
        }
    }

    public static String getCurrentTime() {
        // Building a formatter per call keeps callers from sharing a SimpleDateFormat, which is
        // not thread-safe; both this and getCurrentDay use the device's default time zone.
        SimpleDateFormat datetimeFormator = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return datetimeFormator.format(System.currentTimeMillis());
    }

    public static String getCurrentDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }
}
