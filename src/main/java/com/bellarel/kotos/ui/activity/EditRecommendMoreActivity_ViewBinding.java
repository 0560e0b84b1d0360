/*
 * Binds EditRecommendMoreActivity to its layout. The constructor fills the recyclerView and
 * refreshLayout fields by ID and routes debounced clicks on btnBack to the activity's no-argument
 * onViewClicked(). unbind() clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellarel.kotos.R;

public class EditRecommendMoreActivity_ViewBinding implements Unbinder {
  private EditRecommendMoreActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener; the activity has no field for
   * this view.
   */
  private View btnBackView;

  @UiThread
  public EditRecommendMoreActivity_ViewBinding(EditRecommendMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRecommendMoreActivity_ViewBinding(final EditRecommendMoreActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // If the layout has no btnBack, findRequiredView throws, and the quoted description names
    // onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed on, because the activity's handler takes no argument and
        // simply finishes.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRecommendMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
