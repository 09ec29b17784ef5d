/*
 * Wires AssetsAnalysisXiaoyyActivity's views. It sets the title and four amount views on the
 * activity and gives the back arrow and the my-investment link listeners that lead to
 * onViewClicked. unbind reverses this: it nulls the activity's fields, then detaches and drops
 * both clickable views.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Binds the asset analysis screen; its two clickable views go to onViewClicked, and are kept here
 * so unbind can detach their listeners.
 */
public class AssetsAnalysisXiaoyyActivity_ViewBinding implements Unbinder {
  private AssetsAnalysisXiaoyyActivity target;

  private View backView;
  private View investView;

  @UiThread
  public AssetsAnalysisXiaoyyActivity_ViewBinding(AssetsAnalysisXiaoyyActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsAnalysisXiaoyyActivity_ViewBinding(final AssetsAnalysisXiaoyyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, naming the field in the message.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    // The two clickable views are kept so unbind can detach their listeners.
    backView = Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'");
    backView.setOnClickListener(new AssetsAnalysisBackClickListener(this, target));
    investView = Utils.findRequiredView(source, R.id.tv_my_invest, "method 'onViewClicked'");
    investView.setOnClickListener(new AssetsAnalysisMyInvestClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared first, so a second unbind throws
    // instead of nulling twice.
    AssetsAnalysisXiaoyyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.titleCentertextview = null;
    target.tvTotalAssets = null;
    target.tvBalance = null;
    target.tvPrincipal = null;
    target.tvIncome = null;

    backView.setOnClickListener(null);
    backView = null;
    investView.setOnClickListener(null);
    investView = null;
  }
}
