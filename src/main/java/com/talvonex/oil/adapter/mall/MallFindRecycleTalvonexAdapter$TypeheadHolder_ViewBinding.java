/*
 * Butter Knife binder for the section header holder. It looks up the header's layout, a text view,
 * an image and the type label by id and assigns them, and unbind clears all four. The adapter sets
 * the label and image through these fields for positions 1 and 3.
 */
package com.talvonex.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallFindRecycleTalvonexAdapter$TypeheadHolder_ViewBinding implements Unbinder {
  private MallFindRecycleTalvonexAdapter.TypeheadHolder target;

  @UiThread
  public MallFindRecycleTalvonexAdapter$TypeheadHolder_ViewBinding(MallFindRecycleTalvonexAdapter.TypeheadHolder target,
      View source) {
    this.target = target;

    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
    // The holder types this field as TextView, so the view under this id must be a TextView; any
    // other class fails the required lookup.
    target.ivAshomeitemLeft = Utils.findRequiredViewAsType(source, R.id.iv_ashomeitem_left, "field 'ivAshomeitemLeft'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAshomepagerheaderType = Utils.findRequiredViewAsType(source, R.id.tv_ashomepagerheader_type, "field 'tvAshomepagerheaderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleTalvonexAdapter.TypeheadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltop = null;
    target.ivAshomeitemLeft = null;
    target.ivMore = null;
    target.tvAshomepagerheaderType = null;
  }
}
