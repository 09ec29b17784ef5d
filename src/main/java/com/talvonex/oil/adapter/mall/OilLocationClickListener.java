/*
 * Opens the AtyLocationOil activity from the adapter's context when the top row's gas-station
 * button is tapped.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.find.AtyLocationOil;

class OilLocationClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    OilLocationClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, AtyLocationOil.class));
    }
}
