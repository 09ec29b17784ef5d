/*
 * Fills the middle row holder from its view: one mall button, a plain spacer view and two package
 * buttons, each looked up by id. Unbind drops all four. Unbind nulls the stored holder first, so a
 * second call throws instead of clearing twice.
 */
package com.talvonex.oil.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$TypeSelect_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.TypeSelect target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$TypeSelect_ViewBinding(MallRecycleXiaoyyAdapter.TypeSelect target,
      View source) {
    this.target = target;

    target.ibMall1 = Utils.findRequiredViewAsType(source, R.id.ib_mall_1, "field 'ibMall1'", ImageButton.class);
    // The spacer is fetched untyped, as a plain View, so it only has to exist in the layout and
    // need not be of any given class.
    target.strut = Utils.findRequiredView(source, R.id.strut, "field 'strut'");
    target.ibPackage1 = Utils.findRequiredViewAsType(source, R.id.ib_package_1, "field 'ibPackage1'", ImageButton.class);
    target.ibPackage2 = Utils.findRequiredViewAsType(source, R.id.ib_package_2, "field 'ibPackage2'", ImageButton.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.TypeSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibMall1 = null;
    target.strut = null;
    target.ibPackage1 = null;
    target.ibPackage2 = null;
  }
}
