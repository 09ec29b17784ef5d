/*
 * Finds each view of the fragment's layout by resource id inside a root view, casts it to its
 * widget type and stores it in the matching field of the target fragment, and unbind later nulls
 * those same fields. Run the constructor once the layout is inflated and before the fragment reads
 * any of these fields. Call unbind at most once; afterwards every field is null. The two methods
 * share only the target reference, which unbind clears so that a second call fails loudly.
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
import com.talvonex.oil.ui.view.coverflow.PagerContainer;

public class OilPackageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private OilPackageFragment target;

  @UiThread
  public OilPackageFragment_ViewBinding(OilPackageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class. A layout change that drops or retypes one of these ids therefore
    // fails at bind time rather than later at use.
    target.vpOverlap = Utils.findRequiredViewAsType(source, R.id.vp_overlap, "field 'vpOverlap'", ViewPager.class);
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pagerContainer'", PagerContainer.class);
    target.llOilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    target.ibAddOilcard = Utils.findRequiredViewAsType(source, R.id.ib_add_oilcard, "field 'ibAddOilcard'", ImageButton.class);
    target.ibOilcardBuy = Utils.findRequiredViewAsType(source, R.id.ib_oilcard_buy, "field 'ibOilcardBuy'", ImageButton.class);
    target.rlNoOilcard = Utils.findRequiredViewAsType(source, R.id.rl_no_oilcard, "field 'rlNoOilcard'", RelativeLayout.class);
    target.ibReduce = Utils.findRequiredViewAsType(source, R.id.ib_reduce, "field 'ibReduce'", ImageButton.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvExplan = Utils.findRequiredViewAsType(source, R.id.tv_explan, "field 'tvExplan'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // llMonth and llCoupon are read as RelativeLayout, so the layout elements behind these ids
    // must be of that class.
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCheaper = Utils.findRequiredViewAsType(source, R.id.tv_cheaper, "field 'tvCheaper'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilPackageFragment target = this.target;
    // A repeat call throws here, because the first call set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views after its view is gone, and
    // code reading them later gets null.
    target.vpOverlap = null;
    target.pagerContainer = null;
    target.llOilcard = null;
    target.ibAddOilcard = null;
    target.ibOilcardBuy = null;
    target.rlNoOilcard = null;
    target.ibReduce = null;
    target.tvMoney = null;
    target.ibAdd = null;
    target.rvPackage = null;
    target.tvExplan = null;
    target.tvMonth = null;
    target.llMonth = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvAllMoney = null;
    target.tvCheaper = null;
    target.btPay = null;
  }
}
