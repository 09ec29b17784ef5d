/*
 * Binds the scoreboard screen's title bar, name, amount and list fields to views looked up by id,
 * and clears them on unbind. The one-argument constructor takes the activity's window decor view
 * as the root and passes it to the two-argument constructor, which fills every field. Butter
 * Knife's required lookup throws if an id is absent or its view has the wrong type, so the layout
 * must hold all seven views. Unbind nulls the fields and may run only once.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class ScoreboardActivity_ViewBinding implements Unbinder {
  private ScoreboardActivity target;

  @UiThread
  public ScoreboardActivity_ViewBinding(ScoreboardActivity target) {
    // The decor view is the window's root, so the activity's content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreboardActivity_ViewBinding(ScoreboardActivity target, View source) {
    this.target = target;

    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distributionMoney, "field 'tvDistributionMoney'", TextView.class);
    target.rvScoreboard = Utils.findRequiredViewAsType(source, R.id.rv_scoreboard, "field 'rvScoreboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreboardActivity target = this.target;
    // The saved target is cleared before the fields, so a second unbind throws here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.titleRighttextview = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvDistributionMoney = null;
    target.rvScoreboard = null;
  }
}
