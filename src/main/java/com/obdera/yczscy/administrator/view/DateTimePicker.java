/*
 * Builds a fresh AlertDialog of NumberPicker wheels on every call to show. The range is fixed at
 * construction, and the display flags are read when show runs and again when OK is pressed. Every
 * wheel change reruns updateRanges over all five wheels, from year down to minute. The wheel
 * fields are set only inside show, so updateRanges and the OK handler depend on show having built
 * them.
 */
package com.obdera.yczscy.administrator.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog: year, month, day and (optionally) hour and minute wheels, limited
 * to the start..end range given at construction. The picked time goes to OnTimeSelectListener as
 * "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" when the time of day is not shown.
 */
public class DateTimePicker {

    /**
     * Used only for parsing the start, end and show texts. The output is built with String.format
     * instead, which lets the date-only form leave out the time.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private Context context;
    private OnTimeSelectListener listener;
    /**
     * Inclusive bounds, parsed once; taken together, the wheels never offer a time before start or
     * after end.
     */
    private Calendar start;
    private Calendar end;

    private boolean showTime = true;
    private boolean loop = true;

    /**
     * Null until show runs, and rebuilt on each show call, so a second dialog gets fresh wheels.
     */
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * @param start the earliest time that can be picked, "yyyy-MM-dd HH:mm"
     * @param end   the latest time that can be picked, "yyyy-MM-dd HH:mm"
     */
    public DateTimePicker(Context context, OnTimeSelectListener listener, String start, String end) {
        this.context = context;
        this.listener = listener;
        this.start = parse(start);
        this.end = parse(end);
    }

    /**
     * Whether the hour and minute wheels are shown (and the result carries " HH:mm").
     */
    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /**
     * Same as {@link #showSpecificTime(boolean)}.
     */
    public void setShowTime(boolean show) {
        showSpecificTime(show);
    }

    /**
     * Whether a wheel runs on from its last value to its first and back.
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Same as {@link #setIsLoop(boolean)}.
     */
    public void setLoop(boolean loop) {
        setIsLoop(loop);
    }

    /**
     * Opens the dialog at date ("yyyy-MM-dd HH:mm"), moved into the range if it lies outside.
     */
    public void show(String date) {
        // before and after compare down to the millisecond, so a failed parse that kept the
        // current seconds still clamps. For example, 2017-05-01 against a start of 2018-03-15
        // 08:30 becomes a copy of start.
        Calendar selected = parse(date);
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        } else if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }

        // Calendar months are 0-based, hence the +1 to show 1..12. Days start at 1..31, and hours
        // and minutes at their full range; updateRanges, which needs all five wheels, narrows them
        // next.
        yearPicker = createWheel(selected.get(Calendar.YEAR), start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        monthPicker = createWheel(selected.get(Calendar.MONTH) + 1, 1, 12);
        dayPicker = createWheel(selected.get(Calendar.DAY_OF_MONTH), 1, 31);
        hourPicker = createWheel(selected.get(Calendar.HOUR_OF_DAY), 0, 23);
        minutePicker = createWheel(selected.get(Calendar.MINUTE), 0, 59);
        updateRanges();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        addWheel(layout, yearPicker, "年");
        addWheel(layout, monthPicker, "月");
        addWheel(layout, dayPicker, "日");
        // The hour and minute wheels are still built and narrowed when hidden; they are only left
        // out of the row and out of the result.
        if (showTime) {
            addWheel(layout, hourPicker, "时");
            addWheel(layout, minutePicker, "分");
        }

        new AlertDialog.Builder(context)
                .setTitle(showTime ? "选择时间" : "选择日期")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Locale.CHINA fixes the digits to ASCII. For example, year 2019, month 3,
                        // day 5 gives "2019-03-05", plus " 08:07" for hour 8 and minute 7.
                        String time = String.format(Locale.CHINA, "%04d-%02d-%02d", yearPicker.getValue(),
                                monthPicker.getValue(), dayPicker.getValue());
                        if (showTime) {
                            time += String.format(Locale.CHINA, " %02d:%02d", hourPicker.getValue(),
                                    minutePicker.getValue());
                        }
                        listener.onTimeSelected(time);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A wheel over min..max showing value. Every turn of it narrows the wheels after it again.
     */
    private NumberPicker createWheel(int value, int min, int max) {
        // setMaxValue runs before setMinValue because NumberPicker rejects a minimum above the
        // current maximum. A fresh picker's range is 0..0, so setting a minimum of 2018 first
        // would throw.
        NumberPicker picker = new NumberPicker(context);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        // Stops the keyboard from opening on the wheel's text.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A change to any wheel, the minute wheel included, reruns all five narrowings.
                updateRanges();
            }
        });
        return picker;
    }

    /**
     * Puts a wheel and its unit label into the row; the wheels share the row's width.
     */
    private void addWheel(LinearLayout layout, NumberPicker picker, String unit) {
        // Width 0 with weight 1 splits the free space evenly between the wheels, while the labels
        // keep their natural width.
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(context);
        label.setText(unit);
        layout.addView(label);
    }

    /**
     * Narrows each wheel to what the range allows given the wheels before it, e.g. in the start
     * year the months begin at the start month, and the days end at the month's last day. Values
     * outside a wheel's new range are moved to its nearest end.
     */
    private void updateRanges() {
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        int year = yearPicker.getValue();
        boolean atStart = year == start.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);

        // For example, with start 2018-03-15 08:30 and end 2019-06-10 18:00, months run 3..12 in
        // 2018, 1..6 in 2019, and 1..12 in any year between them.
        setRange(monthPicker, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12);
        int month = monthPicker.getValue();
        // Each flag stays true only while every wheel so far sits on its bound. So in March 2018
        // days run 15..31, while in April 2018 they run 1..30.
        atStart = atStart && month == start.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;

        Calendar monthStart = Calendar.getInstance();
        // clear drops the current time fields, so only the year, the month and day 1 count.
        // getActualMaximum then gives, for example, 28 for February 2019 and 29 for February 2020.
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        setRange(dayPicker, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        int day = dayPicker.getValue();
        atStart = atStart && day == start.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);

        // Continuing the example, on 2018-03-15 hours run 8..23. At hour 8 minutes run 30..59, and
        // at hour 9 they run 0..59.
        setRange(hourPicker, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23);
        int hour = hourPicker.getValue();
        atStart = atStart && hour == start.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);

        setRange(minutePicker, atStart ? start.get(Calendar.MINUTE) : 0, atEnd ? end.get(Calendar.MINUTE) : 59);
    }

    private void setRange(NumberPicker picker, int min, int max) {
        // The minimum goes to 0 first so that it never passes the maximum on the way.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        // Setting the range resets the wrapping, so it is set again after.
        picker.setWrapSelectorWheel(loop);
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm" time; a text that does not parse gives the current time.
     */
    private static Calendar parse(String text) {
        // On a parse failure this calendar is returned untouched, still holding the current date
        // and time down to the seconds.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);
    }
}
