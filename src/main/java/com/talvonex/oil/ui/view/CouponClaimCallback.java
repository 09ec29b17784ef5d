package com.talvonex.oil.ui.view;

import com.talvonex.oil.net.http.callback.HttpCallback;

/**
 * Shows a claim-failed toast when success is false; a request failure shows a network hint.
 */
class CouponClaimCallback extends HttpCallback {
   final CustomShareBoard board;

   CouponClaimCallback(CustomShareBoard board) {
      this.board = board;
   }

   @Override
   public void onSuccess(String response) {
      com.alibaba.a.e result = com.alibaba.a.a_2.b(response);
      if(!result.f("success")) {
         ToastMaker.showShortToast("领取失败");
      }

   }

   @Override
   public void onFailure(c.k request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
