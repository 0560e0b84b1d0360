/*
 * Connects a GameNineActivity to its layout. Five label/image pairs are looked up in the source
 * view and written into the activity's fields. Six buttons, back plus entries one to five, each
 * get a debouncing click listener that passes the clicked view to the activity's onViewClicked.
 * This object keeps the buttons in its own fields only so unbind can detach those listeners.
 * unbind clears the activity's view fields and the listeners, and a second call throws
 * IllegalStateException.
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

public class GameNineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private GameNineActivity target;

    /**
     * Button views held for unbind: btnFour is in view7f090132 and btnThree in view7f090148, each
     * assigned where that button is found.
     */
    private View view7f090077;
    private View view7f09011f;
    private View view7f090138;
    private View view7f090148;
    private View view7f090132;
    private View view7f09015a;

    @UiThread
    public GameNineActivity_ViewBinding(GameNineActivity target) {
        // Searches from the decor view, so setContentView must have run first; otherwise the
        // required lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameNineActivity_ViewBinding(final GameNineActivity target, View source) {
        this.target = target;

        View view;
        // Each view must be the named TextView or ImageView type; a wrong type or a missing id
        // throws, with this description in the message.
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
        // These six click targets match the id list on the activity's onViewClicked, and the
        // description string names that method in any lookup error.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view7f090077 = view;
        // Debouncing lets only the first of several rapid taps through, so onViewClicked does not
        // start the same screen twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Captures the constructor parameter, so the listener keeps the activity reachable
                // until unbind removes it from the button.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
        // makes any later unbind fail at the check below.
        GameNineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are removed before the fields are dropped, because each field is this object's
        // only handle on its button.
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
    }
}
