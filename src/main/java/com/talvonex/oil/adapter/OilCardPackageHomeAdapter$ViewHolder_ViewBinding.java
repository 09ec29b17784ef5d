/*
 * Binds the five views of a home package row into the holder's fields by id, and clears them on
 * unbind. The constructor takes the inflated row on the UI thread. Unbind can run only once; a
 * second call throws.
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

public class OilCardPackageHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilCardPackageHomeAdapter.ViewHolder target;

  @UiThread
  public OilCardPackageHomeAdapter$ViewHolder_ViewBinding(OilCardPackageHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDeadline1 = Utils.findRequiredViewAsType(source, R.id.tv_deadline_1, "field 'tvDeadline1'", TextView.class);
    target.tvRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rate_1, "field 'tvRate1'", TextView.class);
    target.tvLeastaAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_leastaAmount_1, "field 'tvLeastaAmount1'", TextView.class);
    target.tvRateMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_rate_money_1, "field 'tvRateMoney1'", TextView.class);
    // The view must be a LinearLayout in the row layout, or findRequiredViewAsType throws.
    target.rlPackage1 = Utils.findRequiredViewAsType(source, R.id.rl_package_1, "field 'rlPackage1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardPackageHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvDeadline1 = null;
    target.tvRate1 = null;
    target.tvLeastaAmount1 = null;
    target.tvRateMoney1 = null;
    target.rlPackage1 = null;
  }
}
