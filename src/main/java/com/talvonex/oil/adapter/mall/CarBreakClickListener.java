/*
 * Click handler for one entry in the mall find adapter. Each tap starts CarBreakXiaoyyActivity,
 * using the context field that the adapter holds.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.find.CarBreakXiaoyyActivity;

class CarBreakClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    CarBreakClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, CarBreakXiaoyyActivity.class));
    }
}
