/*
 * Connects a KnowMusicRangeActivity to its layout with ButterKnife. The constructor looks up the
 * video player and ten buttons under a root view, stores the player on the activity, and gives
 * each button a debouncing click listener that forwards to the activity's onViewClicked. The
 * button views are kept in fields so unbind can detach those listeners later. unbind may run at
 * most once; afterwards the activity's player field is null and no button holds a listener
 * pointing back at the activity.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

public class KnowMusicRangeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so null marks a binding that has already been
     * released.
     */
    private KnowMusicRangeActivity target;

    /**
     * Kept so unbind can remove this button's listener; the other button-view fields below follow
     * the same rule.
     */
    private View btnMonkeyView;

    private View btnBirdView;

    private View btnFishView;

    private View btnFoxView;

    private View btnElephantView;

    private View btnFrogView;

    private View btnBearView;

    private View btnRabbitView;

    private View btnAntView;

    private View btnCloseView;

    @UiThread
    public KnowMusicRangeActivity_ViewBinding(KnowMusicRangeActivity target) {
        // Uses the window's decor view as the search root, so each id must exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowMusicRangeActivity_ViewBinding(final KnowMusicRangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming 'detailPlayer' if the id is missing or
        // the view is not an EmptyControlVideo, so a layout mismatch shows up at bind time instead
        // of as a later null.
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
        view = Utils.findRequiredView(source, R.id.btnMonkey, "method 'onViewClicked'");
        btnMonkeyView = view;
        // All ten buttons share one target method, so the activity receives the clicked View and
        // must tell the buttons apart itself. The debouncing listener drops a repeat click that
        // arrives before the previous one has finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBird, "method 'onViewClicked'");
        btnBirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFish, "method 'onViewClicked'");
        btnFishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFox, "method 'onViewClicked'");
        btnFoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnElephant, "method 'onViewClicked'");
        btnElephantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFrog, "method 'onViewClicked'");
        btnFrogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBear, "method 'onViewClicked'");
        btnBearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRabbit, "method 'onViewClicked'");
        btnRabbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAnt, "method 'onViewClicked'");
        btnAntView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close button goes through the same onViewClicked as the nine animal buttons rather
        // than a separate handler.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
        btnCloseView = view;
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
        // Clearing target before anything else makes a second unbind call hit the null check and
        // throw instead of touching the fields again.
        KnowMusicRangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailPlayer = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // holds through its captured target.
        btnMonkeyView.setOnClickListener(null);
        btnMonkeyView = null;
        btnBirdView.setOnClickListener(null);
        btnBirdView = null;
        btnFishView.setOnClickListener(null);
        btnFishView = null;
        btnFoxView.setOnClickListener(null);
        btnFoxView = null;
        btnElephantView.setOnClickListener(null);
        btnElephantView = null;
        btnFrogView.setOnClickListener(null);
        btnFrogView = null;
        btnBearView.setOnClickListener(null);
        btnBearView = null;
        btnRabbitView.setOnClickListener(null);
        btnRabbitView = null;
        btnAntView.setOnClickListener(null);
        btnAntView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
