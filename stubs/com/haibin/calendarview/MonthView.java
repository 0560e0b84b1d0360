// Stand-in for CalendarView's (com.haibin.calendarview) MonthView: draws one month as a grid of
// 7 columns, calling the subclass's hooks for each day, and reports a tapped day to its
// CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View implements View.OnClickListener {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();

    CalendarView mCalendarView;
    private List<Calendar> mItems;
    private int mLineCount;
    private int mCurrentItem = -1;
    private float mX;
    private float mY;

    public MonthView(Context context) {
        super(context);
        float textSize = dp(16);
        // Colours and text size are fixed in this stub; CalendarView sets them from its XML
        // attributes.
        textPaint(mCurMonthTextPaint, 0xFF111111, textSize);
        textPaint(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        textPaint(mCurDayTextPaint, Color.RED, textSize);
        textPaint(mSchemeTextPaint, Color.WHITE, textSize);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        // Row height is a fixed 56dp here, where CalendarView reads it from an attribute.
        mItemHeight = (int) dp(56);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        setOnClickListener(this);
    }

    private static void textPaint(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    void setup(List<Calendar> items, int lineCount, int selectedItem) {
        mItems = items;
        mLineCount = lineCount;
        mCurrentItem = selectedItem;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mLineCount * mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    public void onClick(View v) {
        int index = Math.min((int) mY / mItemHeight, mLineCount - 1) * 7 + Math.min((int) mX / mItemWidth, 6);
        // Only reports the tapped day; CalendarView's own month view also moves the selection to
        // that day and redraws.
        mCalendarView.onDayClick(mItems.get(index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineCount == 0) return;
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int d = 0; d < mLineCount * 7; d++) {
            Calendar calendar = mItems.get(d);
            if (mCalendarView.isOnlyCurrentMode() && !calendar.isCurrentMonth()) continue;
            int x = d % 7 * mItemWidth;
            int y = d / 7 * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = d == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    // A day without its own colour gets a fixed colour in this stub; CalendarView
                    // falls back to its scheme theme colour instead.
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0x50CFCFCF);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Returns true to have the scheme drawn as well on a selected marked day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
