/*
 * Handles the personal settings response and fills the settings screen from its "map" object. The
 * verification flag and the trade password flag are saved to preferences before the views are
 * drawn. A realVerify value of "1" shows name, ID, bank name, the last digits of the card and the
 * bank icon. Any other value shows the phone number and an unbound bank row. On failure, error
 * code "9998" starts a fresh login and every other code shows a toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.SharedPreferences;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.BankNamePicBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;

class SettingPersonalInfoCallback extends HttpCallback {
    final SettingActivity activity;

    SettingPersonalInfoCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        Logger.error("个人设置" + s);
        // The loading indicator closes before parsing, so it is gone whatever the response holds.
        activity.dismissLoading();
        JSONObject jsonObject = JSON.parseObject(s);
        // getBooleanValue yields false when "success" is missing, which routes to the error-code
        // branch.
        if (jsonObject.getBooleanValue("success")) {// 结果成功，获取jsoninfo数据
            JSONObject jsonObjectdata = jsonObject.getJSONObject("map");

            // mobilePhone is stored on the activity because both branches below and the phone row
            // read it.
            activity.mobilePhone = jsonObjectdata.getString("mobilephone");
            activity.realVerify = jsonObjectdata.getString("realVerify");//实名认证
            String tpwdRlag=jsonObjectdata.getString("tpwdFlag");//交易密码

            // A fresh editor from activity.preferences is used here, not the activity's shared
            // editor field.
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("realVerify",activity.realVerify);
            editor.putString("tpwdFlag",tpwdRlag);
            editor.commit();
            // Only the exact string "1" counts as verified; null or any other value takes the
            // unverified branch.
            if ("1".equals(activity.realVerify)) {// 已认证
                String realName = jsonObjectdata.getString("realName");
                String idcards = jsonObjectdata.getString("idCards");
                String bankId = jsonObjectdata.getString("bankId");
                String bankNum = jsonObjectdata.getString("bankNum");
                String bankName = jsonObjectdata.getString("bankName");

                //实名
                activity.tvName.setText(realName);

                //身份证
                activity.tvIdCard.setText(idcards);

                //银行卡
                activity.tvStatusBanks.setVisibility(View.GONE);
                // The bank text status and the bank detail row are shown one at a time, so this
                // pair is always set in opposite states.
                activity.rlBank.setVisibility(View.VISIBLE);

                //银行名
                activity.tvBankName.setText(bankName);
                //银行卡号
                activity.tvBankNumber.setText("尾号" + bankNum);

                // The bank icon lookup object is created lazily on the first verified response and
                // reused afterwards.
                if (activity.bankNamePicBean == null) {
                    activity.bankNamePicBean = new BankNamePicBean();
                }

                // bank_Pic maps the bank id to a drawable resource id, which is unboxed when the
                // drawable is loaded.
                Integer integer = activity.bankNamePicBean.bank_Pic(bankId);
                activity.ivBank.setImageDrawable(activity.getResources().getDrawable(integer));

            } else {// 无实名的情况
                //实名
                activity.tvName.setText(activity.mobilePhone);

                //身份证
                activity.tvIdCard.setText("为确保资金安全请先完成实名认证");
                // In the unverified case the bank row is hidden and its text status says unbound.
                activity.tvStatusBanks.setVisibility(View.VISIBLE);
                activity.rlBank.setVisibility(View.GONE);
                activity.tvStatusBanks.setText("未绑定");
            }

            // tpwdFlag "1" means a trade password exists; colors are ARGB with full alpha, grey
            // for the edit prompt and red for unset.
            if ("1".equals(tpwdRlag)) {// 设置交易密码
                activity.tvStatusPayPsw.setTextColor(0xff999999);
                activity.tvStatusPayPsw.setText("修改");
            } else {// 未设置交易密码
                activity.tvStatusPayPsw.setTextColor(0xffee4845);
                activity.tvStatusPayPsw.setText("未设置");
            }

            // Set on every successful response, whatever the verification state.
            activity.tvPhonenum.setText(activity.mobilePhone);

        } else {
            // "9999" and any unlisted code show the same toast; only "9998" starts ReLoginHelper.
            if ("9999".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("系统错误");
            } else if ("9998".equals(jsonObject.getString("errorCode"))) {
                new ReLoginHelper(activity).start();
            } else {
                ToastMaker.showShortToast("系统错误");
            }
        }
    }

    /**
     * A network failure leaves the views as they were and only closes the loading indicator and
     * shows a toast.
     */
    @Override
    public void onError(okhttp3.Call httpRequest, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }

}
