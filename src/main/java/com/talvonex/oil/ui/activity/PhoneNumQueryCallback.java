/*
 * Handles the reply to the phone number lookup. It hides loading, sorts the body into a re-login
 * case, an error toast or a result, and from a result sets company, phoneQueried, the icon and
 * rechargeType before reapplying the selected item.
 */
package com.talvonex.oil.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.R;
import com.talvonex.oil.bean.PhoneNumInfoBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.util.ToastUtil;

class PhoneNumQueryCallback extends HttpCallback {
    final PhoneRechargeActivity activity;

    PhoneNumQueryCallback(PhoneRechargeActivity phoneRechargeActivity) {
        this.activity = phoneRechargeActivity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("phoneNumInfo==" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        // Any body containing "success" is treated as a status envelope: only success false with
        // errorCode "9998" acts, starting re-login, and other such bodies change nothing.
        if (response.contains("success")) {
            if (!json.getBooleanValue("success") && "9998".equals(json.getString("errorCode"))) {
                new ReLoginHelper(activity).start();
            }
        } else if (!response.contains("result") || json.getInteger("resultcode").intValue() != 200) {
            ToastMaker.showShortToast("系统异常");
        } else {
            PhoneNumInfoBean phoneNumInfoBean = JsonUtil.fromJson(response, PhoneNumInfoBean.class);
            activity.company = phoneNumInfoBean.getResult().getCompany();
            // An empty company marks the number as unqueried and shows the notice view.
            if (TextUtils.isEmpty(activity.company)) {
                activity.phoneQueried = false;
                activity.dismissLoading();
                activity.tvIsQuery.setVisibility(View.VISIBLE);
            } else {
                activity.phoneQueried = true;
                activity.tvIsQuery.setVisibility(View.GONE);
                // Each known company name sets its own icon and rechargeType, 5, 6 or 7 in order.
                if ("移动".equals(activity.company)) {
                    activity.ivPhone.setImageResource(R.drawable.icon_yidong);
                    activity.rechargeType = 5;
                } else if ("联通".equals(activity.company)) {
                    activity.ivPhone.setImageResource(R.drawable.icon_liantong);
                    activity.rechargeType = 6;
                } else if ("电信".equals(activity.company)) {
                    activity.rechargeType = 7;
                    activity.ivPhone.setImageResource(R.drawable.icon_dianxin);
                } else {
                    // Any other company name falls back to the third branch's type 7 and icon.
                    activity.rechargeType = 7;
                    activity.ivPhone.setImageResource(R.drawable.icon_dianxin);
                }
            }
            // Calls selectItem again with the current index so the selection is applied with the
            // new rechargeType; an index outside 0–2 is left alone.
            if (activity.selectedIndex == 0) {
                activity.selectItem(0);
            } else if (activity.selectedIndex == 1) {
                activity.selectItem(1);
            } else if (activity.selectedIndex == 2) {
                activity.selectItem(2);
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception exception) {
        // Loading is hidden so the screen is usable again; phoneQueried keeps its value.
        activity.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
