/*
 * Asks the presenter for the groups on start; the reply comes back asynchronously through
 * loadPicker, which shows a single-choice picker over them. Picking an item only records RESULT_OK
 * with the item's id. Closing is left to the dismiss listener, which finishes the activity on any
 * dismissal, so backing out of the picker returns without a result.
 */
package com.bellarel.kotos.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.ui.contract.GroupListContract;
import com.bellarel.kotos.ui.presenter.GroupListPresenter;

import java.util.List;

/**
 * Picks the group a user applies to teach in: the server's groups fill a picker, the picked
 * group's id is handed back under "group_id", and the screen closes with the picker.
 */
public class GroupListActivity extends BaseActivity<GroupListPresenter> implements GroupListContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Nothing is shown until the presenter calls loadPicker with the list.
        mPresenter.getGroupList();
    }

    @Override
    public void loadPicker(List<GroupBean.Data> groups) {
        SinglePicker<GroupBean.Data> picker = new SinglePicker<>(this, groups);
        // Touching outside must not close the picker, because any dismissal finishes the whole
        // activity.
        picker.setCanceledOnTouchOutside(false);
        // The picker opens on the second entry (index 1), not the first.
        picker.setSelectedIndex(1);
        // The wheel stops at both ends instead of wrapping around.
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GroupBean.Data>() {
            @Override
            public void onItemPicked(int index, GroupBean.Data item) {
                // Only sets the result; finishing happens in the dismiss listener below.
                setResult(RESULT_OK, new Intent().putExtra("group_id", item.id));
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, so a cancel ends with no result set, which the caller
                // sees as RESULT_CANCELED.
                finish();
            }
        });
        picker.show();
    }
}
