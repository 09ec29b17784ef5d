/*
 * Connects the investment details layout to the screen's fields and click handler, and tears that
 * connection down in unbind. The constructor assigns the six text fields first. It then looks up
 * the four clickable views into clickViews and gives each one a listener class that holds this
 * binding and the target. unbind clears target first, then the fields, then every listener.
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
 * Binds the investment details screen; its four clickable views all go to onClick, and are kept
 * here so unbind can detach their listeners.
 */
public class MyInvestDetailsActivity_ViewBinding implements Unbinder {
  private MyInvestDetailsActivity target;

  private View[] clickViews;

  @UiThread
  public MyInvestDetailsActivity_ViewBinding(MyInvestDetailsActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvestDetailsActivity_ViewBinding(final MyInvestDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names what needed it.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvInvestTime = Utils.findRequiredViewAsType(source, R.id.tv_invest_time, "field 'tvInvestTime'", TextView.class);
    // The positions fix the listener pairing below: back, product, product detail, agreement.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_product, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_product_detail, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'")};
    clickViews[0].setOnClickListener(new InvestDetailsBackClick(this, target));
    clickViews[1].setOnClickListener(new InvestDetailsProductClick(this, target));
    clickViews[2].setOnClickListener(new InvestDetailsProductDetailClick(this, target));
    clickViews[3].setOnClickListener(new InvestDetailsAgreementClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvestDetailsActivity target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentertextview = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.tvIncome = null;
    target.tvInvestTime = null;

    // Removing the listeners lets the views drop the binding and activity they hold.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
