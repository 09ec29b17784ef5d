/*
 * Finds each view the details screen needs under the given root, assigns it to the activity's
 * field and wires the three clickable ones to listener objects; unbind clears the binding and
 * detaches those listeners. findRequiredViewAsType fails with the description string when an id is
 * missing or has the wrong type, so layout ids and field types must agree.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the goods details screen; back, share and buy go to onViewClicked. */
public class MallDetailsActivity_ViewBinding implements Unbinder {
  private MallDetailsActivity target;
  /**
   * Kept so unbind can detach every listener it set.
   */
  private View[] clickViews;

  @UiThread
  public MallDetailsActivity_ViewBinding(MallDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDetailsActivity_ViewBinding(MallDetailsActivity target, View source) {
    this.target = target;
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'", TextView.class);
    // Built before the listeners are set; it must hold the same views that get listeners.
    clickViews = new View[]{target.titleLeftimageview, target.ivShare, target.tvBuy};
    target.titleLeftimageview.setOnClickListener(new MallDetailsBackClickListener(this, target));
    target.ivShare.setOnClickListener(new MallDetailsShareClickListener(this, target));
    target.tvBuy.setOnClickListener(new MallDetailsBuyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
