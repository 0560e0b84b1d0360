/*
 * Draws each day cell of a month grid the same way as SimpleMonthView but without stamp images:
 * onDrawScheme draws nothing, and onDrawText only picks a text paint or the header image. A
 * selected day other than today still gets the circle from onDrawSelected, with its number in
 * white. Unscheduled future days are greyed out, and today shows the header image in place of its
 * number.
 */
package com.bellarel.kotos.widget.calender;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.bellarel.kotos.R;
import com.bellarel.kotos.utils.BitmapUtils;
import com.bellarel.kotos.utils.SystemUtils;

public class TeacherMonthView extends MonthView {

    private Paint mSelectTextPaint = new Paint();
    private Paint mSelectCirclePaint = new Paint();
    /**
     * Grey paint for unscheduled future days, sized 14dp through the single-argument dp2px,
     * smaller than the 16dp SimpleMonthView uses.
     */
    private Paint mOlderPaint = new Paint();
    /**
     * Radius of the selection circle, computed in onPreviewHook before cells are drawn.
     */
    private int mRadius;

    public TeacherMonthView(Context context) {
        super(context);

        //选中文字的画笔
        mSelectCirclePaint.setColor(0xff1be1b0);
        mSelectCirclePaint.setAntiAlias(true);
        mSelectCirclePaint.setTextAlign(Paint.Align.CENTER);
        mSelectCirclePaint.setFakeBoldText(true);
        // px2dp is used here where SimpleMonthView uses dp2px, so this paint gets a different
        // text size.
        mSelectCirclePaint.setTextSize(SystemUtils.px2dp(context, 14.0F));

        mSelectTextPaint.setAntiAlias(true);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setColor(0xffffffff);
        mSelectTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setTextSize(SystemUtils.dp2px(context, 14.0F));

        //未到日期画笔
        mOlderPaint.setAntiAlias(true);
        mOlderPaint.setTextAlign(Paint.Align.CENTER);
        mOlderPaint.setColor(ContextCompat.getColor(context, R.color.black_26));
        mOlderPaint.setFakeBoldText(true);
        mOlderPaint.setTextSize(SystemUtils.dp2px(14.0F));
    }

    @Override
    protected void onPreviewHook() {
        // With integer math, a 90 by 90 cell gives 90 / 5 = 18, times 2 = 36 pixels.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (!calendar.isCurrentDay()) {
            int cx = x + mItemWidth / 2;
            int cy = y + mItemHeight / 2;
            // Sets the inherited paint's color before drawing; this same paint is also passed when
            // today's header bitmap is drawn.
            mCurDayTextPaint.setColor(0xff1be1b0);
            canvas.drawCircle(cx, cy, mRadius, mCurDayTextPaint);
        }
        // True lets the base view go on to its scheme drawing, which here does nothing.
        return true;
    }

    /**
     * Left empty, so a scheme adds no graphics; scheduled days differ only by the text paint
     * chosen in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            if (!calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        mSelectTextPaint);
            } else {
                // A selected today is replaced by the header image scaled to 48 by 70 dp at the
                // cell's top-left corner.
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), SystemUtils.dp2px(48.0F), SystemUtils.dp2px(70.0F)), x, y, mCurDayTextPaint);
            }
        } else if (hasScheme) {
            // Scheduled days of the shown month use the scheme text paint, and days of other
            // months use the other-month paint.
            if (!calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                // A scheduled today fills the whole cell with the header image.
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), mItemWidth, mItemHeight), x, y, mCurDayTextPaint);
            }
        } else {
            if (!calendar.isCurrentDay()) {
                // Subtracting now from the day's timestamp: a positive result means the day is
                // still to come and is drawn grey. Otherwise the normal month paints apply, with
                // no stamp, unlike SimpleMonthView.
                if ((calendar.getTimeInMillis() - System.currentTimeMillis()) > 0) {
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx,
                            baselineY,
                            mOlderPaint);
                } else {
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx,
                            baselineY,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }

            } else {
                // An unscheduled, unselected today gets the same 48 by 70 dp header image as a
                // selected one.
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), SystemUtils.dp2px(48.0F), SystemUtils.dp2px(70.0F)), x, y, mCurDayTextPaint);
            }
        }
    }

    /**
     * Per-cell hook left empty; nothing is reset between cells.
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }
}
