package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;

/**
 * Opens product details using the id in the middle banner's location, like the mall listener.
 */
class MiddlebannerFirstPackageClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    final GoodsMiddlebannerBean item;

    MiddlebannerFirstPackageClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, GoodsMiddlebannerBean goodsmiddlebannerbean)
    {
        owner = mallrecyclexiaoyyadapter;
        item = goodsmiddlebannerbean;
    }

    public void onClick(View view)
    {
        // A location without "id=" opens nothing.
        if (item.getLocation().lastIndexOf("id=") == -1)
            return;
        // The match need not begin a parameter: "?pid=7" yields 7 too. If no digit follows the
        // last "id=", parseInt gets an empty string and throws NumberFormatException.
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        // Takes the digits after the last "id=": "...?id=42&from=x" gives 42.
        int pid = Integer.parseInt(item.getLocation().substring(item.getLocation().lastIndexOf("id=")+"id=".length()).replaceAll("\\D.*", ""));
        // Only the id goes under "pid"; the banner title is not passed, unlike the category
        // listener.
        intent.putExtra("pid", pid);
        owner.mContext.startActivity(intent);
    }
}
