/*
 * Handles clicks from CoverFlowXiaoyyAdapter for OilCardPackageActivity. A plain item click does
 * nothing. The add-card click opens AddOilCardXiaoyyActivity for a result and passes along the
 * activity's uid.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;

class AddOilCardClickListener implements CoverFlowXiaoyyAdapter.OnItemClickListener {
    final OilCardPackageActivity activity;

    AddOilCardClickListener(OilCardPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddCardClick(View view, int position) {
        // The request code 0x409c is returned to OilCardPackageActivity together with the result
        // from AddOilCardXiaoyyActivity.
        activity.startActivityForResult(new Intent(activity, AddOilCardXiaoyyActivity.class).putExtra("uid", activity.uid), 0x409c);
    }
}
