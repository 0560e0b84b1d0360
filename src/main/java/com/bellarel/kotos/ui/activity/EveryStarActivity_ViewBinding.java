/*
 * Binds EveryStarActivity's views. The constructor looks up the required RecyclerView and back
 * button under the source view, stores the list in the activity and routes back clicks through a
 * debouncing listener to onViewClicked; unbind undoes all of this.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class EveryStarActivity_ViewBinding implements Unbinder {
  private EveryStarActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131296613;

  @UiThread
  public EveryStarActivity_ViewBinding(EveryStarActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryStarActivity_ViewBinding(final EveryStarActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296613 = view;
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
    EveryStarActivity target = this.target;
    // The first unbind clears target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
