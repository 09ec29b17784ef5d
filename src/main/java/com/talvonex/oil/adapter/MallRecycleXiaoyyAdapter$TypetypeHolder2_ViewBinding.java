/*
 * Wires the goods grid holder to its view. Seven image slots, a title text, a title container and
 * an image button are found by id and stored on the holder, and unbind nulls each one again. The
 * binding keeps the holder until unbind. That call clears the reference first, so any later unbind
 * throws rather than touching the fields twice.
 */
package com.talvonex.oil.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class MallRecycleXiaoyyAdapter$TypetypeHolder2_ViewBinding implements Unbinder {
  private MallRecycleXiaoyyAdapter.TypetypeHolder2 target;

  @android.support.annotation.UiThread
  public MallRecycleXiaoyyAdapter$TypetypeHolder2_ViewBinding(MallRecycleXiaoyyAdapter.TypetypeHolder2 target,
      View source) {
    this.target = target;

    // The slots are bound in order, one to seven. The adapter fills them by list index zero to
    // six, so slot n shows new-goods item n-1.
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_1, "field 'ivGoods1'", ImageView.class);
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_2, "field 'ivGoods2'", ImageView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3, "field 'ivGoods3'", ImageView.class);
    target.ivGoods4 = Utils.findRequiredViewAsType(source, R.id.iv_goods_4, "field 'ivGoods4'", ImageView.class);
    target.ivGoods5 = Utils.findRequiredViewAsType(source, R.id.iv_goods_5, "field 'ivGoods5'", ImageView.class);
    target.ivGoods6 = Utils.findRequiredViewAsType(source, R.id.iv_goods_6, "field 'ivGoods6'", ImageView.class);
    target.ivGoods7 = Utils.findRequiredViewAsType(source, R.id.iv_goods_7, "field 'ivGoods7'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_title_2 = Utils.findRequiredViewAsType(source, R.id.ll_title_2, "field 'll_title_2'", LinearLayout.class);
    // The go control is requested as an ImageButton, so the layout must hold a view of that class
    // at this id or binding fails here.
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageButton.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MallRecycleXiaoyyAdapter.TypetypeHolder2 target = this.target;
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
    target.ll_title_2 = null;
    target.iv_go = null;
  }
}
