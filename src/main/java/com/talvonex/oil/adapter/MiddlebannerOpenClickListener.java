package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

/**
 * Opens product details using the middle banner's location; same parsing rule as the other middle
 * banner listeners.
 */
class MiddlebannerOpenClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    final GoodsMiddlebannerBean item;

    MiddlebannerOpenClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, GoodsMiddlebannerBean goodsmiddlebannerbean)
    {
        owner = mallrecyclexiaoyyadapter;
        item = goodsmiddlebannerbean;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        // Takes the tail after the last "id=", so "...?id=15" gives 15; a missing "id=" parses the
        // wrong text and throws.
        int pid = Integer.parseInt(item.getLocation().substring(item.getLocation().lastIndexOf("id=")+"id=".length()));
        intent.putExtra("pid", pid);
        owner.mContext.startActivity(intent);
    }
}
