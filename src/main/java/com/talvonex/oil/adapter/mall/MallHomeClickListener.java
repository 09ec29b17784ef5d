/*
 * Click handler for one entry in the mall find adapter. Each tap starts MallHomeActivity, using
 * the context field that the adapter holds.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallHomeActivity;

class MallHomeClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;

    MallHomeClickListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, MallHomeActivity.class));
    }
}
