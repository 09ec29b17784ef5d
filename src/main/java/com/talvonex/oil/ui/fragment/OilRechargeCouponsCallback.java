/*
 * Fills OilRechargeFragment's coupon list from a coupon reply and shows in tvCoupon how many
 * coupons the current minimum amount unlocks. It reads leastAmount and selectedPackage, which the
 * packages callback sets, and writes couponList, couponCount and usableCouponCount.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilRechargeCouponsCallback extends HttpCallback {
  final OilRechargeFragment fragment;

  OilRechargeCouponsCallback(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String t) {
    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(t);
    boolean isok = jsonObject.getBooleanValue("success");
    if (isok) {
      com.alibaba.fastjson.JSONObject jsonObject1 = jsonObject.getJSONObject("map");
      com.alibaba.fastjson.JSONArray jsonArray = jsonObject1.getJSONArray("list");
      List<CouponsBean> list = com.alibaba.fastjson.JSON.parseArray(jsonArray.toJSONString(), CouponsBean.class);
      if (list.size() > 0) {
        // The list is replaced only for a non-empty reply; an empty reply keeps the earlier
        // coupons and shows 无.
        fragment.couponList.clear();
        fragment.couponList.addAll(list);
        if (fragment.selectedPackage != null) {
          for (int i = 0; i < fragment.couponList.size(); i++) {
            Logger.e("amount" + fragment.leastAmount + "/" + ((CouponsBean) fragment.couponList.get(i)).getEnableAmount());
            // A coupon counts when leastAmount reaches its enable amount. With leastAmount 500,
            // coupons enabled at 300 and 500 count, but one at 800 does not.
            if (fragment.leastAmount >= ((CouponsBean) fragment.couponList.get(i)).getEnableAmount()) {
              fragment.usableCouponCount++;
            }
          }
          fragment.tvCoupon.setText(fragment.usableCouponCount + "张");
        }else{
          fragment.tvCoupon.setText("0张");
        }
        // couponCount keeps the total received, usable or not.
        fragment.couponCount = list.size();
      } else {
        fragment.tvCoupon.setText("无");
      }

    } else {
      String error = jsonObject.getString("errorCode");
      // Code 9998 shows no toast; any other error code does.
      if (!"9998".equals(error)) {
        ToastMaker.showShortToast("服务器异常");
      }
    }

  }

  @Override
  public void onError(okhttp3.Call request, Exception e) {
    ToastMaker.showShortToast("请检查网络");
  }
}
