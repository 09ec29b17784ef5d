/*
 * Connects OrderSelectActivity to its layout, ButterKnife style. The constructor finds the title
 * view and four click views, stores the title view in the activity, and gives each click view a
 * listener built from this binding and the activity. unbind clears the target and detaches those
 * listeners, and may run only once.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the order kind chooser; back and the three kinds go to onViewClicked. */
public class OrderSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to spot a second call.
   */
  private OrderSelectActivity target;
  /**
   * The four click views are kept here so unbind can reach them again.
   */
  private View[] clickViews;

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target) {
    // With no source given, the window's decor view is the root that the ids are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType looks up the view by id; the quoted text names the field in its error
    // if the view is missing.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    // The position in this array fixes which listener a view gets below: 0 back, 1 recharge, 2 oil
    // card, 3 mall.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_recharge_order, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_oil_card_order, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_mall_order, "method 'onViewClicked'")};
    // Each listener gets both this binding and the target activity.
    clickViews[0].setOnClickListener(new OrderSelectBackClickListener(this, target));
    clickViews[1].setOnClickListener(new OrderSelectRechargeOrderClickListener(this, target));
    clickViews[2].setOnClickListener(new OrderSelectOilCardOrderClickListener(this, target));
    clickViews[3].setOnClickListener(new OrderSelectMallOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of running the detach loop again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // Every click view loses its listener.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
