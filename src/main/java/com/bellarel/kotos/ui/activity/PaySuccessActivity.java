/*
 * Shows the payment success screen. Its back button finishes every entry in App's activity list
 * whose class is exactly ShoppingDetailActivity or PayActivity, then finishes itself.
 */
package com.bellarel.kotos.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.SimpleActivity;

public class PaySuccessActivity extends SimpleActivity {
    @BindView(R.id.ivTip)
    ImageView ivTip;
    @BindView(R.id.tvTip)
    TextView tvTip;


    /**
     * Nothing to set up; the layout alone provides the content.
     */
    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.btnBack})
    public void onViewClicked() {
        // Matches exact classes only, so subclasses of those two activities are left open.
        for (int i = 0; i < App.getInstance().allActivities.size(); i++) {
            if (App.getInstance().allActivities.get(i).getClass() == ShoppingDetailActivity.class ||
                    App.getInstance().allActivities.get(i).getClass() == PayActivity.class) {
                App.getInstance().allActivities.get(i).finish();

            }

        }
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }
}
