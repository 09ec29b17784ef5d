/*
 * Handles the coupon-list HTTP response for PhonePackageFragment and logs the raw body first. On
 * success with coupons, it replaces couponList and couponCount and then recomputes the payment
 * info. With no coupons it only sets the label to "无". Failure codes other than 9998 and network
 * errors show toasts.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.CouponsBean;

import java.util.List;

class PhonePackageCouponCallback extends HttpCallback {

    final PhonePackageFragment fragment;

    PhonePackageCouponCallback( final PhonePackageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String json ) {
        Logger.e("优惠券" + json);
        // The code reads a boolean "success" flag, an "errorCode" string, and the coupon array
        // under map.list.
        com.alibaba.fastjson.JSONObject MAP = com.alibaba.fastjson.JSON.parseObject(json);
        if (MAP.getBooleanValue("success")) {
            List<CouponsBean> coupons = com.alibaba.fastjson.JSON.parseArray(
                    MAP.getJSONObject("map").getJSONArray("list").toJSONString(), CouponsBean.class);
            // An empty list keeps the previous coupon list and count and only changes the label.
            if (coupons.size() > 0) {
                this.fragment.couponList.clear();
                this.fragment.couponList.addAll(coupons);
                this.fragment.couponCount = coupons.size();

                // The coupons are stored before this call, so the recomputation works from the
                // fresh list.
                this.fragment.refreshPayInfo();
            } else {
                this.fragment.tvCoupon.setText("无");
            }
        } else {
            // Error code 9998 produces no message; any other failure code shows the server-error
            // toast.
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
