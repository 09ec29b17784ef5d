/*
 * On click, starts a horizontal shake on the icon and requests a random coupon for the board's
 * pid. CouponRequestCallback handles the reply and reaches the board back through this listener.
 */
package com.talvonex.oil.ui.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;

class ShareIconAnimationClickListener implements View.OnClickListener {
   final CustomShareBoard board;
   final ImageView icon;

   ShareIconAnimationClickListener(CustomShareBoard board, ImageView icon) {
      this.board = board;
      this.icon = icon;
   }

   public void onClick(View view) {
      // Moves the icon 5 pixels left and back every 100 ms. With REVERSE and 10000 repeats, the
      // shake runs for about 1000 seconds unless it is stopped.
      TranslateAnimation animation = new TranslateAnimation(0.0F, -5.0F, 0.0F, 0.0F);
      animation.setInterpolator(new OvershootInterpolator());
      animation.setDuration(100L);
      animation.setRepeatCount(10000);
      animation.setRepeatMode(Animation.REVERSE);
      this.icon.startAnimation(animation);
      this.requestRandomCoupon(this.board.pid);
   }

   private void requestRandomCoupon(String productId) {
      // The uid is taken from the board's preferences and is an empty string when none is stored.
      HttpClient.request().url("https://m.shop.example/activity/getRandomCouponByProductId.dos").addParam("id", productId).addParam("uid", this.board.preferences.getString("uid", "")).addParam("version", ApiUrls.appVersion).addParam("channel", "2").build().execute(new CouponRequestCallback(this));
   }
}
