/*
 * Fills the invest screen from the product detail reply. The reply's "map" is read twice: once as
 * raw JSON for the coupon list and once mapped to ProductDetail for rate, amounts, dates, balance
 * and round-off data. These values are stored on InvestActivity before the labels, the amount
 * hint, the round-off text and the coupon row are set from them. Error code 9998 starts a
 * re-login; any other failure shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.ProductDetail;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.ReLoginHelper;

class ProductDetailCallback extends HttpCallback {

    final InvestActivity activity;

    ProductDetailCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JSONObject ob = JSON.parseObject(response);

        // The loading indicator is dismissed before the success check, so it closes for both
        // success and failure replies.
        activity.dismissLoading();

        if (ob.getBooleanValue("success")) {
            JSONObject mapOb = ob.getJSONObject("map");

            ProductDetail detail = JsonUtil.fromJson(ob.getString("map"), ProductDetail.class);

            ProductDetail.InfoBean info = detail.getInfo();
            activity.rate = info.getRate();
            activity.activityRate = info.getActivityRate();//活动利息

            activity.surplusAmount = info.getSurplusAmount();//剩余金额
            activity.expireDate = info.getExpireDate();//预计还款日期
            // The balance comes from the top level of the detail, not from the info block like the
            // other product fields.
            activity.balance = detail.getBalance();
            activity.increaseAmount = info.getIncreasAmount();//投资递增金额
            activity.fullName = info.getFullName();//项目名称

            activity.leastAmount = info.getLeastaAmount();

            //金额
            activity.tvSurplusAmount.setText(Html.fromHtml("本期剩余金额  :<font color='#333333'>" + (int) activity.surplusAmount + "元</font>"));
            //余额

            if (activity.balance == 0) {
                // A zero balance hides the balance checkbox, so the balance can't be chosen as a
                // payment source.
                activity.tvBalance.setText("账户余额 " + (int) activity.balance + " 元");
                activity.cbBalance.setVisibility(View.GONE);
            } else {
                activity.tvBalance.setText("账户余额  " + AmountFormatter.formatBalance(activity.balance) + "元");
                activity.cbBalance.setVisibility(View.VISIBLE);
            }

            // The hint is built after leastAmount and increaseAmount are set, since it is
            // requested only once they hold the new values.
            activity.etMoney.setHint(activity.getAmountHint());

            // 是否抹零
            activity.roundOff = detail.isIsRoundOff();//是否抹零
            //预计收益 或者 抹零金额
            if (activity.roundOff) {
                // With round-off the pay button is set to the full remaining amount and the bonus
                // label is shown; without it the expected return starts at 0.00 with the repayment
                // date.
                activity.roundOffMoney = detail.getroundOffMoney();

                activity.tvRate.setText(Html.fromHtml("投 <font color='#333333'>" + AmountFormatter.format(activity.surplusAmount) + "</font>元，拿扫尾奖励 <font color='#EE4845'>" + activity.roundOffMoney + "</font>元现金"));

                activity.tvSaowei.setVisibility(View.VISIBLE);
                activity.btPay.setText("确认支付" + AmountFormatter.format(activity.surplusAmount) + "元");
            } else {
                activity.tvRate.setText(Html.fromHtml("预计收益  <font color='#EE4845'>0.00</font>元,预计还款日" + AmountFormatter.formatTime(activity.expireDate)));
                activity.tvSaowei.setVisibility(View.GONE);
            }
            // The deadline is stored after the rate text is built, so the text above does not use
            // it.
            activity.deadline = info.getDeadline();
            //优惠券数量
            JSONArray couponOb = mapOb.getJSONArray("couponList");
            // The coupon array is serialised back to a string and parsed again to get CouponsBean
            // objects.
            activity.couponList = JSON.parseArray(couponOb.toJSONString(), CouponsBean.class);
            if (activity.couponList.size() <= 0) {
                // With no coupons the coupon row is made unfocusable, disabled and unclickable, so
                // it can't be opened.
                activity.llCoupon.setFocusable(false);
                activity.llCoupon.setEnabled(false);
                activity.llCoupon.setClickable(false);
                activity.tvCoupon.setText("无可用优惠券");
            } else {
                activity.tvCoupon.setText(Html.fromHtml("您有 <font color='#EE4845'>" + (activity.couponList.size()) + "</font> 张优惠券可选"));
            }
        } else {
            if ("9998".equals(ob.getString("errorCode"))) {
                // Unlike the bank card callback, this path starts the re-login without finishing
                // the activity.
                new ReLoginHelper(activity).start();
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        activity.dismissLoading();
        // On a network error no product field is updated and the screen keeps its earlier values.
        ToastMaker.showShortToast("网络错误，请检查");
    }
}
