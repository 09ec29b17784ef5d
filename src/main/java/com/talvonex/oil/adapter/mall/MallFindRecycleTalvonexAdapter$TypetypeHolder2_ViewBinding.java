/*
 * Butter Knife binder for the goods grid holder: it finds seven image slots, a title and a button
 * in the row and stores them, and unbind nulls all nine fields. The adapter later hides the title
 * and the third image, weights the first image, and fills slots 1, 2, 4, 5, 6 and 7 from three
 * rows of two goods each.
 */
package com.talvonex.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallFindRecycleTalvonexAdapter$TypetypeHolder2_ViewBinding implements Unbinder {
  private MallFindRecycleTalvonexAdapter.TypetypeHolder2 target;

  @UiThread
  public MallFindRecycleTalvonexAdapter$TypetypeHolder2_ViewBinding(MallFindRecycleTalvonexAdapter.TypetypeHolder2 target,
      View source) {
    this.target = target;

    // All nine lookups are required, so the layout must hold every id, even the views the adapter
    // hides afterwards.
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_1, "field 'ivGoods1'", ImageView.class);
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_2, "field 'ivGoods2'", ImageView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3, "field 'ivGoods3'", ImageView.class);
    target.ivGoods4 = Utils.findRequiredViewAsType(source, R.id.iv_goods_4, "field 'ivGoods4'", ImageView.class);
    target.ivGoods5 = Utils.findRequiredViewAsType(source, R.id.iv_goods_5, "field 'ivGoods5'", ImageView.class);
    target.ivGoods6 = Utils.findRequiredViewAsType(source, R.id.iv_goods_6, "field 'ivGoods6'", ImageView.class);
    target.ivGoods7 = Utils.findRequiredViewAsType(source, R.id.iv_goods_7, "field 'ivGoods7'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleTalvonexAdapter.TypetypeHolder2 target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods1 = null;
    target.ivGoods2 = null;
    target.ivGoods3 = null;
    target.ivGoods4 = null;
    target.ivGoods5 = null;
    target.ivGoods6 = null;
    target.ivGoods7 = null;
    target.tvTitle = null;
    target.iv_go = null;
  }
}
