/*
 * Finds twelve views of the fragment's layout by id in a root view, casts each to its widget type
 * and stores it in the target fragment's field; unbind nulls the same twelve fields. Bind before
 * any use of those fields, and unbind only once.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class OilRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the guard in unbind relies on that.
   */
  private OilRechargeFragment target;

  @UiThread
  public OilRechargeFragment_ViewBinding(OilRechargeFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at bind time, naming the quoted field.
    target.vpOverlap = Utils.findRequiredViewAsType(source, R.id.vp_overlap, "field 'vpOverlap'", ViewPager.class);
    target.llOilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    target.ibAddOilcard = Utils.findRequiredViewAsType(source, R.id.ib_add_oilcard, "field 'ibAddOilcard'", ImageButton.class);
    target.ibOilcardBuy = Utils.findRequiredViewAsType(source, R.id.ib_oilcard_buy, "field 'ibOilcardBuy'", ImageButton.class);
    target.rlNoOilcard = Utils.findRequiredViewAsType(source, R.id.rl_no_oilcard, "field 'rlNoOilcard'", RelativeLayout.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvExplan = Utils.findRequiredViewAsType(source, R.id.tv_explan, "field 'tvExplan'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // llCoupon is cast to LinearLayout here, while the package binding casts the same id to
    // RelativeLayout, so each fragment's layout must match its own binding.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCheaper = Utils.findRequiredViewAsType(source, R.id.tv_cheaper, "field 'tvCheaper'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRechargeFragment target = this.target;
    // Throws on a repeat call, since the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOverlap = null;
    target.llOilcard = null;
    target.ibAddOilcard = null;
    target.ibOilcardBuy = null;
    target.rlNoOilcard = null;
    target.rvPackage = null;
    target.tvExplan = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvAllMoney = null;
    target.tvCheaper = null;
    target.btPay = null;
  }
}
