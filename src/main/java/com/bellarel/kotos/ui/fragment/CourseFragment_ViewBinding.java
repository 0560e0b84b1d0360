/*
 * Binds CourseFragment's avatar image and course list to views in its layout, and routes clicks on
 * flHeader to onViewClicked, which takes no view argument. unbind releases these references and
 * the listener.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View flHeaderView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field or method, if an id is missing from the layout.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flHeader, "method 'onViewClicked'");
    flHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // target is nulled first, so calling unbind a second time throws. Removing the listener stops
    // flHeader from holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.recyclerView = null;

    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
  }
}
