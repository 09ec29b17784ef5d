/*
 * Shows two full-screen popups over an activity: the share board, whose two share entries start a
 * share through the share SDK, and the coupon popup with two coupon rows. This board is the click
 * listener of the share entries and of the coupon rows, telling them apart by view id, and it is
 * also the SDK's share callback. A finished share and a coupon tap each send a request with the
 * stored uid, the app version and channel "2".
 */
package com.talvonex.oil.ui.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.EgeGetRateBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A product's share board: share to WeChat friends or Moments through the share SDK (a share that
 * is done is told to the server, and a popup thanks for it), or tap the red packet to draw the
 * product's activity coupons, the one for new users and the one for the others, each claimed by
 * a tap in the coupon popup.
 */
public class CustomShareBoard implements View.OnClickListener, UMShareListener {
    final Activity activity;
    final String pid;
    /**
     * The application-wide preferences; only "uid" is read here, and an empty string is sent when
     * it is unset.
     */
    final SharedPreferences preferences = LocalApplication.sharedPreferences;
    /**
     * Holds whichever popup was shown last, since both popups go through showPopup, which
     * overwrites it; a later tap dismisses that one.
     */
    PopupWindow popupWindow;
    /**
     * Kept by showCouponPopup so onClick can map a tapped coupon row back to its coupon.
     */
    EgeGetRateBean newCoupon;
    EgeGetRateBean oldCoupon;

    public CustomShareBoard(Activity activity, String pid) {
        this.activity = activity;
        this.pid = pid;
    }

    public void show(View parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share_board, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_share_coupon);
        icon.setOnClickListener(new ShareIconAnimationClickListener(this, icon));
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new SharePopupCloseClickListener(this));
        view.setOnTouchListener(new SharePopupTouchListener(this));
        showPopup(view, parent);
    }

    private void showPopup(View view, View parent) {
        // Full screen and focusable (the last argument), so the popup takes focus from the
        // activity while it is up.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** The coupon popup: the new users' coupon and the others'. */
    void showCouponPopup(EgeGetRateBean newCoupon, EgeGetRateBean oldCoupon) {
        this.newCoupon = newCoupon;
        this.oldCoupon = oldCoupon;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share_coupon, null);
        coupon(view, R.id.tv_coupon_new, "新人专享：", newCoupon);
        coupon(view, R.id.tv_coupon_old, "老用户专享：", oldCoupon);
        view.findViewById(R.id.iv_coupon_close).setOnClickListener(new CouponPopupCloseClickListener(this));
        view.setOnTouchListener(new CouponPopupTouchListener(this));
        showPopup(view, activity.getWindow().getDecorView());
    }

    private void coupon(View popup, int id, String label, EgeGetRateBean coupon) {
        TextView view = (TextView) popup.findViewById(id);
        // Row text is the label, the coupon name, then the amount with two decimals, so an amount
        // of 5 reads "￥5.00" after the name; the board itself handles the row's tap.
        view.setText(label + coupon.getName() + " ￥" + AmountFormatter.format(coupon.getAmount()));
        view.setOnClickListener(this);
    }

    /** Thanks for a share. */
    void showShareThanksDialog() {
        DialogMaker.showDialog(activity, "分享成功", "感谢您的分享", new String[]{"知道了"}, true, new NoOpDialogCallback(this), null);
    }

    @Override
    public void onClick(View view) {
        // Coupon rows and share entries share this listener, and any id that is not a coupon row
        // is taken as a share entry.
        if (view.getId() == R.id.tv_coupon_new || view.getId() == R.id.tv_coupon_old) {
            popupWindow.dismiss();
            EgeGetRateBean coupon = view.getId() == R.id.tv_coupon_new ? newCoupon : oldCoupon;
            HttpClient.request().url("https://m.shop.example/activity/receiveActivityCoupon.dos")
                    .addParam("id", coupon.getId() + "").addParam("uid", preferences.getString("uid", ""))
                    .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                    .build().execute(new CouponClaimCallback(this));
        } else {
            popupWindow.dismiss();
            // Only tv_share_wechat picks WEIXIN; every other share entry, here tv_share_circle,
            // picks WEIXIN_CIRCLE. The board is passed as callback so onResult hears of the
            // outcome.
            new ShareAction(activity).setPlatform(view.getId() == R.id.tv_share_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText("我在商城发现了一件好物，快来看看吧").setCallback(this).share();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Reports the finished share of product pid; what happens next is up to
        // ShareResultCallback.
        HttpClient.request().url("https://m.shop.example/activity/shareProduct.dos")
                .addParam("id", pid).addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new ShareResultCallback(this));
    }

    /**
     * A cancelled share is not reported.
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
