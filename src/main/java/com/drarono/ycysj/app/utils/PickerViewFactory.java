package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.drarono.ycysj.R;

import java.util.Calendar;

/**
 * The app's option and date pickers, styled alike: "取消"/"确定" in white on the accent-coloured
 * title bar, black title, white wheels.
 */
public class PickerViewFactory {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /**
     * A picker over the options given to setPicker; the listener gets the chosen indexes.
     */
    @SuppressWarnings("rawtypes")
    public static OptionsPickerView newOptionsPickerInstance(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        return new OptionsPickerView.Builder(context, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent))
                .setBgColor(Color.WHITE)
                .setContentTextSize(context.getResources().getDimensionPixelSize(R.dimen.x14))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * A year/month/day picker from 1900-01-01 to 2100-12-31, starting at today.
     */
    public static TimePickerView newTimePickerInstance(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        return timePicker(context, listener, new boolean[]{true, true, true, false, false, false},
                Calendar.getInstance(), startDate, endOfRange());
    }

    /**
     * A year/month/day picker from the given day to 2100-12-31, starting at that day.
     */
    public static TimePickerView newTimePickerInstance(Context context, Calendar startDate, TimePickerView.OnTimeSelectListener listener) {
        return timePicker(context, listener, new boolean[]{true, true, true, false, false, false},
                startDate, startDate, endOfRange());
    }

    /**
     * A year/month picker from January 1900 up to the current month, starting at the current month.
     */
    public static TimePickerView choiceEndMonthData(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        return timePicker(context, listener, new boolean[]{true, true, false, false, false, false},
                Calendar.getInstance(), startDate, Calendar.getInstance());
    }

    private static Calendar endOfRange() {
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        return endDate;
    }

    private static TimePickerView timePicker(Context context, TimePickerView.OnTimeSelectListener listener, boolean[] type,
                                             Calendar date, Calendar startDate, Calendar endDate) {
        return new TimePickerView.Builder(context, listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent))
                .setBgColor(Color.WHITE)
                .setDate(date)
                .setRangDate(startDate, endDate)
                .setLabel(LABELS[0], LABELS[1], LABELS[2], LABELS[3], LABELS[4], LABELS[5])
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }
}
