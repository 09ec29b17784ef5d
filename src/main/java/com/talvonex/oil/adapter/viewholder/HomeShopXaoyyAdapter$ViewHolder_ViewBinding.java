/*
 * ButterKnife binding for HomeShopXaoyyAdapter.ViewHolder. The constructor fills the holder's five
 * view fields from the item view, and unbind sets them back to null.
 */
package com.talvonex.oil.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class HomeShopXaoyyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeShopXaoyyAdapter.ViewHolder target;

    @UiThread
    public HomeShopXaoyyAdapter$ViewHolder_ViewBinding(HomeShopXaoyyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // the view has a different type.
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvPriceLast = Utils.findRequiredViewAsType(source, R.id.tv_price_last, "field 'tvPriceLast'", TextView.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeShopXaoyyAdapter.ViewHolder target = this.target;
        // A second unbind, after target has been cleared, ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind hit the check above.
        this.target = null;

        target.ivShop = null;
        target.tvShopName = null;
        target.tvShopPrice = null;
        target.tvPriceLast = null;
        target.llShop = null;
    }
}
