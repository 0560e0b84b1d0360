/*
 * Binds GameTypeKnowActivity's seventeen view fields and five buttons to its layout, and releases
 * them again. The constructor fills the activity's fields by id lookup. It then stores each button
 * privately and forwards its clicks to the activity's onViewClicked, which picks the action by
 * view id. unbind nulls the activity's fields, removes every button listener and clears the stored
 * buttons. Construction belongs on the UI thread, and a binding can be unbound once.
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

public class GameTypeKnowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as "already cleared".
     */
    private GameTypeKnowActivity target;

    private View btnBack;
    private View btnKnow;
    private View btnSit;
    private View btnStart;
    private View btnStory;

    @UiThread
    public GameTypeKnowActivity_ViewBinding(GameTypeKnowActivity target) {
        // The decor view is the search root, so setContentView must already have run or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameTypeKnowActivity_ViewBinding(final GameTypeKnowActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field in the message, when the
        // id is absent or the view's type differs. A mismatched layout therefore fails here rather
        // than inside searchLevel.
        target.tvGameTypeBrief = Utils.findRequiredViewAsType(source, R.id.tvGameTypeBrief, "field 'tvGameTypeBrief'", TextView.class);
        target.ivKnowHook = Utils.findRequiredViewAsType(source, R.id.ivKnowHook, "field 'ivKnowHook'", ImageView.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
        target.tvKnowStudy = Utils.findRequiredViewAsType(source, R.id.tvKnowStudy, "field 'tvKnowStudy'", TextView.class);
        target.ivKnowOver = Utils.findRequiredViewAsType(source, R.id.ivKnowOver, "field 'ivKnowOver'", ImageView.class);
        target.ivSit = Utils.findRequiredViewAsType(source, R.id.ivSit, "field 'ivSit'", ImageView.class);
        target.tvSit = Utils.findRequiredViewAsType(source, R.id.tvSit, "field 'tvSit'", TextView.class);
        target.tvSitStudy = Utils.findRequiredViewAsType(source, R.id.tvSitStudy, "field 'tvSitStudy'", TextView.class);
        target.ivSitOver = Utils.findRequiredViewAsType(source, R.id.ivSitOver, "field 'ivSitOver'", ImageView.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.ivStart, "field 'ivStart'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.tvStartStudy = Utils.findRequiredViewAsType(source, R.id.tvStartStudy, "field 'tvStartStudy'", TextView.class);
        target.ivStartOver = Utils.findRequiredViewAsType(source, R.id.ivStartOver, "field 'ivStartOver'", ImageView.class);
        target.ivStory = Utils.findRequiredViewAsType(source, R.id.ivStory, "field 'ivStory'", ImageView.class);
        target.tvStory = Utils.findRequiredViewAsType(source, R.id.tvStory, "field 'tvStory'", TextView.class);
        target.tvStoryStudy = Utils.findRequiredViewAsType(source, R.id.tvStoryStudy, "field 'tvStoryStudy'", TextView.class);
        target.ivStoryOver = Utils.findRequiredViewAsType(source, R.id.ivStoryOver, "field 'ivStoryOver'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBack = view;
        // The debouncing listener ignores a click that comes before the main thread re-enables
        // clicks after the last one. This keeps a double tap from starting the same lesson
        // activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnKnow, "method 'onViewClicked'");
        btnKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSit, "method 'onViewClicked'");
        btnSit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'onViewClicked'");
        btnStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStory, "method 'onViewClicked'");
        btnStory = view;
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
        GameTypeKnowActivity target = this.target;
        // Calling unbind a second time throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding counts as released even if a later step throws.
        this.target = null;

        // Nulling these fields lets the views be collected while the activity object itself is
        // still referenced.
        target.tvGameTypeBrief = null;
        target.ivKnowHook = null;
        target.tvKnow = null;
        target.tvKnowStudy = null;
        target.ivKnowOver = null;
        target.ivSit = null;
        target.tvSit = null;
        target.tvSitStudy = null;
        target.ivSitOver = null;
        target.ivStart = null;
        target.tvStart = null;
        target.tvStartStudy = null;
        target.ivStartOver = null;
        target.ivStory = null;
        target.tvStory = null;
        target.tvStoryStudy = null;
        target.ivStoryOver = null;

        // Each listener captured the activity as target, so detaching it removes the views' link
        // back to the activity.
        btnBack.setOnClickListener(null);
        btnBack = null;
        btnKnow.setOnClickListener(null);
        btnKnow = null;
        btnSit.setOnClickListener(null);
        btnSit = null;
        btnStart.setOnClickListener(null);
        btnStart = null;
        btnStory.setOnClickListener(null);
        btnStory = null;
    }
}
