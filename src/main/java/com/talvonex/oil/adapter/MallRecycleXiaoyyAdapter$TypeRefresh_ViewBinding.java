/*
 * Fills a goods row holder's image and three text fields from its inflated view by id, and unbind
 * clears them again. The holder reference kept between the two calls is what unbind checks, so it
 * succeeds only once per binding.
 */
package com.talvonex.oil.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$TypeRefresh_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.TypeRefresh target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$TypeRefresh_ViewBinding(MallRecycleXiaoyyAdapter.TypeRefresh target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the row
    // layout must hold all four views.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.TypeRefresh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
  }
}
