/*
 * Shows a Sunday-first calendar restricted to the current month, a month label and the user's
 * avatar. Tapping a day that is not in the future opens CardDetailActivity with that day passed as
 * a zero-padded "date" extra. The previous and next buttons scroll the calendar, and the
 * month-change listener keeps the label in step. The header opens a different center screen
 * depending on the stored user role. The presenter is injected through the fragment component, and
 * the two FunnyContract callbacks have empty bodies.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.DiscoveryListRequest;
import com.bellarel.kotos.ui.activity.CardDetailActivity;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.contract.FunnyContract;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;

public class CourseTeacherFragment extends BaseFragment<FunnyPresenter> implements FunnyContract.View {
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_vice)
    TextView tvVice;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_teacher;
    }

    @Override
    protected void initEventAndData() {
        // The first load uses a default avatar drawable as placeholder; onResume loads the same
        // image again without it, so an avatar changed on another screen shows on return.
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext,profileImage,R.drawable.ic_default_avater);

        mCalendarView.setWeekStarWithSun();
        // 设置为仅当前月份选择
        mCalendarView.setOnlyCurrentMode();
        // 设置日历初始化year month
        tvDate.setText(getString(R.string.year_and_month,mCalendarView.getCurYear(),mCalendarView.getCurMonth()));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only selections with isClick set open the detail screen; other selection events
                // are ignored.
                if (isClick) {                          // 只处理点击

                    Intent intent = new Intent(mContext, CardDetailActivity.class);
                    // Month and day below 10 get a leading zero, so month 3 becomes "03" while
                    // month 11 stays "11", giving a fixed year-MM-dd layout.
                    intent.putExtra("date",calendar.getYear()+"-"+(calendar.getMonth()<10?"0"+calendar.getMonth():String.valueOf(calendar.getMonth()))
                            +"-"+(calendar.getDay()<10?"0"+calendar.getDay():String.valueOf(calendar.getDay())));
                    startActivity(intent);
                }
            }
        });

        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }

            // 未来的日期不可选
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // A day is intercepted, and so cannot be selected, when its time in milliseconds
                // lies after the current moment.
                return calendar.getTimeInMillis()-System.currentTimeMillis()>0;
            }
        });

        // 月份切换监听
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header label in step with whichever month the calendar scrolled to,
                // whether by swipe or by the buttons.
                tvDate.setText(getString(R.string.year_and_month,year,month));
            }
        });
    }

    @Override
    public void showContent(DiscoveryListRequest model){

    }

    @Override
    public void showContentMore(DiscoveryListRequest model){

    }


    @OnClick({R.id.btnNext, R.id.btnPre})
    public void onViewClicked(View view) {
        // Both arrow buttons share this handler, and the clicked view's id picks the direction.
        switch (view.getId()) {
            case R.id.btnPre:
                mCalendarView.scrollToPre();
                break;
            case R.id.btnNext:
                mCalendarView.scrollToNext();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bindings set profileImage to null when they are released, so the reload is skipped
        // once the views are gone.
        if(profileImage!=null){
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(),mContext,profileImage);
        }
    }

    @OnClick(R.id.flHeader)
    public void onViewClicked() {
        // Role "1" opens UserCenterActivity; any other role value opens TeacherCenterActivity.
        startActivity(new Intent(mContext, AcKeeper.getUserRole().equals("1")? UserCenterActivity.class : TeacherCenterActivity.class));
    }
}
