/*
 * Click handler for one shop card in HomeShopXaoyyAdapter. It opens MallDetailsActivity with the
 * captured bean's id as the pid extra, using the adapter's context.
 */
package com.talvonex.oil.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

class ShopItemClickListener implements View.OnClickListener {
    final HomeShopXaoyyAdapter adapter;
    final GoodsListBean bean;

    ShopItemClickListener(HomeShopXaoyyAdapter adapter, GoodsListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        // The id comes from the bean captured at bind time, so it names the card the user tapped.
        intent.putExtra("pid", bean.getId());
        adapter.context.startActivity(intent);
    }
}
