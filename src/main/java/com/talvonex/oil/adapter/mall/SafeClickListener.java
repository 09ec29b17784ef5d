/*
 * Opens WebViewActivity on a fixed page when the top row's safety button is tapped, passing the
 * page address, a title and a banner value as string extras.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.WebViewActivity;

class SafeClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;
    SafeClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(
                new Intent(adapter.context, WebViewActivity.class)
                        .putExtra("URL", "http://m.oilmall.example/activitycenter?upgrade=1&app=true")
                        .putExtra("TITLE", "安全保障")
                        .putExtra("BANNER","banner")
        );
    }
}
