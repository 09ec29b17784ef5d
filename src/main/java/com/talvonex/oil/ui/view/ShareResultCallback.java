package com.talvonex.oil.ui.view;

import com.talvonex.oil.net.http.callback.HttpCallback;

/**
 * Opens the follow-up popup only when the JSON response has success true; failures show a network
 * hint.
 */
class ShareResultCallback extends HttpCallback {
   final CustomShareBoard board;

   ShareResultCallback(CustomShareBoard board) {
      this.board = board;
   }

   @Override
   public void onSuccess(String response) {
      if(com.alibaba.a.a_2.b(response).f("success")) {
         this.board.showPopupWindowFaiPai();
      }

   }

   @Override
   public void onFailure(c.k request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
