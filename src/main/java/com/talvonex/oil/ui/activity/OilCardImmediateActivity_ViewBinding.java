/*
 * Connects each view field of OilCardImmediateActivity to the view with the matching id under a
 * root view, and clears those fields again on unbind. Every lookup is required, so construction
 * must come after the layout holding all these ids is in place. Unbind may run only once.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Keeps the target only so its fields can be cleared later; null marks bindings already cleared.
 */
public class OilCardImmediateActivity_ViewBinding implements Unbinder {
  private OilCardImmediateActivity target;

  @UiThread
  public OilCardImmediateActivity_ViewBinding(OilCardImmediateActivity target) {
    // Without a source view, the window's decor view is used as the root, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardImmediateActivity_ViewBinding(OilCardImmediateActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has a different type.
    target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
    target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
    target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
    // This field is a plain View, so it is looked up without a type cast.
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vpOverlap = Utils.findRequiredViewAsType(source, R.id.vp_overlap, "field 'vpOverlap'", ViewPager.class);
    target.ibAddOilcard = Utils.findRequiredViewAsType(source, R.id.ib_add_oilcard, "field 'ibAddOilcard'", ImageButton.class);
    target.rlNoOilcard = Utils.findRequiredViewAsType(source, R.id.rl_no_oilcard, "field 'rlNoOilcard'", RelativeLayout.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCheaper = Utils.findRequiredViewAsType(source, R.id.tv_cheaper, "field 'tvCheaper'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.llOilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.ibOilcardBuy = Utils.findRequiredViewAsType(source, R.id.ib_oilcard_buy, "field 'ibOilcardBuy'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardImmediateActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object lives on, and any
    // later use of them fails.
    target.titleLefttextview = null;
    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.titleCenterimageview = null;
    target.titleRighttextview = null;
    target.titleRightimageview = null;
    target.viewLineBottom = null;
    target.rlTitle = null;
    target.vpOverlap = null;
    target.ibAddOilcard = null;
    target.rlNoOilcard = null;

    target.rvPackage = null;
    target.tvAllMoney = null;
    target.tvCheaper = null;
    target.btPay = null;
    target.llOilcard = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.ibOilcardBuy = null;
  }
}
