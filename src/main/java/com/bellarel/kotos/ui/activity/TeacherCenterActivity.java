package com.bellarel.kotos.ui.activity;

import android.view.View;

/**
 * Profile page of a teacher: as a student's, plus the entry to the teacher's own QR code and
 * without the request to become a teacher.
 */
public class TeacherCenterActivity extends UserCenterActivity {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The student setup runs first. Only then are the two entries bound by the parent swapped.
        super.initEventAndData();
        llCode.setVisibility(View.VISIBLE);
        llTeacher.setVisibility(View.GONE);
    }
}
