/*
 * Connects a banner row holder to its inflated view. The constructor finds the pager by id and
 * stores it in the holder's field, and unbind clears it again. A second unbind throws, because the
 * first call nulls the stored holder.
 */
package com.talvonex.oil.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$MallTopsliderHolder_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.MallTopsliderHolder target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$MallTopsliderHolder_ViewBinding(
      MallRecycleXiaoyyAdapter.MallTopsliderHolder target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the layout has no view with this id, or if that view is not a
    // RollPagerView.
    target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.MallTopsliderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpvBanner = null;
  }
}
