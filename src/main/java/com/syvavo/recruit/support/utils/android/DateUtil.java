/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They parse and format strings,
 * shift dates by days, months or years, compare days and years, and split second counts into
 * hours, minutes, seconds and days. parse(String) and format(Date) share one static yyyy-MM-dd
 * formatter, IsToday and IsYesterday use a per-thread one from getDateFormat, and the other
 * methods build their own. Most failures are absorbed into null, a caller default, an empty
 * string, the input itself or false. Calendar work uses the device's default time zone.
 */
package com.syvavo.recruit.support.utils.android;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的统一计算工具类
 *
 */

@SuppressLint("SimpleDateFormat")
public final class DateUtil {

    /**
     * One instance for the class, shared by every caller of parse(String) and format(Date).
     */
    private static SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd");

    //每个线程各自持有一个格式化对象
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 校验两个日期是否有效，通过将它们与系统时间进行比较
     *
     * @param start 起始时间，晚于当前时间则无效
     * @param end   结束时间，早于当前时间则无效
     * @return 是否无效
     */
    public static boolean isInvalid(Date start, Date end) {
        long nowTime = System.currentTimeMillis();
        // True when now is before start or after end; a moment equal to either bound counts as
        // valid. A null date throws NullPointerException.
        return start.getTime() > nowTime || nowTime > end.getTime();
    }

    /**
     * 转换字符串到日期类型
     *
     * @param strDate 格式化后的时间字符串，其格式为 yyyy-MM-dd
     * @return 返回转换后的Date日期类型
     */
    public static Date parse(String strDate) {
        try {
            // Only a leading match is needed, so text after the day is ignored. Unparsable input
            // gives null.
            return mSdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转换字符串到日期类型
     *
     * @param strDate
     * @param pattern
     * @return
     */
    public static Date parse(String strDate, String pattern) {
        // The formatter is built outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller. Only failures inside the try give null.
        SimpleDateFormat simpleDate = new SimpleDateFormat(pattern);
        try {
            return simpleDate.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转换字符串到日期类型，如果解析失败就返回传入的默认日期
     *
     * @param strDate
     * @param pattern
     * @return
     */
    public static Date parse(String strDate, String pattern, Date faultDate) {
        // Same as above, but a failure inside the try returns faultDate. An invalid pattern still
        // throws from the constructor.
        SimpleDateFormat simpleDate = new SimpleDateFormat(pattern);
        try {
            return simpleDate.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return faultDate;
        }
    }

    /**
     * 时间格式化到  yyyy-MM-dd 到字符串
     *
     * @param date
     * @return
     */
    public static String format(Date date) {
        return mSdf.format(date);
    }

    /**
     * 时间的格式化
     *
     * @param date       待格式化的date类型
     * @param araPattern 待排版之排版样式
     * @return
     */
    public static String format(Date date, String araPattern) {
        try {
            // An invalid pattern or a null date is caught and yields an empty string.
            SimpleDateFormat date1 = new SimpleDateFormat(araPattern);
            return date1.format(date);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 转换日期样式
     *
     * @param inDate         字符串格式的日期数据
     * @param oldDatePattern 转换之前之日期格式
     * @param newDatePattern 转换之后之日期格式
     * @return
     */
    public static String format(String inDate, String oldDatePattern,
                                String newDatePattern) {

        // Null or empty input, an unparsable date or a bad pattern all give an empty string.
        // Otherwise the parsed date is rendered again in newDatePattern.
        if (TextUtils.isEmpty(inDate)) {
            return "";
        }
        try {
            SimpleDateFormat f0 = new SimpleDateFormat(oldDatePattern);
            Date d = f0.parse(inDate);
            SimpleDateFormat f = new SimpleDateFormat(newDatePattern);
            return f.format(d);
        } catch (Exception e) {

            return "";
        }
    }

    public static void main(String args[]) {
        Date date = new Date();
        // Prints the current time to the millisecond as 17 digits.
        System.out.println(format(date, "yyyyMMddHHmmssSSS"));
    }


    public static String dataOne(String strDate) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String data1 = null;
        try {
            // Epoch milliseconds are divided by 1000 to give the seconds: 1700000000123
            // becomes "1700000000". The value is null on failure. The time zone is the device
            // default.
            data1 = String.valueOf(simpleDateFormat1.parse(strDate).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(data1);
        return data1;
    }

    public static String getYesterDay() {
        //新建一个Calendar对象
        Calendar calendar = Calendar.getInstance();
        //执行倒退函数，倒退一天
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        //获得倒退后的时间
        Date yesterday = calendar.getTime();
        //转换制定格式的日期字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        // The pattern ends in a space, so the result is the yyyy-MM-dd date followed by one space.
        // Calendar.add crosses month and year boundaries as needed.
        String dateResult = format.format(yesterday);
        System.out.println(dateResult);
        return dateResult;
    }

    /**
     * 获取上个月的月份
     *
     * @param
     * @return
     */
    public static String getLastMonth() {
        //新建一个Calendar对象
        Calendar calendar = Calendar.getInstance();
        //执行倒退函数，倒退一个月
        calendar.add(Calendar.MONTH, -1);
        //获得倒退后的时间
        Date yesterday = calendar.getTime();
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Only year and month are printed, so the day does not matter; in January the result is
        // December of the previous year.
        String dateResult = sdf.format(yesterday);
        System.out.println(dateResult);
        return dateResult;
    }

    /**
     * 获取当前月份
     *
     * @param
     * @return
     */
    public static String getCurrentMonth() {
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String dateResult = sdf.format(new Date());
        return dateResult;
    }

    /**
     * 获取差异月份的的date类型
     *
     * @param date
     * @param val  差别
     * @return
     */
    public static Date getMonthDiff(Date date, int val) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add keeps the day of month when it fits and clamps it otherwise: day 31 moved
        // back one month into a 30-day month becomes day 30. A negative val moves back.
        calendar.add(Calendar.MONTH, val);
        Date yesterday = calendar.getTime();
        return yesterday;
    }

    public static String getlastYear() {
        //新建一个Calendar对象
        Calendar calendar = Calendar.getInstance();
        //执行倒退函数，倒退一年
        calendar.add(Calendar.YEAR, -1);
        //获得倒退后的时间
        Date yesterday = calendar.getTime();
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Gives only the four-digit year, one year back from now.
        String dateResult = sdf.format(yesterday);
        System.out.println(dateResult);
        return dateResult;
    }

    /**
     * 获取额外的时间，正的往后，负的往前
     *
     * @param val
     * @return
     */
    public static Date getDiffDay(int val, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A positive val moves forward and a negative one back, rolling over months and years.
        calendar.add(Calendar.DATE, val);
        Date yesterday = calendar.getTime();
        return yesterday;
    }

    public static String getCurrentDate() {
        // Eight digits (year, month, day) with no separators.
        return format(new Date(), "yyyyMMdd");
    }

    /**
     * 判断两个日期是不是同一天
     *
     * @param date    要判断的日期对象1
     * @param newDate 要判断的日期对象2
     * @return 是否为同一天
     * @throws IllegalArgumentException 传参的时候不能为空的日期，否则抛出
     */
    public static boolean isSameDate(Date date, Date newDate) {
        if (date == null || newDate == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(newDate);
        // Null dates throw IllegalArgumentException rather than returning false.
        return isSameDay(cal1, cal2);
    }

    /**
     * 判断两个时间是否是同一天，通用方法
     *
     * @param cal1 日历对象
     * @param cal2 日历对象
     * @return
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // YEAR and ERA are checked as well because a DAY_OF_YEAR number repeats every year.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 判断两个时间是否是同一年
     *
     * @param date
     * @param newDate
     * @return
     */
    public static boolean isSameYear(Date date, Date newDate) {
        if (date == null || newDate == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(newDate);
        // Compares only the calendar year, so two times in different months of one year give true.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    //判断是否为本年 ， 判断得到的值是否和当前年份相等
    public static boolean getThisYear(String paramTime) {

        boolean isThisYear = false;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        try {
            // parse gives null when paramTime does not start with a year; setTime(null) then
            // throws NullPointerException, which the catch turns into false.
            calendar.setTime(parse(paramTime, "yyyy"));
            if (currentYear == calendar.get(Calendar.YEAR)) {
                isThisYear = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isThisYear;

    }

    public static boolean getJudgeYesterday(String dateString) {
        boolean judge = false;
        try {
            // Only ParseException is caught, so unparsable text gives false while other exceptions
            // propagate.
            if (IsYesterday(dateString)) {
                judge = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return judge;
    }

    public static boolean getJudgetoDay(String dateString) {
        boolean judge = false;
        try {
            if (IsToday(dateString)) {
                judge = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return judge;
    }

    /**
     * 判断是否为昨日
     *
     * @param datetime
     * @return
     * @throws ParseException
     */
    public static boolean IsYesterday(String datetime) throws ParseException {
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date(System.currentTimeMillis()));
        Calendar calOther = Calendar.getInstance();
        DateFormat sdf = getDateFormat();
        // Uses this thread's yyyy-MM-dd formatter, so any time after the date is ignored and the
        // test is by calendar day.
        Date date = sdf.parse(datetime);
        calOther.setTime(date);

        // Shifting now back one day before comparing keeps the year check right on the first day
        // of a year, when yesterday belongs to the previous year.
        calNow.add(Calendar.DATE, -1);
        return (calOther.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) && calOther
                .get(Calendar.DAY_OF_YEAR) - calNow.get(Calendar.DAY_OF_YEAR) == 0) ? true
                : false;
    }

    /**
     * 判断是否为当日
     *
     * @param datetime
     * @return
     * @throws ParseException
     */
    public static boolean IsToday(String datetime) throws ParseException {
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date(System.currentTimeMillis()));
        Calendar calOther = Calendar.getInstance();
        DateFormat sdf = getDateFormat();
        Date date = sdf.parse(datetime);
        calOther.setTime(date);

        // Same test as IsYesterday without the shift: year and day of year must both match.
        return (calOther.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) && calOther
                .get(Calendar.DAY_OF_YEAR) - calNow.get(Calendar.DAY_OF_YEAR) == 0) ? true
                : false;
    }

    public static SimpleDateFormat getDateFormat() {
        // Each thread creates its formatter on first use and reuses it afterwards.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    public static String getFormatedDate(String timeStamp, String regex) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(regex);
            // The input is epoch milliseconds. A non-numeric string or a bad pattern returns the
            // input unchanged.
            long lo = Long.parseLong(timeStamp);
            Date date = new Date(lo);
            return formatter.format(date);
        } catch (Exception e) {
            // 解析失败时原样返回
        }
        return timeStamp;
    }

    public static boolean isToday(Date postTime) {
        boolean ret = false;
        try {
            // A null postTime makes format return an empty string, which never equals today's, so
            // the result is false.
            String pDate = DateUtil.format(postTime, "yyyy-MM-dd");
            String nDate = DateUtil.format(new Date(), "yyyy-MM-dd");
            ret = nDate.equals(pDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String minutes(int duration) {
        int hour = 0, minute = 0, second = 0;
        // The branches give hour = duration / 3600, minute = (duration % 3600) / 60 and second =
        // duration % 60. For example, 3725 gives 1时2分5秒 and 59 gives 0时0分59秒.
        int tem = duration % 3600;
        if (duration >= 3600) {
            hour = duration / 3600;
            if (tem != 0) {
                if (tem >= 60) {
                    minute = tem / 60;
                    tem = tem % 60;
                    if (tem != 0)
                        second = tem;
                } else {
                    second = tem;
                }
            }
        } else {
            minute = duration / 60;
            tem = duration % 60;
            if (tem != 0)
                second = tem;
        }
        return hour + "时" + minute + "分" + second + "秒";
    }

    /**
     * 将秒数切割成  x时
     *
     * @param duration
     * @return
     */
    public static String getHours(long duration) {
        long hour = 0;
        if (duration >= 3600) {
            // Whole hours in a count of seconds: 7200 gives 2 and 3599 gives 0.
            hour = duration / 3600;
        }
        return hour + "";
    }

    /**
     * 将秒数切割成  x分
     *
     * @param duration
     * @return
     */
    public static String getMins(long duration) {
        long minute = 0;
        // Minutes left after whole hours: 3725 gives 2, 125 gives 2 and 3600 gives 0.
        long tem = duration % 3600;
        if (duration >= 3600) {
            if (tem != 0) {
                if (tem >= 60) {
                    minute = tem / 60;
                }
            }
        } else {
            minute = duration / 60;
        }
        return minute + "";
    }

    /**
     * 将秒数切割成  x秒
     *
     * @param duration
     * @return
     */
    public static String getSeconds(long duration) {
        long second = 0;
        // Seconds left after whole minutes: 3725 gives 5. Exactly 3600 takes the else branch and
        // gives 0.
        long tem = duration % 3600;
        if (duration > 3600) {
            if (tem != 0) {
                if (tem >= 60) {
                    tem = tem % 60;
                    if (tem != 0)
                        second = tem;
                } else {
                    second = tem;
                }
            }
        } else {
            tem = duration % 60;
            if (tem != 0)
                second = tem;
        }
        return second + "";
    }

    /**
     * 将秒数切割成  x天
     *
     * @param duration
     * @return
     */
    public static String getDay(long duration) {
        long day = 0;
        // Whole days in a count of seconds, truncated: 172799 gives 1 and 172800 gives 2.
        day = duration / (24 * 60 * 60);
        return day + "";
    }
}
