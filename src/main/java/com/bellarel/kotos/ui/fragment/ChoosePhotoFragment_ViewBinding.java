/*
 * Created with the fragment and its root view, the constructor looks up three views by id, stores
 * spinnerDirectory, tvNext and mRecycleView into the fragment's fields, and hooks tvNext and
 * btnBack to the fragment's shared onViewClicked handler. The clicked views are also held here, so
 * unbind can detach their listeners after the fragment's fields have been nulled.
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

/**
 * Binds the fields and the tvNext and btnBack clicks of ChoosePhotoFragment, and of
 * ChoosePhotoByMomentsFragment through it; one instance per bind, released by unbind.
 */
public class ChoosePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and that null is how a second unbind call is detected.
   */
  private ChoosePhotoFragment target;

  private View tvNextView;

  private View btnBackView;

  @UiThread
  public ChoosePhotoFragment_ViewBinding(final ChoosePhotoFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerDirectory = Utils.findRequiredViewAsType(source, R.id.spinnerDirectory, "field 'spinnerDirectory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    // Held only so unbind can remove the listener again.
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    // btnBack is bound for its click only; the fragment has no field for it, so btnBackView is the
    // only reference to it.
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
    ChoosePhotoFragment target = this.target;
    // A second unbind throws because the first call already nulled target.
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
