/*
 * Handles the coupon-list HTTP response for PhoneRechargeFragment and logs the raw body and the
 * number of coupons parsed. On success with coupons, it replaces couponList and couponCount and
 * recomputes the payment info. With no coupons it only sets the label to "无". Failure codes other
 * than 9998 and network errors show toasts.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.CouponsBean;

import java.util.List;

class PhoneRechargeCouponCallback extends HttpCallback {

    final PhoneRechargeFragment fragment;

    PhoneRechargeCouponCallback( final PhoneRechargeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String json ) {
        Logger.e("话费充值" + json);
        // The code reads a boolean "success" flag, an "errorCode" string, and the coupon array
        // under map.list.
        com.alibaba.fastjson.JSONObject MAP = com.alibaba.fastjson.JSON.parseObject(json);
        if (MAP.getBooleanValue("success")) {
            List<CouponsBean> coupons = com.alibaba.fastjson.JSON.parseArray(
                    MAP.getJSONObject("map").getJSONArray("list").toJSONString(), CouponsBean.class);
            Logger.e("话费充值-->" + coupons.size());
            // For example, zero coupons keeps the previous list and count and only changes the
            // label, while four coupons sets couponCount to 4.
            if (coupons.size() > 0) {
                this.fragment.couponList.clear();
                this.fragment.couponList.addAll(coupons);
                this.fragment.couponCount = coupons.size();

                // The list and count are stored first, so refreshPayInfo sees the new coupons.
                this.fragment.refreshPayInfo();
            } else {
                this.fragment.tvCoupon.setText("无");
            }
        } else {
            // Error code 9998 is passed over with no message; any other failure code shows the
            // server-error toast.
            if ("9998".equals(MAP.getString("errorCode"))) {
            } else {
                ToastUtil.show("服务器异常");
            }
        }
    }

    @Override
    public void onError( okhttp3.Call request, Exception e) {
        ToastUtil.show("请检查网络");
    }
}
