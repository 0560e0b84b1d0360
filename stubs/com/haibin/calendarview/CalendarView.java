// Stand-in for CalendarView (com.haibin.calendarview): one month at a time, drawn by the MonthView
// subclass named in the layout attribute app:month_view (e.g.
// "com.bellarel.kotos.widget.calender.SimpleMonthView"; the app's attrs must declare month_view as a
// string). Weeks start on Sunday. It keeps the scheme marks, pages by month, selects a tapped day
// unless the intercept listener refuses it, and reports to the listeners the app sets.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub keeps no date range, so it never calls this; the library calls it for a day
         * outside its minimum and maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView mMonthView;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private boolean mOnlyCurrentMode;
    private Map<String, Calendar> mSchemeDates;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthView = attrs.getAttributeValue(i);
            }
        }
        // Without app:month_view this stub throws, while the library falls back to its own default
        // month view.
        if (monthView == null) {
            throw new IllegalStateException("CalendarView needs app:month_view naming a MonthView class");
        }
        try {
            mMonthView = (MonthView) Class.forName(monthView).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + monthView, e);
        }
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mYear = getCurYear();
        mMonth = getCurMonth();
        mSelected = day(mYear, mMonth, getCurDay());
        update();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Weeks start on Sunday, the only start this stand-in draws. */
    public void setWeekStarWithSun() {
        update();
    }

    /** Days of the previous and next month are left blank and cannot be picked. */
    public void setOnlyCurrentMode() {
        mOnlyCurrentMode = true;
        update();
    }

    boolean isOnlyCurrentMode() {
        return mOnlyCurrentMode;
    }

    /** Marks the days whose yyyyMMdd key is in the map with that entry's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        update();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void scrollToNext() {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToPre() {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    /** A new month selects today when it is the current month, else its first day. */
    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        boolean current = year == getCurYear() && month == getCurMonth();
        mSelected = day(year, month, current ? getCurDay() : 1);
        update();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    void onDayClick(Calendar calendar) {
        if (mOnlyCurrentMode && !calendar.isCurrentMonth()) return;
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        // A tapped day of the previous or next month is selected here without turning the page, so
        // no cell of the shown month is marked as selected. The library moves to that day's month
        // instead.
        mSelected = calendar;
        update();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Rebuilds the shown month's grid: whole weeks, six of them unless only the month is shown. */
    private void update() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int before = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int lines = mOnlyCurrentMode ? (before + days + 6) / 7 : 6;
        c.add(java.util.Calendar.DAY_OF_MONTH, -before);
        String today = day(getCurYear(), getCurMonth(), getCurDay()).toString();
        List<Calendar> items = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < lines * 7; i++) {
            Calendar item = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            item.currentMonth = item.getMonth() == mMonth;
            item.currentDay = item.toString().equals(today);
            item.copySchemeFrom(mSchemeDates == null ? null : mSchemeDates.get(item.toString()));
            if (item.currentMonth && item.toString().equals(mSelected.toString())) {
                selected = i;
            }
            items.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.setup(items, lines, selected);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
