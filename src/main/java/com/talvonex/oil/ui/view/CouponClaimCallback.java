/*
 * Handles the server's reply to a coupon claim. A success flag that is false or missing shows a
 * failure toast, success shows nothing, and a transport error shows a network toast.
 */
package com.talvonex.oil.ui.view;

import com.talvonex.oil.net.http.callback.HttpCallback;

class CouponClaimCallback extends HttpCallback {
   final CustomShareBoard board;

   CouponClaimCallback(CustomShareBoard board) {
      this.board = board;
   }

   @Override
   public void onResponse(String response) {
      com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON.parseObject(response);
      if(!result.getBooleanValue("success")) {
         ToastMaker.showShortToast("领取失败");
      }

   }

   @Override
   public void onError(okhttp3.Call request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
