/*
 * Connects MusicLessonActivity to its inflated layout with Butter Knife. The constructor looks up
 * each view by id, casts it where a typed field needs it and stores it on the activity. It also
 * gives fourteen views one kind of debounced click listener, which forwards the clicked view to
 * onViewClicked(View). The binding keeps its own reference to every clickable view, so unbind()
 * can detach those listeners after it has cleared the activity's fields. Binding has to happen
 * after the activity's content view exists, and unbind() works once: a second call throws.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

/**
 * Implements Unbinder so the owner can release every view reference and listener through one
 * unbind() call.
 */
public class MusicLessonActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; null marks a binding that has already been cleared.
     */
    private MusicLessonActivity target;

    /**
     * One private reference per clickable view, kept apart from the activity's fields because
     * unbind() nulls those first and still needs these to remove the listeners. btnBackView is the
     * only reference to the back button, which has no field on the activity.
     */
    private View btnFiveView;
    private View btnFourView;
    private View btnThreeView;
    private View btnTwoView;
    private View btnOneView;
    private View llAddView;
    private View viewAddView;
    private View viewFourView;
    private View viewThreeView;
    private View viewTwoView;
    private View viewOneView;
    private View viewSubView;
    private View llSubView;
    private View btnBackView;

    @UiThread
    public MusicLessonActivity_ViewBinding(MusicLessonActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole window
        // hierarchy. Call it only after setContentView, or the required lookups below find nothing
        // and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicLessonActivity_ViewBinding(final MusicLessonActivity target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id throws IllegalStateException naming the
        // field from the quoted description. castView throws when the view is not of the expected
        // class, so a layout change shows up at bind time rather than as a later
        // NullPointerException.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        View view;
        // For a clickable view the untyped lookup result is held in view, so the same object can
        // be cast into the field, saved in the private copy and given a listener.
        view = Utils.findRequiredView(source, R.id.btnFive, "field 'btnFive' and method 'onViewClicked'");
        target.btnFive = Utils.castView(view, R.id.btnFive, "field 'btnFive'", ImageView.class);
        btnFiveView = view;
        // DebouncingOnClickListener ignores further clicks on any debouncing listener until the
        // main thread posts its re-enable, so a fast double tap reaches onViewClicked once. Every
        // listener passes the clicked View, so the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFour, "field 'btnFour' and method 'onViewClicked'");
        target.btnFour = Utils.castView(view, R.id.btnFour, "field 'btnFour'", ImageView.class);
        btnFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThree, "field 'btnThree' and method 'onViewClicked'");
        target.btnThree = Utils.castView(view, R.id.btnThree, "field 'btnThree'", ImageView.class);
        btnThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTwo, "field 'btnTwo' and method 'onViewClicked'");
        target.btnTwo = Utils.castView(view, R.id.btnTwo, "field 'btnTwo'", ImageView.class);
        btnTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOne, "field 'btnOne' and method 'onViewClicked'");
        target.btnOne = Utils.castView(view, R.id.btnOne, "field 'btnOne'", ImageView.class);
        btnOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tvAddTitle, "field 'tvAddTitle'", TextView.class);
        // lineAdd is stored as a plain View with no cast, so any view type under that id binds.
        target.lineAdd = Utils.findRequiredView(source, R.id.lineAdd, "field 'lineAdd'");
        view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewAdd, "field 'viewAdd' and method 'onViewClicked'");
        // viewAdd and the other view* targets are plain View fields, so the lookup result is
        // assigned directly without castView.
        target.viewAdd = view;
        viewAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
        target.llFive = Utils.findRequiredViewAsType(source, R.id.llFive, "field 'llFive'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.viewFour, "field 'viewFour' and method 'onViewClicked'");
        target.viewFour = view;
        viewFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
        target.rlFour = Utils.findRequiredViewAsType(source, R.id.rlFour, "field 'rlFour'", RelativeLayout.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.llFour, "field 'llFour'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.viewThree, "field 'viewThree' and method 'onViewClicked'");
        target.viewThree = view;
        viewThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
        target.rlThree = Utils.findRequiredViewAsType(source, R.id.rlThree, "field 'rlThree'", RelativeLayout.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.llThree, "field 'llThree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.viewTwo, "field 'viewTwo' and method 'onViewClicked'");
        target.viewTwo = view;
        viewTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rlTwo, "field 'rlTwo'", RelativeLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne' and method 'onViewClicked'");
        target.viewOne = view;
        viewOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rlOne, "field 'rlOne'", RelativeLayout.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.viewSub, "field 'viewSub' and method 'onViewClicked'");
        target.viewSub = view;
        viewSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
        target.rlSub = Utils.findRequiredViewAsType(source, R.id.rlSub, "field 'rlSub'", RelativeLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.lineSub = Utils.findRequiredView(source, R.id.lineSub, "field 'lineSub'");
        view = Utils.findRequiredView(source, R.id.llSub, "field 'llSub' and method 'onViewClicked'");
        target.llSub = Utils.castView(view, R.id.llSub, "field 'llSub'", LinearLayout.class);
        llSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field detailPlayer is looked up under the detail_player id, whose name differs from
        // the field's. The view must be an EmptyControlVideo or binding fails.
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
        // btnBack only needs a click handler, so its view goes into btnBackView alone and no
        // activity field is set; unbind() has no activity field to clear for it.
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
        MusicLessonActivity target = this.target;
        // Reads the target into a local first, so the guard and the clearing use the same value.
        // If the target is already null, the method throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled up front so the binding stops holding the activity and any repeat call hits the
        // guard above.
        this.target = null;

        // Nulls every field the constructor set on the activity, so views from the released layout
        // are no longer reachable through it.
        target.tvTips = null;
        target.btnFive = null;
        target.btnFour = null;
        target.btnThree = null;
        target.btnTwo = null;
        target.btnOne = null;
        target.tvAddTitle = null;
        target.lineAdd = null;
        target.llAdd = null;
        target.viewAdd = null;
        target.tvAdd = null;
        target.rlAdd = null;
        target.llFive = null;
        target.viewFour = null;
        target.tvFour = null;
        target.rlFour = null;
        target.llFour = null;
        target.viewThree = null;
        target.tvThree = null;
        target.rlThree = null;
        target.llThree = null;
        target.viewTwo = null;
        target.tvTwo = null;
        target.rlTwo = null;
        target.llTwo = null;
        target.viewOne = null;
        target.tvOne = null;
        target.rlOne = null;
        target.llOne = null;
        target.viewSub = null;
        target.tvSub = null;
        target.rlSub = null;
        target.tvSubTitle = null;
        target.lineSub = null;
        target.llSub = null;
        target.detailPlayer = null;

        // Each listener captured the activity through the final target parameter. Removing the
        // listener and then dropping the private reference lets the views and the activity be
        // released independently.
        btnFiveView.setOnClickListener(null);
        btnFiveView = null;
        btnFourView.setOnClickListener(null);
        btnFourView = null;
        btnThreeView.setOnClickListener(null);
        btnThreeView = null;
        btnTwoView.setOnClickListener(null);
        btnTwoView = null;
        btnOneView.setOnClickListener(null);
        btnOneView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        viewAddView.setOnClickListener(null);
        viewAddView = null;
        viewFourView.setOnClickListener(null);
        viewFourView = null;
        viewThreeView.setOnClickListener(null);
        viewThreeView = null;
        viewTwoView.setOnClickListener(null);
        viewTwoView = null;
        viewOneView.setOnClickListener(null);
        viewOneView = null;
        viewSubView.setOnClickListener(null);
        viewSubView = null;
        llSubView.setOnClickListener(null);
        llSubView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
