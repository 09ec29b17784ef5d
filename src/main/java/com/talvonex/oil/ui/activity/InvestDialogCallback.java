/*
 * Acts on the invest dialog's buttons. Type 1 closes the dialog. Any other type treats the tag as
 * the entered SMS code and, when smsVerify is "1", checks it against the activity's state. Only
 * after those checks pass does it mark the activity as investing and call doInvest.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;

import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

class InvestDialogCallback implements DialogMaker.DialogCallBack {
        final InvestActivity activity;

        InvestDialogCallback(InvestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onButtonClicked(Dialog dialog, int type, Object tag) {
            Logger.e("position" + type + "tag" + tag.toString());
            if (type == 1) {
                activity.closeDialog();
            } else {
                // When canInvest is false the confirm button only closes the dialog.
                if (!activity.canInvest){
                    activity.closeDialog();
                    return;
                }

                String code = tag.toString();
                activity.smsCode=code;
                // The checks stop at the first failure, in this order: an empty code, a code
                // shorter than 6 characters, an empty systemOrders, and an smsAmount that differs
                // from the rechargeAmount stored in preferences.
                if (activity.smsVerify.equals("1")&&TextUtils.isEmpty(code)) {
                    ToastMaker.showShortToast("请输入验证码");
                    return;
                }

                if (activity.smsVerify.equals("1")&&code.length()<6) {
                    ToastMaker.showShortToast("请输入正确的验证码");
                    return;
                }
                if (activity.smsVerify.equals("1")&&TextUtils.isEmpty(activity.systemOrders)) {
                    ToastMaker.showShortToast("请重新获取短信验证码");
                    return;
                }
                if (activity.smsVerify.equals("1")&&!activity.smsAmount.equals(activity.preferences.getString("rechargeAmount", ""))){
                    ToastMaker.showShortToast("出借金额前后不一致，请重新获取短信验证码");
                    return;
                }
                // investing is set before doInvest runs, and the dialog is dismissed only after
                // doInvest returns.
                activity.investing = true;

                activity.doInvest();
                dialog.dismiss();
            }
        }

        @Override
        public void onCancelDialog(Dialog dialog, Object tag) {

        }
    }
