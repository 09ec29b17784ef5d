/*
 * Opens MallDetailsActivity for the first item of the third goods row, passing the id parsed from
 * the item's location as the "pid" extra.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class RowThreeFirstGoodsClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    RowThreeFirstGoodsClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        // The row is read when tapped; parseGoodsId yields 0 for a location it cannot read, so pid
        // may be 0.
        intent.putExtra("pid", MallFindRecycleTalvonexAdapter.parseGoodsId(adapter.rowThreeGoods.get(0)));
        adapter.context.startActivity(intent);
    }
}
