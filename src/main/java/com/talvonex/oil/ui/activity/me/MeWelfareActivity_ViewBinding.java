/*
 * Binds the views of a welfare screen into a MeWelfareActivity's fields and routes clicks on five
 * of them to that activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under a source view, casts it where a type is needed, and assigns it to the target.
 * It also keeps its own references to the clickable views. unbind clears the target's view fields
 * and detaches those listeners, and works only once.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MeWelfareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a non-null value means the bindings are still
   * live.
   */
  private MeWelfareActivity target;

  /**
   * These fields hold the clickable views themselves, so unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View viewTitleLeftimageview;

  private View viewTitleRighttextview;

  private View viewTvHistoryCoupons;

  private View viewTvHelp;

  private View viewTvCallPhone;

  @UiThread
  public MeWelfareActivity_ViewBinding(MeWelfareActivity target) {
    // The window's decor view is the root of the activity's view tree, so the layout must already
    // be set, or the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeWelfareActivity_ViewBinding(final MeWelfareActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the error message when a required view is missing or
    // has the wrong type.
    target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, so the same View can be kept in
    // viewTitleLeftimageview for listener cleanup.
    view = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'");
    target.titleLeftimageview = Utils.castView(view, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    viewTitleLeftimageview = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, so onViewClicked must tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_righttextview, "field 'titleRighttextview' and method 'onViewClicked'");
    target.titleRighttextview = Utils.castView(view, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
    viewTitleRighttextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
    // This divider is bound as a plain View, so no cast is applied.
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_history_coupons, "field 'tvHistoryCoupons' and method 'onViewClicked'");
    target.tvHistoryCoupons = Utils.castView(view, R.id.tv_history_coupons, "field 'tvHistoryCoupons'", TextView.class);
    viewTvHistoryCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    viewTvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeWelfareActivity target = this.target;
    // A second unbind call lands here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    target.titleLefttextview = null;
    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.titleCenterimageview = null;
    target.titleRighttextview = null;
    target.titleRightimageview = null;
    target.viewLineBottom = null;
    target.rlTitle = null;
    target.rvNews = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.tvHistoryCoupons = null;
    target.tvHelp = null;
    target.tvCallPhone = null;
    target.llBottom = null;

    // Each anonymous listener captures the activity, so removing it here drops those views'
    // references to the activity.
    viewTitleLeftimageview.setOnClickListener(null);
    viewTitleLeftimageview = null;
    viewTitleRighttextview.setOnClickListener(null);
    viewTitleRighttextview = null;
    viewTvHistoryCoupons.setOnClickListener(null);
    viewTvHistoryCoupons = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewTvCallPhone.setOnClickListener(null);
    viewTvCallPhone = null;
  }
}
