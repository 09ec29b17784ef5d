/*
 * Assigns the title, version and cache views from the given root. The cache, help and service rows
 * are wired to listener classes built with this binding and the activity. unbind runs once: it
 * nulls the target and its four view fields, detaches the three row listeners and drops the array.
 * A second call throws.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the about screen; its three rows go to onViewClicked. */
public class MeAboutActivity_ViewBinding implements Unbinder {
  private MeAboutActivity target;

  private View[] clickViews;

  @UiThread
  public MeAboutActivity_ViewBinding(MeAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAboutActivity_ViewBinding(MeAboutActivity target, View source) {
    this.target = target;

    // Stored as a plain View with no type check. The activity wires its back listener itself in
    // initView.
    target.titleLeftimageview = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview'");
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // Fixed order: 0 is the cache row, 1 help, 2 service, matching the listener assignments below.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.rl_cache, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'")};
    clickViews[0].setOnClickListener(new MeAboutCacheClickListener(this, target));
    clickViews[1].setOnClickListener(new MeAboutHelpClickListener(this, target));
    clickViews[2].setOnClickListener(new MeAboutServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.tvVersion = null;
    target.tvCache = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The array is dropped only after every listener has been removed.
    clickViews = null;
  }
}
