/*
 * Handles the purchase-eligibility reply for OilCardBuyActivity and, when every check passes,
 * opens OilCardPayActivity with order details taken from the activity's fields. The checks run in
 * order: total card count, then daily count, then whether a package was chosen; the first that
 * fails shows a toast and stops. The activity's selected address and oil card must already be set,
 * because their ids are read into the intent.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class OilCardBuyCheckCallback extends HttpCallback {
    final OilCardBuyActivity activity;

    OilCardBuyCheckCallback(OilCardBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.dismissLoading();
        Logger.debug("查询是否可以购买油卡："+result);
        JSONObject json = JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            // Both counts must be present in the map, since they are unboxed when compared with
            // int literals. Example: totalCount 2 and singleCount 0 pass through to the package
            // check.
            Integer totalCount = map.getInteger("totalCount");
            Integer singleCount = map.getInteger("singleCount");
            if (totalCount == 3) {
                ToastMaker.showShortToast("您已领取3张油卡,不可再领");
            } else {
                if (singleCount == 1) {
                    ToastMaker.showShortToast("每日限领一张");
                } else {
                    // A package id of 0 means no package has been picked yet.
                    if (activity.selectedPackageId == 0) {
                        ToastMaker.showShortToast("请选择加油套餐");
                    } else {
                        Logger.debug("fuelCardId" + activity.selectedAddress.getId());
                        //支付油卡，直接进行支付
                        Intent intent = new Intent(activity, OilCardPayActivity.class);
                        intent.putExtra("uid", activity.uid);
                        intent.putExtra("addressid", activity.selectedAddress.getId());
                        intent.putExtra("productCardId", activity.selectedOilCard.getId());
                        intent.putExtra("activitytype", 3);
                        intent.putExtra("amount", activity.amount);
                        intent.putExtra("monthMoney", activity.monthMoney);
                        intent.putExtra("pid", activity.selectedPackageId);
                        intent.putExtra("cardType", activity.cardType);
                        intent.putExtra("fid", activity.selectedCouponId);
                        intent.putExtra("fromPackage", false);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
