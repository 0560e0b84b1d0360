/*
 * Lets the user edit their name. At start the field is filled with AcKeeper.getUserName(). The
 * submit button sends the trimmed text to the presenter as an EditUserNameRequest. fixDone, the
 * FixNameContract view callback, then returns RESULT_OK and closes the screen.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.EditUserNameRequest;
import com.bellarel.kotos.ui.contract.FixNameContract;
import com.bellarel.kotos.ui.presenter.FixNamePresenter;
import com.bellarel.kotos.utils.AcKeeper;

public class FixNameActivity extends BaseActivity<FixNamePresenter> implements FixNameContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etFixName)
    MaterialEditText etFixName;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Sets a white status bar with dark icons and fits the content to the system windows.
        mImmersionBar.fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true, 0.2f).
                init();

        // The field is filled before any edit, so submitting without changes resends the stored
        // name.
        etFixName.setText(AcKeeper.getUserName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fix_name;
    }

    @OnClick({R.id.btnBack, R.id.btnFixName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.btnFixName:
                // Trimming means leading and trailing spaces are never sent, and an all-space
                // entry goes out as an empty name.
                mPresenter.fixName(new EditUserNameRequest(etFixName.getText().toString().trim()));
                break;
        }
    }


    @Override
    public void fixDone() {
        // The caller receives only RESULT_OK; the new name is not put in the Intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
