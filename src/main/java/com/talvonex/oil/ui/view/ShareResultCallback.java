/*
 * Handles the server's reply after a share. A true success flag makes the board show its thanks
 * dialog, a false one does nothing, and a network error shows a toast.
 */
package com.talvonex.oil.ui.view;

import com.talvonex.oil.net.http.callback.HttpCallback;

class ShareResultCallback extends HttpCallback {
   final CustomShareBoard board;

   ShareResultCallback(CustomShareBoard board) {
      this.board = board;
   }

   @Override
   public void onResponse(String response) {
      if(com.alibaba.fastjson.JSON.parseObject(response).getBooleanValue("success")) {
         this.board.showShareThanksDialog();
      }

   }

   @Override
   public void onError(okhttp3.Call request, Exception exception) {
      ToastMaker.showShortToast("请检查网络");
   }
}
