/*
 * Reacts to a tap on a package in OilCardBuyPackageActivity. It marks the tapped row as selected,
 * stores that package, updates the month label and recalculates the price.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;

class OilCardBuyPackageItemClickListener implements OilCardPackageFragmentXiaoyyAdapter.OnItemClickListener {
    final OilCardBuyPackageActivity activity;

    OilCardBuyPackageItemClickListener(OilCardBuyPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.packageAdapter.setSelectedPosition(position);
        activity.packageAdapter.notifyDataSetChanged();
        activity.selectedPackage = activity.packageList.get(position);
        // A one-month package gets an explanatory note in the primary color. Longer ones show the
        // month count in black; for example, a deadline of 6 becomes "6个月".
        if (activity.selectedPackage.getDeadline() == 1) {
            activity.tvMonth.setText("一个月套餐将在次月当天充值");
            activity.tvMonth.setTextColor(activity.getResources().getColor(R.color.primary));
        } else {
            activity.tvMonth.setTextColor(activity.getResources().getColor(R.color.text_black));
            activity.tvMonth.setText(activity.selectedPackage.getDeadline() + "个月");
        }

        if (activity.selectedPackage != null) {
            activity.recalculatePrice();
        }
    }
}
