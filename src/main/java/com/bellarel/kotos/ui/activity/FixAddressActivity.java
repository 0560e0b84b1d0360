/*
 * Collects a consignee name, phone and address in three text fields and hands them back as the
 * activity result; PayActivity starts it with request code 10003 and copies the three extras into
 * its address rows. Back finishes without setting a result, so the caller gets RESULT_CANCELED and
 * keeps the address it had.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.SimpleActivity;

/**
 * Edits the shipping address of a product order and returns it to the caller as "name", "phone"
 * and "address".
 */
public class FixAddressActivity extends SimpleActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    MaterialEditText etName;
    @BindView(R.id.etPhone)
    MaterialEditText etPhone;
    @BindView(R.id.etAddress)
    MaterialEditText etAddress;

    @Override
    protected int getLayout() {
        return R.layout.activity_fix_address;
    }

    @Override
    protected void initEventAndData() {
        // White status bar with dark icons, with content laid out below the bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                Intent intent = new Intent();
                // Values are trimmed, so a field of only spaces comes back as an empty string;
                // PayActivity will not pay while its address text is empty.
                intent.putExtra("name", etName.getText().toString().trim());
                intent.putExtra("phone", etPhone.getText().toString().trim());
                intent.putExtra("address", etAddress.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
