package com.drarono.ycysj.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 根据时间戳获得时间
     *
     * @param timestamp
     * @param pattern
     * @return
     *  如： pattern = "MMddHHmm"
     */
    public static String timestamp2Date(long timestamp, String pattern) {		//yyyy-MM-dd HH:mm:ss
        // A new SimpleDateFormat is made per call because the class is not thread-safe. Output
        // uses the default time zone.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(timestamp);
    }

    /**
     * 默认的 时间格式
     * @param timestamp
     *
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     * @return
     */
    @Deprecated
    public static String timestamp2StrDate(long timestamp) {		//yyyy-MM-dd HH:mm
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(timestamp);
    }

    /**
     * @param timestamp
     *
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     * @return
     */
    @Deprecated
    public static String timestamp2StrDate2(long timestamp) {		//yyyy-MM-dd
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(timestamp);
    }

    /**
     * @param timestamp
     *
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     * @return
     */
    @Deprecated
    public static String timestamp2StrDate3(long timestamp) {		//mm:ss
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        return df.format(timestamp);
    }

    @Deprecated
    public static String toYYMMdd(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(date);
    }


    /**
     *
     * @param date
     *
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     * @return
     */
    @Deprecated
    public static String toYYMMddHHmm(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return fmt.format(date);
    }

    /**
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     */
    @Deprecated
    public static String toYYMMdd2(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(date);
    }

    /**
     * 获得年月, 如 "2014-01"
     */
    @Deprecated
    public static String toYYMM(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        return fmt.format(date);
    }

    /**
     * 获得月份
     * @param timestamp
     * @return
     */
    public static int getMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 根据 时间戳, 获得年份
     * @param timestamp
     * @return
     */
    public static int getYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 根据分秒获得毫秒
     * @param scoreMMSS 02:18
     * @return
     */
    public static long mmssToMillSeconds(String scoreMMSS) {
        int m = Integer.valueOf(scoreMMSS.split(":")[0]);
        int s = Integer.valueOf(scoreMMSS.split(":")[1]);
        // "02:18" gives (2*60+18)*1000 = 138000. A missing colon or non-digits throws. The int
        // product overflows above 2147483 total seconds.
        return (m*60+s)*1000;
    }

    /**
     * 根据字符串的时间 获得 时间戳
     *
     * @param date 如 "2014-01-01"
     * @return 毫秒
     */
    public static long toTimestamp(String date) {
        // Parses as local midnight in the default time zone. Returns -1 when the text does not
        // match.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parse = simpleDateFormat.parse(date);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 根据时间戳获得时间
     * @param timestamp (毫秒)
     * @Deprecated
     *  使用 {@link #timestamp2Date(long, String)}
     * @return
     */
    @Deprecated
    public static String timestamp2StrDateSS(long timestamp) {		//yyyy-MM-dd HH:mm:ss
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(timestamp);
    }

    /**
     * 根据 2个 "2014-01-01" 格式的字符串 , 获得相差的整天数, 返回的是 "" + days.
     * @param before 之前的时间
     * @param after 之后的时间(必须大于之前)
     * @return 时间差, 如 "7" 天
     */
    public static String getTimeExpend(String before, String after) {
        long beforeTime = toTimestamp(before);
        long afterTime = toTimestamp(after);
        long space = (afterTime + TimeZone.getDefault().getOffset(afterTime))
                - (beforeTime + TimeZone.getDefault().getOffset(beforeTime));
        // Integer division drops partial days, e.g. "2014-01-01" to "2014-01-08" gives 7. A parse
        // failure feeds -1 into the difference.
        space = space / 1000 / 60 / 60 / 24;
        return "" + space;
    }

    /**
     * 根据设置的时间戳, 获得当前天数的时间戳, (如: 当前时间戳, 为返回时间戳的 18:20, 返回的 时间戳的 参数,为下面的格式)
     *  时区 时区中间相差多少小时, 时间戳就相差多少小时
     *  day:2017-11-30 hour:19 minute:08
     *  day:2017-11-30 hour:0 minute:0
     * @return
     */
    public static long getZeroClockTimestamp(long timestamp) {
        // Example at UTC+8: the offset is 28800000 ms. Shifting by it and taking the remainder of
        // a day gives the time since local midnight, and subtracting that yields local midnight.
        // The offset includes any daylight saving in effect at the timestamp.
        long timeHavePast = timestamp + TimeZone.getDefault().getOffset(timestamp);    //已经过去的时间
        long timeApartZeroClock = timeHavePast % (24 * 60 * 60 * 1000L);        //与零点的距离
        return timestamp - timeApartZeroClock;
    }

    /**
     * 返回 相差的天数, 两个时间相差未满一天的部分舍去.
     * @return
     *  相差的天数
     */
    public static int difDay(long startDate, long endDate) {
        // Start minus end, so the result is positive only when startDate is later. The int cast
        // truncates toward zero: 1.9 becomes 1 and -1.9 becomes -1.
        double time = (double) (startDate - endDate) / 1000 / 60 / 60 / 24;
        return (int) time;
    }

}
