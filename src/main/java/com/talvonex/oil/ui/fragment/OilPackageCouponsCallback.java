/*
 * Fills OilPackageFragment's coupon list from a coupon reply and shows in tvCoupon how many
 * coupons fit the chosen package. It reads selectedPackage and writes couponList, couponCount and
 * usableCouponCount on the fragment.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilPackageCouponsCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageCouponsCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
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
        // Old coupons are replaced only when the new list is non-empty; an empty reply keeps them
        // and shows 无.
        fragment.couponList.clear();
        fragment.couponList.addAll(list);
        if (fragment.selectedPackage != null) {

          // The counter restarts at zero so that repeated replies do not add up.
          fragment.usableCouponCount = 0;
          for (int i = 0; i < fragment.couponList.size(); i++) {
            // A coupon fits when the package term is at least the coupon's product deadline: a
            // 6-month package counts coupons that need 3 or 6, but not 12.
            if (fragment.selectedPackage.getDeadline() >= ((CouponsBean) fragment.couponList.get(i)).getProductDeadline()) {
                fragment.usableCouponCount++;
            }
          }
          fragment.tvCoupon.setText(fragment.usableCouponCount + "张");
        }else{
          fragment.tvCoupon.setText( "0张");
        }
        // couponCount keeps every coupon received, usable or not.
        fragment.couponCount = list.size();
      } else {
        fragment.tvCoupon.setText("无");
      }

    } else {
      String error = jsonObject.getString("errorCode");
      // Code 9998 passes without a toast; any other error code shows one.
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
