/*
 * Shows or masks the three money figures in PersonFragment when the eye toggle changes. Unchecked
 * replaces total assets, accumulated income and balance with a mask, and checked formats the
 * stored double values back in with AmountFormatter.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.CompoundButton;

import com.talvonex.oil.util.AmountFormatter;

/**
 * eye toggle
 */
class EyeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PersonInfoCallback owner;

    EyeToggleListener(PersonInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            owner.fragment.tvTotalAssets.setText("****");//总资产
            owner.fragment.tvProfit.setText("****");//累计收益
            owner.fragment.tvBalanceMoney.setText("****");//账户余额
        } else {
            // The values come from fragment fields that PersonInfoCallback fills, so no request is
            // made here.
            owner.fragment.tvTotalAssets.setText(AmountFormatter.format(owner.fragment.totalAssets));//总资产
            owner.fragment.tvProfit.setText(AmountFormatter.format(owner.fragment.accumulatedIncome));//累计收益
            owner.fragment.tvBalanceMoney.setText(AmountFormatter.format(owner.fragment.balance));//账户余额
        }
    }
}
