/*
 * Click handler for the first goods cell of the first row in the mall find adapter. It opens
 * MallDetailsActivity for that goods item.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class RowOneFirstGoodsClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    RowOneFirstGoodsClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // parseGoodsId turns entry 0 of rowOneGoods into an int id at click time. That id is
        // passed on as the pid extra.
        int gId = MallFindRecycleTalvonexAdapter.parseGoodsId(adapter.rowOneGoods.get(0));
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        intent.putExtra("pid", gId);
        adapter.context.startActivity(intent);
    }
}
