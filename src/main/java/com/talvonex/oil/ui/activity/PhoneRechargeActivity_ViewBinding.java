/*
 * Wires the phone top-up activity to its layout: three required views are looked up and stored in
 * the activity's fields, and four views get click listeners. The back button gets one listener
 * type, and the three tabs share another. unbind may run only once; it clears the fields and
 * detaches every listener so the activity's views are no longer held.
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

/** Binds the phone top-up screen's number, carrier views and clicks: the back button and the three tabs. */
public class PhoneRechargeActivity_ViewBinding implements Unbinder {
  private PhoneRechargeActivity target;
  /**
   * Kept only so unbind can detach the listeners. Index 0 is the back button and 1 to 3 are the
   * tabs, in the order of the array built below.
   */
  private View[] clickViews;

  @UiThread
  public PhoneRechargeActivity_ViewBinding(PhoneRechargeActivity target) {
    // The window's decor view is the search root, so the ids are looked up across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRechargeActivity_ViewBinding(PhoneRechargeActivity target, View source) {
    this.target = target;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIsQuery = Utils.findRequiredViewAsType(source, R.id.tv_is_query, "field 'tvIsQuery'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_tab_recharge, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_tab_data, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_tab_package, "method 'onViewClicked'")};
    clickViews[0].setOnClickListener(new PhoneRechargeViewClickListener(this, target));
    // Starts at 1 because index 0 already has its own listener; each tab gets a new listener
    // instance.
    for (int i = 1; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(new PhoneRechargeSecondClickListener(this, target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above and throws instead of running
    // twice.
    this.target = null;
    target.etPhone = null;
    target.tvIsQuery = null;
    target.ivPhone = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
