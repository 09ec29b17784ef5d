package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.activity.MallClassifyActivity;

import java.util.List;

/**
 * Opens a mall category. The category id is parsed from the digits after the last "id=" in the
 * location.
 */
class MiddlebannerCategoryClickListener implements MallHomeSelectXiaoyyAdapter.OnItemClickListener {
    final List items;
    final HomepagerRecycleXiaoyyAdapter adapter;

    MiddlebannerCategoryClickListener(HomepagerRecycleXiaoyyAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }
    @Override
    public void onItemClick(View view, int position) {
        // For example, the location "x?id=42&from=y" gives cid 42. A location with no "id="
        // opens nothing.
        if (((GoodsMiddlebannerBean)items.get(position)).getLocation().lastIndexOf("id=") == -1) {
            return;
        }
        // Only the digits right after the last "id=" are kept; replaceAll drops everything from
        // the first non-digit on. The match need not start a parameter, so "?pid=7" also gives 7.
        // With no digit there, parseInt gets an empty string and throws.
        adapter.context.startActivity(new Intent(adapter.context, MallClassifyActivity.class).putExtra("name",((GoodsMiddlebannerBean)items.get(position)).getTitle()).putExtra("cid",Integer.parseInt(((GoodsMiddlebannerBean)items.get(position)).getLocation().substring(((GoodsMiddlebannerBean)items.get(position)).getLocation().lastIndexOf("id=")+"id=".length()).replaceAll("\\D.*", ""))));
    }
}
