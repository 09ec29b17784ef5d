/*
 * Handles taps in the oil-card cover flow of OilCardImmediateActivity. Plain item taps do nothing,
 * while the add-card item opens AddOilCardXiaoyyActivity with the user id and waits for a result.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;

class OilCardImmediateCoverFlowListener implements CoverFlowXiaoyyAdapter.OnItemClickListener {
    final OilCardImmediateActivity activity;

    OilCardImmediateCoverFlowListener(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddCardClick(View view, int position) {
        Intent intent = new Intent(activity, AddOilCardXiaoyyActivity.class).putExtra("uid", activity.uid);
        // The request code lets the activity recognise this launch in onActivityResult.
        activity.startActivityForResult(intent, 0x409C);
    }
}
