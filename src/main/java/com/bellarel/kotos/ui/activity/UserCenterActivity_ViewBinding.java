/*
 * Connects UserCenterActivity to its layout. Four views that are both fields and click targets are
 * found once, cast and stored; four more are bound as plain fields; six others only get a
 * listener. Every listener forwards the clicked view to onViewClicked, which switches on its id.
 * Each click view is also kept in a private field so unbind can detach exactly the listeners it
 * attached.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

/**
 * Binds the profile's views and routes every entry to onViewClicked; TeacherCenterActivity is bound
 * through this class too.
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    private UserCenterActivity target;

    /**
     * Views held only for unbind; ivBack, llArticle, llFollow, llMessage, llBuyRecord and
     * btnLogout are not activity fields, while the other four are also assigned to the activity.
     */
    private View ivBackView;

    private View ivHeadView;

    private View tvNameView;

    private View llArticleView;

    private View llFollowView;

    private View llMessageView;

    private View llBuyRecordView;

    private View llCodeView;

    private View llTeacherView;

    private View btnLogoutView;

    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // Binding against the decor view searches the whole window for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        View view;
        // A view used both as a field and as a click target is looked up once with
        // findRequiredView, then castView checks its class, so a layout that lacks the id or uses
        // another widget type fails here with the quoted description.
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        // The listener captures the final constructor parameter, not this.target, so clearing the
        // field in unbind does not release the activity; removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvName follows the same look-up, cast and listener pattern as ivHead.
        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count labels are display-only and need no listener.
        target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tvArticleNum, "field 'tvArticleNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tvMessageNum, "field 'tvMessageNum'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
        // llCode and llTeacher are assigned to fields so the activity or a subclass can change
        // their visibility.
        view = Utils.findRequiredView(source, R.id.llCode, "field 'llCode' and method 'onViewClicked'");
        target.llCode = Utils.castView(view, R.id.llCode, "field 'llCode'", LinearLayout.class);
        llCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTeacher, "field 'llTeacher' and method 'onViewClicked'");
        target.llTeacher = Utils.castView(view, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
        llTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are not activity fields; the shared local is reused, and the only
        // lasting reference is the private field used by unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llArticle, "method 'onViewClicked'");
        llArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFollow, "method 'onViewClicked'");
        llFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMessage, "method 'onViewClicked'");
        llMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBuyRecord, "method 'onViewClicked'");
        llBuyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onViewClicked'");
        btnLogoutView = view;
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
        UserCenterActivity target = this.target;
        // A second unbind throws here rather than dereferencing the views nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to the views; any later use of them
        // will throw NullPointerException.
        target.ivHead = null;
        target.tvName = null;
        target.tvArticleNum = null;
        target.tvFollowNum = null;
        target.tvMessageNum = null;
        target.tvCardNum = null;
        target.llCode = null;
        target.llTeacher = null;

        // Each of the ten listeners is removed so no view keeps a path back to the activity
        // through its anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        llArticleView.setOnClickListener(null);
        llArticleView = null;
        llFollowView.setOnClickListener(null);
        llFollowView = null;
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        llBuyRecordView.setOnClickListener(null);
        llBuyRecordView = null;
        llCodeView.setOnClickListener(null);
        llCodeView = null;
        llTeacherView.setOnClickListener(null);
        llTeacherView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
    }
}
