/*
 * Finds the nested list inside the category row by id and stores it on the category holder, where
 * the adapter later gives it a grid layout and its own adapter. Unbind clears that single field
 * and throws if it runs a second time.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.TypetypeHolder target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$TypetypeHolder_ViewBinding(MallRecycleXiaoyyAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.rvtype = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_artist, "field 'rvtype'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.TypetypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvtype = null;
  }
}
