/*
 * Click handler for the first goods cell of the second row in the mall find adapter. It opens
 * MallDetailsActivity for that item.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class RowTwoFirstGoodsClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    RowTwoFirstGoodsClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        // Entry 0 of rowTwoGoods is parsed into the pid extra when the view is clicked, so it uses
        // the list as it stands at that moment.
        intent.putExtra("pid", MallFindRecycleTalvonexAdapter.parseGoodsId(adapter.rowTwoGoods.get(0)));
        adapter.context.startActivity(intent);
    }
}
