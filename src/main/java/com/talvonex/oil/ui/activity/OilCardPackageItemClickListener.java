/*
 * Reacts to a package tap: it highlights that position in the adapter, stores the package as
 * selectedPackage, shows its term in tvMonth and then calls updateSelectedPackage to refresh the
 * rest of the screen.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPackageAdapter;

class OilCardPackageItemClickListener implements OilCardPackageAdapter.OnItemClickListener {
    final OilCardPackageActivity activity;

    OilCardPackageItemClickListener(OilCardPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter is refreshed so the highlight moves to the tapped row.
        activity.packageAdapter.setSelectedPosition(position);
        activity.packageAdapter.notifyDataSetChanged();

        activity.selectedPackage = activity.packageList.get(position);
        // A one-month package gets a note in the primary colour instead of a month count. Any
        // other deadline, such as 3, shows 3个月 in black.
        if (activity.selectedPackage.getDeadline() == 1) {
            activity.tvMonth.setText("一个月套餐将在次月当天充值");
            activity.tvMonth.setTextColor(activity.getResources().getColor(R.color.primary));
        } else {
            activity.tvMonth.setTextColor(activity.getResources().getColor(R.color.text_black));
            activity.tvMonth.setText(activity.selectedPackage.getDeadline() + "个月");
        }
        if (activity.selectedPackage != null) {
            activity.updateSelectedPackage();
        }
    }
}
