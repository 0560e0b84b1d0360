/*
 * Connects the fragment's annotated fields and its click handler to the views of the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view and stores it on
 * the fragment or in a private field. Clicks on tvNext and btnBack both go to onViewClicked, which
 * tells them apart by view id. unbind clears these references and can run only once.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class ChooseVideoByMomentsFragment_ViewBinding implements Unbinder {
  private ChooseVideoByMomentsFragment target;

  private View tvNextView;

  private View btnBackView;

  @UiThread
  public ChooseVideoByMomentsFragment_ViewBinding(final ChooseVideoByMomentsFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the field or method, when an id is missing from the
    // layout. The layout must therefore contain all four ids.
    target.spinnerDirectory = Utils.findRequiredViewAsType(source, R.id.spinnerDirectory, "field 'spinnerDirectory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVideoByMomentsFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again. Removing the
    // listeners stops the views from holding on to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDirectory = null;
    target.tvNext = null;
    target.mRecycleView = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
