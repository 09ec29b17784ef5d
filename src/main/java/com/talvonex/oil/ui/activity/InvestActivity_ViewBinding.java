/*
 * Looks up the invest screen's views under a source view, stores them into the activity's fields,
 * and puts one click listener on each clickable view. Both constructors end in the two-argument
 * one; the one-argument form searches the whole window. The clickViews array fixes the order in
 * which listeners are attached, and unbind walks that same array to take them off. unbind works
 * once: it clears the target first, so a second call throws.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Binds the invest screen; its six clickable views all go to onViewClicked, and are kept here so
 * unbind can detach their listeners.
 */
public class InvestActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind treats a null here as already cleared.
   */
  private InvestActivity target;

  /**
   * Positions 0 to 5 match the listener order below. The recharge view at index 5 has no field on
   * the activity, so this array is its only reference here.
   */
  private View[] clickViews;

  @UiThread
  public InvestActivity_ViewBinding(InvestActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestActivity_ViewBinding(final InvestActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type, and puts the quoted description into that error message.
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    target.tvBankMoney = Utils.findRequiredViewAsType(source, R.id.tv_bank_money, "field 'tvBankMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankLimit = Utils.findRequiredViewAsType(source, R.id.tv_bank_limit, "field 'tvBankLimit'", TextView.class);
    target.tvSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_amount, "field 'tvSurplusAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // rlBottom, llCoupon and tvSaowei are taken as plain View, with no type check.
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.llCoupon = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.tvSaowei = Utils.findRequiredView(source, R.id.tv_saowei, "field 'tvSaowei' and method 'onViewClicked'");
    target.smsCodeButton = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'smsCodeButton' and method 'onViewClicked'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'", TextView.class);
    // tv_recharge is looked up only here, for its click and not for a field.
    clickViews = new View[]{target.titleLeftimageview, target.llCoupon, target.tvSaowei, target.smsCodeButton,
        target.btPay, Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'")};
    // Each listener gets this binding and the target. Its index must match the view's slot in
    // clickViews.
    clickViews[0].setOnClickListener(new InvestBackClickListener(this, target));
    clickViews[1].setOnClickListener(new InvestCouponClickListener(this, target));
    clickViews[2].setOnClickListener(new InvestSurplusClickListener(this, target));
    clickViews[3].setOnClickListener(new InvestSmsCodeClickListener(this, target));
    clickViews[4].setOnClickListener(new InvestPayClickListener(this, target));
    clickViews[5].setOnClickListener(new InvestRechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above catches any later call.
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.etMoney = null;
    target.cbBalance = null;
    target.tvBankMoney = null;
    target.tvBankName = null;
    target.tvBankLimit = null;
    target.tvSurplusAmount = null;
    target.tvBalance = null;
    target.tvRate = null;
    target.tvCoupon = null;
    target.rlBottom = null;
    target.ivBank = null;
    target.llCoupon = null;
    target.tvSaowei = null;
    target.smsCodeButton = null;
    target.btPay = null;

    // Removing the listeners means the views no longer hold objects that point back at the target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
