/*
 * Shows the user's avatar and a one-month calendar for picking a day. Tapping an allowed day opens
 * CardDetailActivity with that day as a zero-padded year-month-day string, while days whose time
 * is later than now are intercepted. The title text follows the month on screen, the arrow buttons
 * page between months, and tapping the avatar opens a user or teacher center by role. The
 * presenter callbacks have empty bodies.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.DiscoveryListRequest;
import com.bellarel.kotos.ui.contract.FunnyContract;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;

public class CourseTeacherActivity extends BaseActivity<FunnyPresenter> implements FunnyContract.View {


    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_vice)
    TextView tvVice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_course_teacher;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage, R.drawable.ic_default_avater);

        // Weeks start on Sunday and only days of the shown month are drawn.
        mCalendarView.setWeekStarWithSun();
        mCalendarView.setOnlyCurrentMode();
        tvDate.setText(getString(R.string.year_and_month, mCalendarView.getCurYear(), mCalendarView.getCurMonth()));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                //不可点击的日期
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections with isClick false are ignored; only taps open the detail screen.
                if (isClick) {
                    Intent intent = new Intent(mContext, CardDetailActivity.class);
                    // Month and day below 10 get a leading zero, so month 3 and day 7 become 03
                    // and 07.
                    intent.putExtra("date", calendar.getYear() + "-" + (calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : String.valueOf(calendar.getMonth())) + "-" + (calendar.getDay() < 10 ? ("0" + calendar.getDay()) : String.valueOf(calendar.getDay())));
                    startActivity(intent);
                }
            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // A day whose timeInMillis is later than the current time is intercepted, so it
                // cannot be selected.
                long between = calendar.getTimeInMillis() - System.currentTimeMillis();
                return between > 0;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        // Keeps the year and month title in step with paging by swipe or by the arrow buttons.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvDate.setText(getString(R.string.year_and_month, year, month));
            }
        });

    }


    @Override
    public void showContent(DiscoveryListRequest item) {

    }

    @Override
    public void showContentMore(DiscoveryListRequest item) {

    }

    @OnClick(R.id.profile_image)
    public void onViewClicked() {
        // Role "1" opens UserCenterActivity; any other role opens TeacherCenterActivity.
        Intent intent = new Intent(mContext, AcKeeper.getUserRole().equals("1") ? UserCenterActivity.class : TeacherCenterActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.btnNext, R.id.btnPre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                mCalendarView.scrollToNext();
                break;
            case R.id.btnPre:
                mCalendarView.scrollToPre();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar on every return, so a changed head image shows; the null check skips
        // this while the view is not bound.
        if (profileImage != null) {
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profileImage);
        }
    }
}
