/*
 * Binds the seven views of a package list row into the holder's fields by resource id, and clears
 * them again on unbind. The constructor runs on the UI thread with the inflated row view. Unbind
 * may be called once, and after it every view field of the holder is null.
 */
package com.talvonex.oil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class OilCardPackageFragmentXiaoyyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the binding as cleared.
   */
  private OilCardPackageFragmentXiaoyyAdapter.ViewHolder target;

  @UiThread
  public OilCardPackageFragmentXiaoyyAdapter$ViewHolder_ViewBinding(OilCardPackageFragmentXiaoyyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the field in the message.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvOlddiscount = Utils.findRequiredViewAsType(source, R.id.tv_olddiscount, "field 'tvOlddiscount'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvSoldNum = Utils.findRequiredViewAsType(source, R.id.tv_sold_num, "field 'tvSoldNum'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    // The only view looked up without a type check, since the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardPackageFragmentXiaoyyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.tvMonth = null;
    target.tvDiscount = null;
    target.tvOlddiscount = null;
    target.tvActivity = null;
    target.tvSoldNum = null;
    target.llBackground = null;
    target.viewLine = null;
  }
}
