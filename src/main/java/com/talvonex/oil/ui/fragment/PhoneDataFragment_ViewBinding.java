/*
 * Looks up every view a PhoneDataFragment uses in an inflated layout, stores each in the
 * fragment's fields, and attaches click listeners to five of them. unbind reverses both steps. The
 * constructor must run on the UI thread once the layout exists. unbind may run only once, and
 * afterwards every bound field of the fragment is null.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;
/** Binds the views of a PhoneDataFragment and its five click handlers, as PhoneRechargeFragment_ViewBinding does. */
public class PhoneDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private PhoneDataFragment target;
  /**
   * The five clickable views are kept here so that unbind can detach their listeners without
   * looking them up again.
   */
  private View addView;
  private View reduceView;
  private View monthView;
  private View couponView;
  private View submitView;

  @UiThread
  public PhoneDataFragment_ViewBinding(PhoneDataFragment target, View source) {
    this.target = target;
    // findRequiredView throws with this description when the layout has no such id, so a renamed
    // or removed view fails at binding time instead of leaving a null field.
    View ib_add_view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    // castView throws in the same way when the view is not an ImageButton.
    target.ibAdd = Utils.castView(ib_add_view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    addView = ib_add_view;
    // Only the five views kept in fields get listeners, because unbind detaches exactly those
    // five.
    ib_add_view.setOnClickListener(new PhoneDataAddClickListener(this,target));
    View ib_reduce_view = Utils.findRequiredView(source, R.id.ib_reduce, "field 'ibReduce' and method 'onViewClicked'");
    target.ibReduce = Utils.castView(ib_reduce_view, R.id.ib_reduce, "field 'ibReduce'", ImageButton.class);
    reduceView = ib_reduce_view;
    ib_reduce_view.setOnClickListener(new PhoneDataReduceClickListener(this,target));

    // Views that only display data are found and cast in one step and keep no reference here,
    // since there is no listener to remove from them.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // rl_add must be a LinearLayout in the layout; any other type makes this cast fail.
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    View ll_month_view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = Utils.castView(ll_month_view, R.id.ll_month, "field 'llMonth'", RelativeLayout.class);
    monthView = ll_month_view;
    ll_month_view.setOnClickListener(new PhoneDataMonthClickListener(this,target));
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    View ll_coupon_view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(ll_coupon_view, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
    couponView = ll_coupon_view;
    ll_coupon_view.setOnClickListener(new PhoneDataCouponClickListener(this,target));
    // This binding requires tv_one_month, while the PhonePackageFragment binding has no such
    // lookup, so the two layouts differ at this point.
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // The tv_cheaper view ends up in the field named tvDown.
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_cheaper, "field 'tvDown'", TextView.class);
    View bt_submit_view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(bt_submit_view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitView = bt_submit_view;
    bt_submit_view.setOnClickListener(new PhoneDataSubmitClickListener(this,target));
    target.tvExplan = Utils.findRequiredViewAsType(source, R.id.tv_explan, "field 'tvExplan'", TextView.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // call finds null and throws instead of clearing twice.
    PhoneDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released while the fragment itself lives on past
    // its view hierarchy.
    target.ibAdd = null;
    target.ibReduce = null;
    target.tvMoney = null;
    target.rlAdd = null;
    target.tvMoneyType = null;
    target.rvPackage = null;
    target.tvMonth = null;
    target.llMonth = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvOneMonth = null;
    target.tvAllMoney = null;
    target.tvDown = null;
    target.btSubmit = null;
    target.tvExplan = null;
    // Detaching each listener drops the view's hold on a listener that references this binding and
    // the fragment. The kept view is then nulled too.
    addView.setOnClickListener(null);
    addView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
