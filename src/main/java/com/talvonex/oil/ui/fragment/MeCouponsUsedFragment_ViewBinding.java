/*
 * Assigns the eight annotated view fields of `MeCouponsUsedFragment` from its layout by ID,
 * checking each type, and `unbind` sets them back to null. That includes `llBottom`, which the
 * fragment hides in `initView`. Once `unbind` has run, the fragment's reply handler finds `rvNews`
 * null and skips its view updates.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MeCouponsUsedFragment_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; a second call uses this to detect that the bindings were already cleared.
   */
  private MeCouponsUsedFragment target;

  @UiThread
  public MeCouponsUsedFragment_ViewBinding(MeCouponsUsedFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is missing from the layout or the view has
    // another type.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvHistoryCoupons = Utils.findRequiredViewAsType(source, R.id.tv_history_coupons, "field 'tvHistoryCoupons'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    // The fragment calls `setVisibility` on this view in `initView`, so it must be bound before
    // `initView` runs.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCouponsUsedFragment target = this.target;
    // Stops a second `unbind`, since the target was released on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the destroyed view tree from the fragment.
    target.rvNews = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.tvHistoryCoupons = null;
    target.tvHelp = null;
    target.tvCallPhone = null;
    target.llBottom = null;
  }
}
