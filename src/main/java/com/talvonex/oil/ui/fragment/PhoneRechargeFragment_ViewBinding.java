/*
 * Looks up PhoneRechargeFragment's views by ID inside a source view, stores each in a field of the
 * fragment, and attaches click listeners to five of them. All lookups happen in the constructor,
 * and unbind() reverses them by nulling the fragment's fields and detaching the listeners. Each
 * clickable view is also kept in a private field of this binding, so its listener can be removed
 * without reading the fragment. Every listener is built with both this binding and the target
 * fragment.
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

public class PhoneRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); a null here means the bindings were already cleared.
   */
  private PhoneRechargeFragment target;

  /**
   * These five views carry listeners and are kept here so unbind() can detach them after the
   * fragment's fields are nulled.
   */
  private View addView;
  private View reduceView;
  private View monthView;
  private View couponView;
  private View submitView;

  @UiThread
  public PhoneRechargeFragment_ViewBinding(PhoneRechargeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if ib_add is absent from source; the description string names the
    // field and handler for that error message.
    View ib_add_view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    // castView fails unless the view found is an ImageButton.
    target.ibAdd = Utils.castView(ib_add_view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    addView = ib_add_view;
    ib_add_view.setOnClickListener(new PhoneRechargeAddClickListener(this,target));
    View ib_reduce_view = Utils.findRequiredView(source, R.id.ib_reduce, "field 'ibReduce' and method 'onViewClicked'");
    target.ibReduce = Utils.castView(ib_reduce_view, R.id.ib_reduce, "field 'ibReduce'", ImageButton.class);
    reduceView = ib_reduce_view;
    ib_reduce_view.setOnClickListener(new PhoneRechargeReduceClickListener(this,target));

    // Views with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The layout's rl_add view must be a LinearLayout, because that is the type checked here.
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    View ll_month_view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = Utils.castView(ll_month_view, R.id.ll_month, "field 'llMonth'", RelativeLayout.class);
    monthView = ll_month_view;
    ll_month_view.setOnClickListener(new PhoneRechargeMonthClickListener(this,target));
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    View ll_coupon_view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(ll_coupon_view, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
    couponView = ll_coupon_view;
    ll_coupon_view.setOnClickListener(new PhoneRechargeCouponClickListener(this,target));
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // The field tvDown is filled from the ID tv_cheaper; the two names differ.
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_cheaper, "field 'tvDown'", TextView.class);
    View bt_submit_view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(bt_submit_view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitView = bt_submit_view;
    bt_submit_view.setOnClickListener(new PhoneRechargeSubmitClickListener(this,target));
    target.tvExplan = Utils.findRequiredViewAsType(source, R.id.tv_explan, "field 'tvExplan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any field is cleared, so a
    // second unbind() call throws IllegalStateException.
    PhoneRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the retained views because the fragment's fields were nulled
    // above.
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
