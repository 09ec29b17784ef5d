/*
 * Binds views from a MainActivity layout to the activity's fields and sends clicks on five
 * bottom-bar views to its onViewClicked method, then undoes that wiring. The constructor looks up
 * each view by id under a source view, casting it where the field has a typed class. It keeps its
 * own reference to each clickable view so unbind can detach their listeners later. unbind works
 * once after construction; a second call throws.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Held apart from the target's fields so unbind can still reach these views after those fields
     * are nulled.
     */
    private View viewTvHome;
    private View viewTvInvest;
    private View viewImgActivity;
    private View viewTvFind;
    private View viewTvPerson;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a FrameLayout; the quoted text only names
        // the field in that error.
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        viewTvHome = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches onViewClicked once. The clicked view is
        // passed on, letting the activity tell the five sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invest, "field 'tvInvest' and method 'onViewClicked'");
        target.tvInvest = Utils.castView(view, R.id.tv_invest, "field 'tvInvest'", TextView.class);
        viewTvInvest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_activity, "field 'imgActivity' and method 'onViewClicked'");
        target.imgActivity = Utils.castView(view, R.id.img_activity, "field 'imgActivity'", ImageView.class);
        viewImgActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
        target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
        viewTvFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
        target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
        viewTvPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // Kept as a plain View, with no cast and no listener.
        target.mainRedCircle = Utils.findRequiredView(source, R.id.main_red_circle, "field 'mainRedCircle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Nulling target right after this check is what makes a repeated unbind fail here instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentContent = null;
        target.tvHome = null;
        target.tvInvest = null;
        target.imgActivity = null;
        target.tvFind = null;
        target.tvPerson = null;
        target.llBottom = null;
        target.mainRedCircle = null;

        // Removing listeners stops these views from calling into the activity once it is released.
        viewTvHome.setOnClickListener(null);
        viewTvHome = null;
        viewTvInvest.setOnClickListener(null);
        viewTvInvest = null;
        viewImgActivity.setOnClickListener(null);
        viewImgActivity = null;
        viewTvFind.setOnClickListener(null);
        viewTvFind = null;
        viewTvPerson.setOnClickListener(null);
        viewTvPerson = null;
    }
}
