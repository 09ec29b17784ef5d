/*
 * The constructor fills the fragment's view fields from the source layout and attaches one
 * listener to each of 18 click ids. Those views are kept in clickViews. unbind must be called at
 * most once: it nulls the fields, then detaches each listener so the views stop referring back to
 * the binding.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;

/**
 * Binds the me tab; its clickable views all go to onClick, and are kept here so unbind can detach
 * their listeners.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * gone.
   */
  private PersonFragment target;

  /**
   * Kept so unbind can reach the clicked views even after the fragment's fields are nulled. Some
   * of these views are never stored in a field.
   */
  private View[] clickViews;

  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error. AsType also casts the view to the given class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'", TextView.class);
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
    target.ibEye = Utils.findRequiredViewAsType(source, R.id.ib_eye, "field 'ibEye'", CompoundButton.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvOilCardNum = Utils.findRequiredViewAsType(source, R.id.tv_oil_card_num, "field 'tvOilCardNum'", TextView.class);
    target.llListOilcard = Utils.findRequiredView(source, R.id.ll_list_oilcard, "field 'llListOilcard'");
    target.rpvOilcard = Utils.findRequiredViewAsType(source, R.id.rpv_oilcard, "field 'rpvOilcard'", RollPagerView.class);
    target.llNoLogin = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onClick'");
    target.ivNoLogin = Utils.findRequiredViewAsType(source, R.id.iv_no_login, "field 'ivNoLogin'", ImageView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.tvCouponsNum = Utils.findRequiredViewAsType(source, R.id.tv_coupons_num, "field 'tvCouponsNum'", TextView.class);
    // The ids and listeners are parallel arrays: listeners[i] goes on the view for ids[i], so both
    // must keep the same order and the same length, 18 each. If there are fewer listeners than
    // ids, the loop throws ArrayIndexOutOfBoundsException.
    int[] ids = {R.id.img_avatar, R.id.tv_phone, R.id.tv_setting, R.id.ll_balance, R.id.tv_recharge,
        R.id.tv_withdraw, R.id.ll_no_login, R.id.rl_coupons, R.id.rl_welfare, R.id.rl_bank, R.id.rl_help,
        R.id.rl_service, R.id.rl_about, R.id.rl_order, R.id.rl_investment, R.id.rl_oil_card, R.id.rl_assets, R.id.rl_task};
    // Each listener is given this binding and the target.
    View.OnClickListener[] listeners = {new PersonAvatarClickListener(this, target),
        new PersonPhoneClickListener(this, target), new PersonSettingClickListener(this, target),
        new PersonBalanceClickListener(this, target), new PersonRechargeClickListener(this, target),
        new PersonWithdrawClickListener(this, target), new PersonNoLoginClickListener(this, target),
        new PersonCouponsClickListener(this, target), new PersonWelfareClickListener(this, target),
        new PersonClickBinding10(this, target), new PersonClickBinding11(this, target),
        new PersonClickBinding12(this, target), new PersonClickBinding13(this, target),
        new PersonClickBinding14(this, target), new PersonClickBinding15(this, target),
        new PersonClickBinding16(this, target), new PersonClickBinding17(this, target),
        new PersonClickBinding18(this, target)};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // img_avatar, tv_phone and ll_no_login are also looked up above as fields. The lookup
      // returns the same view, so the field's view gets this listener too.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    target.refreshLayout = null;
    target.imgAvatar = null;
    target.tvPhone = null;
    target.tvTotalAssets = null;
    target.ibEye = null;
    target.tvProfit = null;
    target.tvBalanceMoney = null;
    target.tvOilCardNum = null;
    target.llListOilcard = null;
    target.rpvOilcard = null;
    target.llNoLogin = null;
    target.ivNoLogin = null;
    target.tvNoLogin = null;
    target.tvCouponsNum = null;

    // This runs after the fields are nulled, through the separate array, and stops the views from
    // invoking listeners that hold the old target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
