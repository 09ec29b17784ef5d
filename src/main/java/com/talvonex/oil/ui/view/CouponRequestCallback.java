/*
 * Parses the reply to the random coupon request started by ShareIconAnimationClickListener. On
 * success it swaps the board's current popup for the coupon popup, which shows the new and old
 * coupons.
 */
package com.talvonex.oil.ui.view;

import com.talvonex.oil.bean.EgeGetRateBean;
import com.talvonex.oil.net.http.callback.HttpCallback;

class CouponRequestCallback extends HttpCallback {
   final ShareIconAnimationClickListener parent;

   CouponRequestCallback(ShareIconAnimationClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onResponse(String response) {
      com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON.parseObject(response);
      if(result.getBooleanValue("success")) {
         com.alibaba.fastjson.JSONObject map = result.getJSONObject("map");
         // On the success path, both newActivityCoupon and oldActivityCoupon are read from map,
         // and each is converted to EgeGetRateBean by serialising it again and parsing the result.
         com.alibaba.fastjson.JSONObject newCoupon = map.getJSONObject("newActivityCoupon");
         com.alibaba.fastjson.JSONObject oldCoupon = map.getJSONObject("oldActivityCoupon");
         EgeGetRateBean newBean = com.alibaba.fastjson.JSON.parseObject(newCoupon.toJSONString(), EgeGetRateBean.class);
         EgeGetRateBean oldBean = com.alibaba.fastjson.JSON.parseObject(oldCoupon.toJSONString(), EgeGetRateBean.class);
         // The current popup is dismissed before the coupon popup is shown, so the two popups are
         // not on screen together.
         this.parent.board.popupWindow.dismiss();
         this.parent.board.showCouponPopup(newBean, oldBean);
      }

   }

   @Override
   public void onError(okhttp3.Call request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
