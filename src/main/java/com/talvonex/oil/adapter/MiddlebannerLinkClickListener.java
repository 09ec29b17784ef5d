package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

/**
 * Opens product details using the product id taken from the middle banner's location.
 */
class MiddlebannerLinkClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    final GoodsMiddlebannerBean item;

    MiddlebannerLinkClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, GoodsMiddlebannerBean goodsmiddlebannerbean)
    {
        owner = mallrecyclexiaoyyadapter;
        item = goodsmiddlebannerbean;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        // Everything after the last "id=" must be an integer: "...?id=42" gives 42; no "id=" or
        // extra parameters throw.
        int pid = Integer.parseInt(item.getLocation().substring(item.getLocation().lastIndexOf("id=")+"id=".length()));
        intent.putExtra("pid", pid);
        owner.mContext.startActivity(intent);
    }
}
