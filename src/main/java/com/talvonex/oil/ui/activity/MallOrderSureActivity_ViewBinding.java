/*
 * Finds every view of the order confirmation screen under the given root, assigns the fields the
 * activity uses and puts one listener object on each of the five clickable views; unbind clears
 * the binding and detaches them. The back arrow gets no listener here because
 * MallOrderSureActivity sets its own. The minus, plus and submit views have no fields and are held
 * only in clickViews.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the order confirmation screen; the address rows, minus, plus and submit go to onViewClicked. */
public class MallOrderSureActivity_ViewBinding implements Unbinder {
  private MallOrderSureActivity target;
  /**
   * Holds the five clickable views so unbind can detach their listeners.
   */
  private View[] clickViews;

  @UiThread
  public MallOrderSureActivity_ViewBinding(MallOrderSureActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderSureActivity_ViewBinding(MallOrderSureActivity target, View source) {
    this.target = target;
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    // Found as plain Views, so any view type may carry these ids.
    target.llAddAddress = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Each findRequiredView throws, naming the method, when the layout lacks the id.
    clickViews = new View[]{target.llAddAddress, target.rlAddress, Utils.findRequiredView(source, R.id.tv_minus, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'")};
    // The indices follow the array's order: add address, address, minus, plus, submit; reordering
    // it moves each listener.
    clickViews[0].setOnClickListener(new MallOrderSureAddAddressClickListener(this, target));
    clickViews[1].setOnClickListener(new MallOrderSureAddressClickListener(this, target));
    clickViews[2].setOnClickListener(new MallOrderSureMinusClickListener(this, target));
    clickViews[3].setOnClickListener(new MallOrderSurePlusClickListener(this, target));
    clickViews[4].setOnClickListener(new MallOrderSureSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
