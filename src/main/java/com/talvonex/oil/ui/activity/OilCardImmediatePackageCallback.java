/*
 * Loads the package list into OilCardImmediateActivity, selects the first package, and sets the
 * pay amount from it before recalculating the price. The list is replaced only when the reply
 * holds packages, so an empty reply keeps the previous selection. The payAmount set here is what
 * OilCardImmediateCouponsCallback compares coupon thresholds against.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardImmediatePackageCallback extends HttpCallback {
    final OilCardImmediateActivity activity;

    OilCardImmediatePackageCallback(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("--->套餐列表：" + result);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            JSONArray list = map.getJSONArray("list");
            List<OilCardPackageBean> packages = JSON.parseArray(list.toJSONString(), OilCardPackageBean.class);
            Logger.debug("套餐" + packages.size());
            if (packages.size() > 0) {
                activity.packageList.clear();
                activity.packageList.addAll(packages);
                // The adapter is notified after the list is refilled, so it draws the new
                // packages.
                activity.packageAdapter.notifyDataSetChanged();
                activity.selectedPackage = activity.packageList.get(0);
                activity.selectedPackage.getLeastaAmount();
                activity.selectedPackage.getRate();
                // payAmount starts at the package's least amount; for example, a first package
                // with least amount 500 gives payAmount 500. recalculatePrice is called only after
                // both selectedPackage and payAmount are assigned.
                activity.payAmount = activity.selectedPackage.getLeastaAmount();
                activity.recalculatePrice();
            }
        } else {
            // All error codes lead to the same system-error toast.
            String errorCode = String.valueOf(json.getString("errorCode"));
            if (errorCode.equals("9999")) {
                ToastMaker.showShortToast("系统异常");
            } else if (errorCode.equals("9998")) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
