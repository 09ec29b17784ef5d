/*
 * Handles a tap on a package row in PhonePackageFragment. It marks the row as selected in the
 * adapter, makes the tapped package the current selection and shows its deadline in months. It
 * then clears the coupon choice, recomputes the payment info and calls onPackageChanged.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;

class PhonePackageClickListener implements OilCardPackageFragmentXiaoyyAdapter.OnItemClickListener {

    final PhonePackageFragment fragment;

    PhonePackageClickListener( final PhonePackageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick( final View view, int position) {
        this.fragment.packageAdapter.setSelectedPosition(position);
        this.fragment.packageAdapter.notifyDataSetChanged();
        this.fragment.selectedPackage = this.fragment.packageList.get(position);
        this.fragment.tvMonth.setText(this.fragment.selectedPackage.getDeadline() + "个月");

        if (this.fragment.selectedPackage != null) {
            // Resetting couponChosen before refreshPayInfo drops the earlier coupon choice, so the
            // recomputed price starts from the new package alone.
            this.fragment.couponChosen = false;
            this.fragment.refreshPayInfo();
            this.fragment.onPackageChanged();
        }
    }
}
