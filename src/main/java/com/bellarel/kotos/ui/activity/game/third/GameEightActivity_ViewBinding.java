/*
 * Wires a GameEightActivity to its layout. The constructor looks up six label/image pairs in the
 * source view tree and stores them in the activity's fields. It then attaches a debouncing click
 * listener to seven buttons, and each listener forwards the clicked view to the activity's single
 * onViewClicked handler. The button views are also kept in this object's own fields so that unbind
 * can later detach their listeners. The constructors are marked for the UI thread, and unbind may
 * be called only once per binding.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class GameEightActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private GameEightActivity target;

    /**
     * Button views kept only so unbind can remove their click listeners. Each field is assigned
     * where its button is looked up in the constructor.
     */
    private View view7f090077;
    private View view7f09011f;
    private View view7f090132;
    private View view7f090138;
    private View view7f090148;
    private View view7f09015a;
    private View view7f090160;

    @UiThread
    public GameEightActivity_ViewBinding(GameEightActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this constructor runs; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameEightActivity_ViewBinding(final GameEightActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent from source or the
        // view has another type, and the quoted description names the field in that message.
        target.tvOneStudy = Utils.findRequiredViewAsType(source, R.id.tvOneStudy, "field 'tvOneStudy'", TextView.class);
        target.ivOneOver = Utils.findRequiredViewAsType(source, R.id.ivOneOver, "field 'ivOneOver'", ImageView.class);
        target.tvTwoStudy = Utils.findRequiredViewAsType(source, R.id.tvTwoStudy, "field 'tvTwoStudy'", TextView.class);
        target.ivTwoOver = Utils.findRequiredViewAsType(source, R.id.ivTwoOver, "field 'ivTwoOver'", ImageView.class);
        target.tvThreeStudy = Utils.findRequiredViewAsType(source, R.id.tvThreeStudy, "field 'tvThreeStudy'", TextView.class);
        target.ivThreeOver = Utils.findRequiredViewAsType(source, R.id.ivThreeOver, "field 'ivThreeOver'", ImageView.class);
        target.tvFourStudy = Utils.findRequiredViewAsType(source, R.id.tvFourStudy, "field 'tvFourStudy'", TextView.class);
        target.ivFourOver = Utils.findRequiredViewAsType(source, R.id.ivFourOver, "field 'ivFourOver'", ImageView.class);
        target.tvFiveStudy = Utils.findRequiredViewAsType(source, R.id.tvFiveStudy, "field 'tvFiveStudy'", TextView.class);
        target.ivFiveOver = Utils.findRequiredViewAsType(source, R.id.ivFiveOver, "field 'ivFiveOver'", ImageView.class);
        target.tvSixStudy = Utils.findRequiredViewAsType(source, R.id.tvSixStudy, "field 'tvSixStudy'", TextView.class);
        target.ivSixOver = Utils.findRequiredViewAsType(source, R.id.ivSixOver, "field 'ivSixOver'", ImageView.class);
        // The click bindings start here. The description names the handler method rather than a
        // field, and each button gets its own listener instance that calls the same target method.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view7f090077 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending in the same frame, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the captured final constructor parameter, not the field, so it still
                // points at the activity after unbind clears this.target; that is why unbind must
                // remove the listeners.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOne, "method 'onViewClicked'");
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTwo, "method 'onViewClicked'");
        view7f090138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThree, "method 'onViewClicked'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFour, "method 'onViewClicked'");
        // btnFour is stored in view7f090132 and btnThree in view7f090148; unbind works field by
        // field, so each listener is still removed from its own button.
        view7f090132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFive, "method 'onViewClicked'");
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSix, "method 'onViewClicked'");
        view7f090160 = view;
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
        // Copies target into a local before clearing the field, so the activity's view fields can
        // still be nulled after this.target is null.
        GameEightActivity target = this.target;
        // A second unbind fails fast here instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to the views means the activity no longer holds the
        // view tree after unbinding.
        target.tvOneStudy = null;
        target.ivOneOver = null;
        target.tvTwoStudy = null;
        target.ivTwoOver = null;
        target.tvThreeStudy = null;
        target.ivThreeOver = null;
        target.tvFourStudy = null;
        target.ivFourOver = null;
        target.tvFiveStudy = null;
        target.ivFiveOver = null;
        target.tvSixStudy = null;
        target.ivSixOver = null;

        // Removing each listener cuts the path from the button back to the activity captured in
        // its listener; the stored view is then dropped.
        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090138.setOnClickListener(null);
        view7f090138 = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f090132.setOnClickListener(null);
        view7f090132 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
    }
}
