/*
 * Attaches the views of MainFragment2's layout to its fields and sends clicks on the header and
 * the issue icon to its onViewClicked, then undoes both in unbind. The constructor looks up each
 * view by id inside the source view, and any missing view or wrong view type ends construction
 * with an error. It keeps the two clickable views so their listeners can be removed later. unbind
 * may run only once per binding; a second call throws.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellarel.kotos.R;

public class MainFragment2_ViewBinding implements Unbinder {
  private MainFragment2 target;

  /**
   * Kept only so unbind can remove the click listener; the target's flHeader field holds the same
   * view cast to FrameLayout.
   */
  private View flHeaderView;

  private View ivIssueView;

  @UiThread
  public MainFragment2_ViewBinding(final MainFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvVice = Utils.findRequiredViewAsType(source, R.id.tv_vice, "field 'tvVice'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flHeader, "field 'flHeader' and method 'onViewClicked'");
    target.flHeader = Utils.castView(view, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    flHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    // The issue icon has no field on the target and is bound only for clicks, sharing
    // onViewClicked with the header, so that method must tell the two apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ivIssue, "method 'onViewClicked'");
    ivIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before releasing views means a repeated unbind stops at the exception
    // above instead of touching fields again.
    this.target = null;

    target.tvVice = null;
    target.tvMain = null;
    target.profileImage = null;
    target.flHeader = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
    ivIssueView.setOnClickListener(null);
    ivIssueView = null;
  }
}
