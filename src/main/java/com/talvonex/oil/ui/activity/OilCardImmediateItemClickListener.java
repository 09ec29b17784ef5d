/*
 * Handles a tap on a package in OilCardImmediateActivity by marking that row selected, storing the
 * package and recalculating the price.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.adapter.OilCardPackageAdapter;

class OilCardImmediateItemClickListener implements OilCardPackageAdapter.OnItemClickListener {
    final OilCardImmediateActivity activity;

    OilCardImmediateItemClickListener(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.packageAdapter.setSelectedPosition(position);
        activity.packageAdapter.notifyDataSetChanged();
        // The position indexes activity.packageList, which OilCardImmediatePackageCallback fills
        // from the server list.
        activity.selectedPackage = activity.packageList.get(position);
        if (activity.selectedPackage != null) {
            activity.selectedPackage.getLeastaAmount();
            activity.selectedPackage.getRate();
            activity.recalculatePrice();
        }
    }
}
