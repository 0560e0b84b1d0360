/*
 * Draws each day cell of a month grid on top of the calendar library's MonthView, using paints set
 * up in the constructor and a circle radius computed in onPreviewHook. A selected day other than
 * today gets a filled circle from onDrawSelected, with its number drawn in white. Today always
 * shows a header image in place of its number. Depending on the day's scheme color and on whether
 * its time lies before or after now, onDrawScheme and onDrawText add a stamp bitmap beside the
 * number or grey out days still to come.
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

public class SimpleMonthView extends MonthView {

    /**
     * White bold text drawn over the selection circle; its size is 14dp converted to pixels.
     */
    private Paint mSelectTextPaint = new Paint();
    private Paint mSelectCirclePaint = new Paint();
    /**
     * Grey 16dp paint for unscheduled days whose time is later than now.
     */
    private Paint mOlderPaint = new Paint();
    /**
     * Set in onPreviewHook and read by onDrawSelected; it stays 0 until the hook has run.
     */
    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);

        //选中文字的画笔
        mSelectCirclePaint.setColor(0xff1be1b0);
        mSelectCirclePaint.setAntiAlias(true);
        mSelectCirclePaint.setTextAlign(Paint.Align.CENTER);
        mSelectCirclePaint.setFakeBoldText(true);
        mSelectCirclePaint.setTextSize(SystemUtils.dp2px(context, 14.0F));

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
        mOlderPaint.setTextSize(SystemUtils.dp2px(context, 16.0F));
    }

    @Override
    protected void onPreviewHook() {
        // The division comes before the multiply, so a 100 by 84 cell gives min 84, then 84 / 5 =
        // 16, times 2 = 32 rather than 33.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (!calendar.isCurrentDay()) {
            int cx = x + mItemWidth / 2;
            int cy = y + mItemHeight / 2;
            // Recolors the paint inherited from MonthView. The same paint is later passed when
            // today's header bitmap is drawn, so the change carries over to later cells.
            mCurDayTextPaint.setColor(0xff1be1b0);
            canvas.drawCircle(cx, cy, mRadius, mCurDayTextPaint);
        }
        // Returning true lets the base view still draw the scheme for a selected day.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Stamps sit 14 pixels right of the cell's horizontal center and 20dp below its top, the
        // same spot onDrawText uses for stampX.
        int cx = x + mItemWidth / 2 + 14;

        // Only these two scheme colors draw a stamp, and any other scheme color draws nothing
        // here. Each call decodes the drawable again.
        if (calendar.getSchemeColor() == 0xff40db25) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_seek_thumb), cx,
                    y + SystemUtils.dp2px(20.0F), mSchemePaint);
        } else if (calendar.getSchemeColor() == 0xffe69138) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_card), cx,
                    y + SystemUtils.dp2px(20.0F), mSchemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is an offset within a cell, so adding y gives the baseline for this row.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int stampX = x + mItemWidth / 2 + 14;
        if (isSelected) {
            if (!calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        mSelectTextPaint);
                if (calendar.getSchemeColor() == 0xff40db25) {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_seek_thumb), stampX,
                            y + SystemUtils.dp2px(20.0F), mSchemePaint);
                } else if (calendar.getSchemeColor() != 0xff40db24
                        && (calendar.getTimeInMillis() - System.currentTimeMillis()) <= 0) {
                    // As on an unselected day, a past day without practice gets the not-carded
                    // stamp and a day still to come gets none.
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_card), stampX,
                            y + SystemUtils.dp2px(20.0F), mSchemePaint);
                }
            } else {
                // Today is drawn as the header image scaled to 48 by 70 dp and pinned to the
                // cell's top-left corner, with no day number.
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), SystemUtils.dp2px(48.0F), SystemUtils.dp2px(70.0F)), x, y, mCurDayTextPaint);
            }
        } else if (hasScheme) {
            if (!calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                // For a scheduled today, the header image is scaled to the full cell size instead.
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), mItemWidth, mItemHeight), x, y, mCurDayTextPaint);
            }
        } else {
            if (!calendar.isCurrentDay()) {
                // A positive difference means the day's timestamp is still after now, so the
                // number is drawn grey with no stamp. Zero or negative falls to the past-day
                // branch.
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
                    // Past unscheduled days get the not-carded stamp below and to the right of the
                    // number.
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_card), stampX,
                            y + SystemUtils.dp2px(20.0F), mSchemePaint);
                }

            } else {
                canvas.drawBitmap(BitmapUtils.createBitmapThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ic_month_header), SystemUtils.dp2px(48.0F), SystemUtils.dp2px(70.0F)), x, y, mCurDayTextPaint);
            }
        }
    }

    /**
     * Per-cell hook left empty, so no state is prepared before each cell is drawn.
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }
}
