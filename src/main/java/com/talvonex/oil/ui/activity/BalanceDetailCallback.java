/*
 * Parses the balance-detail response for OilCardPayActivity and decides how much of the payment
 * the account balance covers. It writes balance, balanceMode, mixedPay, surplusAmount and
 * payMethod straight into the activity's fields, so later payment steps read the state set here.
 * It also sets the balance and pay-method checkboxes and the amount labels. A chosen coupon
 * overrides the remaining amount computed from the balance. Failure replies and network errors
 * only show a toast.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class BalanceDetailCallback extends HttpCallback {
    final OilCardPayActivity activity;

    BalanceDetailCallback(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.log("29.余额明细：" + response);
        JSONObject cdMap;
        JSONObject resultMap = JSON.parseObject(response);
        if (resultMap.getBooleanValue("success")) {
            cdMap = resultMap.getJSONObject("map");
            activity.balance = cdMap.getDoubleValue("balance");
            activity.tvBalance.setText(AmountFormatter.format(activity.balance));


            // A balance above zero but below payAmount means mixed payment: the balance is
            // pre-checked and the rest must be paid another way. For example, balance 30.00 and
            // payAmount 100.00 give surplusAmount 70.00.
            if ((activity.balance > 0.00) && (activity.balance < activity.payAmount)) {
                activity.balanceMode = 1;
                activity.mixedPay = true;
                activity.surplusAmount = BigDecimalUtil.subtract(activity.payAmount, activity.balance);
                activity.llBalance.setClickable(true);
                activity.cbBalance.setChecked(true);

            } else if (activity.balance >= activity.payAmount) {
                // Here the balance covers the whole amount, including a balance exactly equal to
                // payAmount. Nothing is left to pay, tvBankMoney, cbAlibaba and cbWeixin are
                // unchecked, and payMethod becomes 4.
                activity.mixedPay = false;
                activity.surplusAmount = 0.00;
                activity.llBalance.setClickable(true);
                activity.cbBalance.setChecked(true);
                activity.tvBankMoney.setChecked(false);
                activity.cbAlibaba.setChecked(false);
                activity.cbWeixin.setChecked(false);
                activity.payMethod = 4;
            } else {
                activity.mixedPay = false;
                activity.llBalance.setClickable(false);
                activity.cbBalance.setChecked(false);
                activity.surplusAmount = activity.payAmount;
            }
            // With a coupon applied (nonzero deductAmount and couponId), tvBalance is reused to
            // show the deduction. surplusAmount is recomputed from payAmount alone, which replaces
            // the balance-based value set above. For example, payAmount 100.00 and deductAmount
            // 20.00 give 80.00.
            if ((activity.deductAmount != 0.0) && (activity.couponId != 0)) {
                activity.tvBalance.setText("-¥" + AmountFormatter.format(activity.deductAmount));
                activity.surplusAmount = BigDecimalUtil.subtract(activity.payAmount, activity.deductAmount);
            }
            activity.tvSurplusAmount.setText("¥" + AmountFormatter.format(activity.surplusAmount));
        } else {
            // Every error code, 9999, 9998 or any other, ends in the same toast.
            if ("9999".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {

        ToastMaker.showShortToast("请检查网络");
    }
}
