/*
 * Confirms a choice in the bank popup by closing it, reading the wheel's selected index and
 * storing that list entry as the activity's bankName and shown text.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.talvonex.oil.ui.view.WheelRecyclerView;

import java.util.List;

class BankNameConfirmListener implements View.OnClickListener {
    final FourPartActivity activity;
    final List list;
    final WheelRecyclerView view;

    BankNameConfirmListener(FourPartActivity activity, List list, WheelRecyclerView view) {
        this.activity = activity;
        this.list = list;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        activity.bankPopup.dismiss();
        // The cast requires the list to hold Strings, and the wheel's selected index must be a
        // valid position in this same list.
        String bank = (String) list.get(this.view.getSelected());
        activity.bankName = bank; // 银行名称
        activity.tvBankName.setText(bank);// 设置文字
    }
}
