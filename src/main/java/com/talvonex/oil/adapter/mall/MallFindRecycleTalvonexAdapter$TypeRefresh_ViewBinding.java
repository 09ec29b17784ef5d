/*
 * Butter Knife binder for the media list row: it fills the holder's title and time text fields
 * from the row view, and unbind nulls them.
 */
package com.talvonex.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallFindRecycleTalvonexAdapter$TypeRefresh_ViewBinding implements Unbinder {
  private MallFindRecycleTalvonexAdapter.TypeRefresh target;

  @UiThread
  public MallFindRecycleTalvonexAdapter$TypeRefresh_ViewBinding(MallFindRecycleTalvonexAdapter.TypeRefresh target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleTalvonexAdapter.TypeRefresh target = this.target;
    // Because the first unbind sets target to null, a later call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
