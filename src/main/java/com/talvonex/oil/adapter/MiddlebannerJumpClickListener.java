package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

/**
 * Opens product details using the id in the middle banner's location, like the link listener.
 */
class MiddlebannerJumpClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    final GoodsMiddlebannerBean item;

    MiddlebannerJumpClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, GoodsMiddlebannerBean goodsmiddlebannerbean)
    {
        owner = mallrecyclexiaoyyadapter;
        item = goodsmiddlebannerbean;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        // Needs a location ending in "id=<integer>"; "...&id=7" gives 7, and anything after the
        // digits throws.
        int pid = Integer.parseInt(item.getLocation().substring(item.getLocation().lastIndexOf("id=")+"id=".length()));
        intent.putExtra("pid", pid);
        owner.mContext.startActivity(intent);
    }
}
