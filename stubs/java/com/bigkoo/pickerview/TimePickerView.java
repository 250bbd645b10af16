// Stand-in for the Android-PickerView 3.x library (not served by Maven Central here): only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time on wheels for year, month, day, hour, minute and second (setType chooses
 * which show) within the range set; returnData hands the chosen time to the listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    /** The chosen time; the wheels edit it. */
    private final Calendar chosen = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder);
        this.builder = builder;
        if (builder.date != null) {
            chosen.setTime(builder.date.getTime());
        }
        chosen.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                if (i >= 3) {
                    // Hidden hour, minute and second are set to 0 here; in the library the hidden
                    // wheels still hold the starting time's values, and the result keeps them.
                    chosen.set(FIELDS[i], 0);
                }
                continue;
            }
            final int field = FIELDS[i];
            final String label = builder.labels[i];
            NumberPicker wheel = addWheel(label);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    String text = field == Calendar.MONTH ? String.valueOf(value + 1)
                            : field == Calendar.YEAR ? String.valueOf(value) : String.format("%02d", value);
                    return builder.centerLabel || label == null ? text : text + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(field, newVal);
                    updateColumns();
                }
            });
            columns[i] = wheel;
        }
        clampToRange();
        updateColumns();
    }

    private void setField(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day inside the new month (31 March to February gives the 28th or 29th).
            int day = chosen.get(Calendar.DAY_OF_MONTH);
            chosen.set(Calendar.DAY_OF_MONTH, 1);
            chosen.set(field, value);
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            chosen.set(field, value);
        }
        clampToRange();
    }

    private void clampToRange() {
        if (builder.startDate != null && chosen.before(builder.startDate)) {
            chosen.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && chosen.after(builder.endDate)) {
            chosen.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    /** Each wheel offers the values that stay within the range given the larger fields chosen. */
    private void updateColumns() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = chosen.getActualMinimum(field);
            int max = chosen.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                int year = chosen.get(Calendar.YEAR);
                min = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : Math.min(1900, year);
                max = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : Math.max(2100, year);
            } else {
                if (atStart && builder.startDate != null) {
                    min = Math.max(min, builder.startDate.get(field));
                }
                if (atEnd && builder.endDate != null) {
                    max = Math.min(max, builder.endDate.get(field));
                }
            }
            int value = chosen.get(field);
            atStart = atStart && builder.startDate != null && value == builder.startDate.get(field);
            atEnd = atEnd && builder.endDate != null && value == builder.endDate.get(field);
            NumberPicker wheel = columns[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(value);
            }
        }
    }

    @Override
    public void returnData() {
        if (builder.timeSelectListener != null) {
            // The view passed is always null here, while the library passes the view that was
            // clicked to submit.
            builder.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.timeSelectListener = listener;
        }

        /** Which of year, month, day, hour, minute, second have a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
