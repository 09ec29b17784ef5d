/*
 * Opens the product details screen for one goods bean captured at construction, sending that
 * bean's getId() as the "pid" extra, so each bound row needs its own instance holding its own
 * bean.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

class GoodsDetailClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    final GoodsListBean item;

    GoodsDetailClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, GoodsListBean goodslistbean)
    {
        owner = mallrecyclexiaoyyadapter;
        item = goodslistbean;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        intent.putExtra("pid", item.getId());
        owner.mContext.startActivity(intent);
    }
}
