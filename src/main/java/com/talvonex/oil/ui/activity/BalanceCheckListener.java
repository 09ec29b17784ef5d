/*
 * Works out how much of the amount typed in InvestActivity must be paid by bank card, depending on
 * whether the account balance checkbox is ticked. It stores the part to pay in bankPayAmount and a
 * "1"/"0" flag in needBankPay, and shows the part in tvBankMoney.
 */
package com.talvonex.oil.ui.activity;

import android.text.Html;
import android.widget.CompoundButton;

import com.talvonex.oil.util.BigDecimalUtil;

class BalanceCheckListener implements CompoundButton.OnCheckedChangeListener {

    final InvestActivity activity;

    BalanceCheckListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String etMoneyStr = activity.etMoney.getText().toString();
        // Without an amount there is no part to work out; typing one calls this again.
        if (!etMoneyStr.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return;
        }

        if (isChecked) {
            // The balance covers only part of the amount, so the card pays the difference, e.g.
            // amount 100 and balance 30 leave 70 to pay.
            if (Double.valueOf(activity.balance) < Double.valueOf(etMoneyStr)) {
                activity.bankPayAmount = "" + BigDecimalUtil.subtract(Double.valueOf(etMoneyStr), Double.valueOf(activity.balance));
                activity.needBankPay = "1";

                activity.tvBankMoney.setText(Html.fromHtml("支付 <font color='#EE4845'>(" + activity.bankPayAmount + " )</font>元"));
            } else {
                // A balance equal to or above the amount covers the whole payment, so the card is
                // not charged.
                activity.bankPayAmount = "0";
                activity.needBankPay = "0";
                activity.tvBankMoney.setText("无需支付");
            }
        } else {
            // With the balance unticked the card pays everything; Double.valueOf turns an input of
            // "100" into the string "100.0".
            activity.bankPayAmount = "" + Double.valueOf(etMoneyStr);
            activity.needBankPay = "1";
            activity.tvBankMoney.setText(Html.fromHtml("支付 <font color='#EE4845'>(" + activity.bankPayAmount + " )</font>元"));
        }

    }
}
