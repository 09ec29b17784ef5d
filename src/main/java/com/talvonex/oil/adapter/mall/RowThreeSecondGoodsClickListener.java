/*
 * Opens MallDetailsActivity for the second item of the third goods row, passing the id parsed from
 * the item's location as the "pid" extra.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class RowThreeSecondGoodsClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    RowThreeSecondGoodsClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        // The item is read when tapped, not when bound; a location parseGoodsId cannot read sends
        // pid 0.
        intent.putExtra("pid", MallFindRecycleTalvonexAdapter.parseGoodsId(adapter.rowThreeGoods.get(1)));
        adapter.context.startActivity(intent);
    }
}
