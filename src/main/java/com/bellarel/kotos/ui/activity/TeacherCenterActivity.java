package com.bellarel.kotos.ui.activity;

import android.view.View;

/**
 * 个人中心（老师）：同学员的个人中心，多出自己的二维码入口，没有申请成为老师
 */
public class TeacherCenterActivity extends UserCenterActivity {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        llCode.setVisibility(View.VISIBLE);
        llTeacher.setVisibility(View.GONE);
    }
}
