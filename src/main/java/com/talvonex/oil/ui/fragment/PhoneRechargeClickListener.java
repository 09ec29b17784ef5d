/*
 * Handles a tap on a recharge package row in PhoneRechargeFragment. It marks the row as selected
 * in the adapter, makes the tapped package the current selection, and shows its deadline in months
 * and the one-month notice. It then clears the coupon choice, recomputes the payment info and
 * calls onPackageChanged.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.adapter.OilCardPackageAdapter;

class PhoneRechargeClickListener implements OilCardPackageAdapter.OnItemClickListener {

    final PhoneRechargeFragment fragment;

    PhoneRechargeClickListener( final PhoneRechargeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick( final View view, int position) {
        this.fragment.packageAdapter.setSelectedPosition(position);
        this.fragment.packageAdapter.notifyDataSetChanged();
        this.fragment.selectedPackage = this.fragment.packageList.get(position);
        this.fragment.tvMonth.setText(this.fragment.selectedPackage.getDeadline() + "个月");
        // The one-month view appears only for a deadline of exactly 1; a 12-month package, for
        // example, hides it.
        if (this.fragment.selectedPackage.getDeadline() == 1) {
            this.fragment.tvOneMonth.setVisibility(View.VISIBLE);
        }else {
            this.fragment.tvOneMonth.setVisibility(View.GONE);
        }

        if (this.fragment.selectedPackage != null) {
            // Resetting couponChosen before refreshPayInfo means the price for the new package is
            // recomputed without the earlier coupon choice.
            this.fragment.couponChosen = false;
            this.fragment.refreshPayInfo();
            this.fragment.onPackageChanged();
        }
    }
}
