/*
 * Fills the details screen's view fields from the given root and wires four click targets, each
 * through its own listener class built with this binding and the activity. Those views are kept in
 * clickViews for unbind. unbind runs once: it clears the target reference and detaches all four
 * listeners, but leaves the activity's view fields set. A second call throws.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the order details screen; back, cancel, confirm and customer service go to onViewClicked. */
public class MallOrderDetailsActivity_ViewBinding implements Unbinder {
  private MallOrderDetailsActivity target;
  /**
   * Fixed order: 0 is back, 1 cancel, 2 confirm, 3 service, matching the listener assignments
   * below.
   */
  private View[] clickViews;

  @UiThread
  public MallOrderDetailsActivity_ViewBinding(MallOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderDetailsActivity_ViewBinding(MallOrderDetailsActivity target, View source) {
    this.target = target;
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Cancel and confirm are type-checked here, then reused at slots 1 and 2 instead of being
    // looked up again.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'", TextView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'"), target.tvCancel,
        target.tvConfirm, Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'")};
    clickViews[0].setOnClickListener(new MallOrderDetailsBackClickListener(this, target));
    clickViews[1].setOnClickListener(new MallOrderDetailsCancelClickListener(this, target));
    clickViews[2].setOnClickListener(new MallOrderDetailsConfirmClickListener(this, target));
    clickViews[3].setOnClickListener(new MallOrderDetailsServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check runs before target is cleared, so only the first call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // All four listeners are removed; the array itself is kept.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
