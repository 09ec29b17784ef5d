/*
 * Handles a tap on a package row in PhoneDataFragment. It marks the row as selected in the adapter
 * and makes the tapped package the current selection. It then updates the month label and the
 * one-month notice, clears any chosen coupon, recomputes the payment info and calls
 * onPackageChanged.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.adapter.OilCardPackageAdapter;

class PhoneDataPackageClickListener implements OilCardPackageAdapter.OnItemClickListener {

    final PhoneDataFragment fragment;

    PhoneDataPackageClickListener( final PhoneDataFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick( final View view, int position) {
        this.fragment.packageAdapter.setSelectedPosition(position);
        this.fragment.packageAdapter.notifyDataSetChanged();
        this.fragment.selectedPackage = this.fragment.packageList.get(position);
        this.fragment.tvMonth.setText(this.fragment.selectedPackage.getDeadline() + "个月");
        // The one-month view is shown only when the deadline is exactly 1; a 3-month package, for
        // example, hides it.
        if (this.fragment.selectedPackage.getDeadline() == 1) {
            this.fragment.tvOneMonth.setVisibility(View.VISIBLE);
        }else {
            this.fragment.tvOneMonth.setVisibility(View.GONE);
        }

        if (this.fragment.selectedPackage != null) {
            // Clearing couponChosen before refreshPayInfo means the new package's price is
            // recomputed without the earlier coupon choice.
            this.fragment.couponChosen = false;
            this.fragment.refreshPayInfo();
            this.fragment.onPackageChanged();
        }
    }
}
