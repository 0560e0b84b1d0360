package com.bellarel.kotos.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellarel.kotos.app.App;
import com.gyf.barlibrary.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base without a presenter: sets the layout, binds the views, keeps the activity in the
 * App's list while it lives, then hands over to initEventAndData.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    protected ImmersionBar mImmersionBar;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, bind, onViewCreated (where BaseActivity injects), the activity
        // list, the status bar helper, then initEventAndData, which can use all of them.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        // Removed again in onDestroy. An activity whose onCreate throws before this line is never
        // listed.
        App.getInstance().allActivities.add(this);
        mImmersionBar = ImmersionBar.with(this);
        initEventAndData();
    }

    /**
     * Runs after the views are bound and before initEventAndData.
     */
    protected void onViewCreated() {
    }

    @Override
    public void onBackPressed() {
        // System back goes through onBackPressedSupport so subclasses can intercept it.
        onBackPressedSupport();
    }

    /**
     * The normal back; subclasses override it to hand a result back first.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removed from the list and unbound after the platform's own teardown.
        super.onDestroy();
        App.getInstance().allActivities.remove(this);
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
