/*
 * Looks up a section header's container, left label, more icon and title text by id and stores
 * them in the header holder. Unbind later sets all four back to null. Only the first unbind
 * succeeds: it empties the stored holder reference, so a repeat call finds it null and throws.
 */
package com.talvonex.oil.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$TypeheadHolder_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.TypeheadHolder target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$TypeheadHolder_ViewBinding(MallRecycleXiaoyyAdapter.TypeheadHolder target,
      View source) {
    this.target = target;

    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
    // The left view is requested as a TextView, so the layout must declare a TextView or a
    // subclass of it at this id, or the lookup throws.
    target.ivAshomeitemLeft = Utils.findRequiredViewAsType(source, R.id.iv_ashomeitem_left, "field 'ivAshomeitemLeft'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAshomepagerheaderType = Utils.findRequiredViewAsType(source, R.id.tv_ashomepagerheader_type, "field 'tvAshomepagerheaderType'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.TypeheadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltop = null;
    target.ivAshomeitemLeft = null;
    target.ivMore = null;
    target.tvAshomepagerheaderType = null;
  }
}
