/*
 * Click handler set on each oil price row by OilPriceMarqueeAdapter. Whichever row is tapped, it
 * opens OilCityXiaoyyActivity with the city extra fixed to 浙江.
 */
package com.talvonex.oil.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.find.OilCityXiaoyyActivity;

class OilCityClickListener implements View.OnClickListener {
    final OilPriceMarqueeAdapter adapter;

    OilCityClickListener(OilPriceMarqueeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {//今日加油价格
        adapter.context.startActivity(new Intent(adapter.context, OilCityXiaoyyActivity.class).putExtra("city", "浙江"));

    }
}
