package com.talvonex.oil.ui.view;

import com.talvonex.oil.bean.EgeGetRateBean;
import com.talvonex.oil.net.http.callback.HttpCallback;

/**
 * On success reads the new and old activity coupons, closes the current popup and shows both.
 */
class CouponRequestCallback extends HttpCallback {
   final ShareIconAnimationClickListener parent;

   CouponRequestCallback(ShareIconAnimationClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onSuccess(String response) {
      com.alibaba.a.e result = com.alibaba.a.a_2.b(response);
      if(result.f("success")) {
         com.alibaba.a.e map = result.d("map");
         // Both coupon objects are expected in "map"; a missing one fails when read.
         com.alibaba.a.e newCoupon = map.d("newActivityCoupon");
         com.alibaba.a.e oldCoupon = map.d("oldActivityCoupon");
         EgeGetRateBean newBean = com.alibaba.a.a_2.a(newCoupon.a(), EgeGetRateBean.class);
         EgeGetRateBean oldBean = com.alibaba.a.a_2.a(oldCoupon.a(), EgeGetRateBean.class);
         // Current popup closes before the coupon popup opens, so only one shows.
         this.parent.board.popupWindow.dismiss();
         this.parent.board.showPopupWindowDan2(newBean, oldBean);
      }

   }

   @Override
   public void onFailure(c.k request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
