/*
 * Maps layout IDs onto ProductDetailProjectFragment's view fields when built with the fragment and
 * its root view, and nulls those fields on unbind(). The constructor is the only place the fields
 * are filled.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.ListInScroll;

/**
 * Binds eight read-only views of ProductDetailProjectFragment. It attaches no listeners, so unbind()
 * only clears fields.
 */
public class ProductDetailProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the bindings as cleared.
   */
  private ProductDetailProjectFragment target;

  @UiThread
  public ProductDetailProjectFragment_ViewBinding(ProductDetailProjectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is not a
    // TextView.
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvInterestType = Utils.findRequiredViewAsType(source, R.id.tv_interestType, "field 'tvInterestType'", TextView.class);
    target.tvRepayType = Utils.findRequiredViewAsType(source, R.id.tv_repayType, "field 'tvRepayType'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRepaySource = Utils.findRequiredViewAsType(source, R.id.tv_repaySource, "field 'tvRepaySource'", TextView.class);
    // This view must be a ListInScroll, not just any list view, or the type check fails.
    target.lvProductPic = Utils.findRequiredViewAsType(source, R.id.lv_product_pic, "field 'lvProductPic'", ListInScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailProjectFragment target = this.target;
    // A second unbind() call finds this.target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeadline = null;
    target.tvAmount = null;
    target.tvInterestType = null;
    target.tvRepayType = null;
    target.tvRate = null;
    target.tvContent = null;
    target.tvRepaySource = null;
    target.lvProductPic = null;
  }
}
