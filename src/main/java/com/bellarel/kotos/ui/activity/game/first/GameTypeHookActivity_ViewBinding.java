/*
 * Connects GameTypeHookActivity's view fields and click handling to its layout, and undoes that on
 * request. The constructor looks up fourteen views by id and stores them in the activity's fields.
 * It then looks up eight buttons, keeps each one in a private field, and routes their clicks to
 * the activity's onViewClicked. unbind reverses this: it nulls the activity's fields, detaches
 * each button listener and drops the button references. Both constructors are meant for the UI
 * thread, and each binding can be unbound once.
 */
package com.bellarel.kotos.ui.activity.game.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class GameTypeHookActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it first, so null here
     * means unbind has already run.
     */
    private GameTypeHookActivity target;

    /**
     * The buttons are kept only so that unbind can reach them to remove their listeners.
     */
    private View btnBack;
    private View btnKnowHook;
    private View btnCup;
    private View btnTrain;
    private View btnShadow;
    private View btnHigh;
    private View btnMiddle;
    private View btnLow;

    @UiThread
    public GameTypeHookActivity_ViewBinding(GameTypeHookActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameTypeHookActivity_ViewBinding(final GameTypeHookActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, with the quoted field text in the
        // message, if the id is missing from the layout or the view has a different type. A layout
        // change therefore fails at bind time rather than later as a null field.
        target.tvKnowHookStudy = Utils.findRequiredViewAsType(source, R.id.tvKnowHookStudy, "field 'tvKnowHookStudy'", TextView.class);
        target.ivKnowHookOver = Utils.findRequiredViewAsType(source, R.id.ivKnowHookOver, "field 'ivKnowHookOver'", ImageView.class);
        target.tvCupStudy = Utils.findRequiredViewAsType(source, R.id.tvCupStudy, "field 'tvCupStudy'", TextView.class);
        target.ivHookCupOver = Utils.findRequiredViewAsType(source, R.id.ivHookCupOver, "field 'ivHookCupOver'", ImageView.class);
        target.tvTrainStudy = Utils.findRequiredViewAsType(source, R.id.tvTrainStudy, "field 'tvTrainStudy'", TextView.class);
        target.ivHookTrainOver = Utils.findRequiredViewAsType(source, R.id.ivHookTrainOver, "field 'ivHookTrainOver'", ImageView.class);
        target.tvShadowStudy = Utils.findRequiredViewAsType(source, R.id.tvShadowStudy, "field 'tvShadowStudy'", TextView.class);
        target.ivHookShadowOver = Utils.findRequiredViewAsType(source, R.id.ivHookShadowOver, "field 'ivHookShadowOver'", ImageView.class);
        target.tvHighStudy = Utils.findRequiredViewAsType(source, R.id.tvHighStudy, "field 'tvHighStudy'", TextView.class);
        target.ivHookHighOver = Utils.findRequiredViewAsType(source, R.id.ivHookHighOver, "field 'ivHookHighOver'", ImageView.class);
        target.tvMiddleStudy = Utils.findRequiredViewAsType(source, R.id.tvMiddleStudy, "field 'tvMiddleStudy'", TextView.class);
        target.ivHookMiddleOver = Utils.findRequiredViewAsType(source, R.id.ivHookMiddleOver, "field 'ivHookMiddleOver'", ImageView.class);
        target.tvLowStudy = Utils.findRequiredViewAsType(source, R.id.tvLowStudy, "field 'tvLowStudy'", TextView.class);
        target.ivHookLowOver = Utils.findRequiredViewAsType(source, R.id.ivHookLowOver, "field 'ivHookLowOver'", ImageView.class);
        // One local is reused for each button: look it up, keep it in its field, then attach a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBack = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, so a fast double tap reaches onViewClicked once. All
        // eight buttons call the same onViewClicked with the clicked view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnKnowHook, "method 'onViewClicked'");
        btnKnowHook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCup, "method 'onViewClicked'");
        btnCup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTrain, "method 'onViewClicked'");
        btnTrain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShadow, "method 'onViewClicked'");
        btnShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHigh, "method 'onViewClicked'");
        btnHigh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMiddle, "method 'onViewClicked'");
        btnMiddle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLow, "method 'onViewClicked'");
        btnLow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTypeHookActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest keeps the binding marked as cleared even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object outlives its layout.
        target.tvKnowHookStudy = null;
        target.ivKnowHookOver = null;
        target.tvCupStudy = null;
        target.ivHookCupOver = null;
        target.tvTrainStudy = null;
        target.ivHookTrainOver = null;
        target.tvShadowStudy = null;
        target.ivHookShadowOver = null;
        target.tvHighStudy = null;
        target.ivHookHighOver = null;
        target.tvMiddleStudy = null;
        target.ivHookMiddleOver = null;
        target.tvLowStudy = null;
        target.ivHookLowOver = null;

        // Each anonymous listener holds the activity through its captured target, so removing the
        // listeners breaks the path from the views back to the activity.
        btnBack.setOnClickListener(null);
        btnBack = null;
        btnKnowHook.setOnClickListener(null);
        btnKnowHook = null;
        btnCup.setOnClickListener(null);
        btnCup = null;
        btnTrain.setOnClickListener(null);
        btnTrain = null;
        btnShadow.setOnClickListener(null);
        btnShadow = null;
        btnHigh.setOnClickListener(null);
        btnHigh = null;
        btnMiddle.setOnClickListener(null);
        btnMiddle = null;
        btnLow.setOnClickListener(null);
        btnLow = null;
    }
}
