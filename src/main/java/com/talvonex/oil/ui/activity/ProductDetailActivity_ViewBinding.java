/*
 * Binds the four views of ProductDetailActivity's layout into the activity's fields, and clears
 * them again on unbind. The constructor looks up each view by id under a root view and casts it.
 * It fails if an id is missing or the widget type differs. unbind then nulls the fields and drops
 * the stored target, so a second unbind throws.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.magicIndicator7 = Utils.findRequiredViewAsType(source, R.id.magic_indicator7, "field 'magicIndicator7'", MagicIndicator.class);
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A null target means unbind already ran; clearing it on the next line sends any later call
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator7 = null;
    target.titleLeftimageview = null;
    target.rlTitle = null;
    target.viewPager = null;
  }
}
