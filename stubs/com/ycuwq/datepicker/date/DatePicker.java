// Stand-in for ycuwq's DatePicker (com.ycuwq.datepicker), not the real library: year, month (1-12)
// and day wheels built from NumberPickers, kept to real dates and to the latest date allowed.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Unlike ycuwq's picker, which draws its own wheels and can scroll smoothly to a date, this stub
 * builds its wheels from platform NumberPickers, and setDate ignores its smoothScroll argument.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar max = Calendar.getInstance();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        max.set(2100, Calendar.DECEMBER, 31);
        yearPicker.setMinValue(1900);
        NumberPicker.OnValueChangeListener update = (picker, oldVal, newVal) -> limit();
        yearPicker.setOnValueChangedListener(update);
        monthPicker.setOnValueChangedListener(update);
        Calendar now = Calendar.getInstance();
        limit();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), false);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Sets the wheels' ranges from the chosen year and month and the latest date. */
    private void limit() {
        int maxYear = max.get(Calendar.YEAR);
        yearPicker.setMaxValue(maxYear);
        boolean lastYear = yearPicker.getValue() == maxYear;
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(lastYear ? max.get(Calendar.MONTH) + 1 : 12);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastYear && monthPicker.getValue() == max.get(Calendar.MONTH) + 1) {
            days = max.get(Calendar.DAY_OF_MONTH);
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(days);
    }

    public void setDate(int year, int month, int day, boolean smoothScroll) {
        yearPicker.setValue(year);
        limit();
        monthPicker.setValue(month);
        limit();
        dayPicker.setValue(day);
    }

    public void setMaxDate(long maxDate) {
        max.setTimeInMillis(maxDate);
        limit();
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }
}
