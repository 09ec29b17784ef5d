/*
 * Handles the recharge package-list HTTP response for PhoneRechargeFragment. The loading indicator
 * is dismissed first, both on a response and on a network error. A non-empty list replaces
 * packageList, refreshes the adapter and preselects the first package. It copies that package's
 * least amount into the fragment, recomputes the payment info and calls onPackagesLoaded. Unlike
 * the tap handler, it does not set the month label here.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.OilCardPackageBean;

import java.util.List;

class PhoneRechargeCallback extends HttpCallback {

    final PhoneRechargeFragment fragment;

    PhoneRechargeCallback( final PhoneRechargeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->话费直冲通知：" + json);
        this.fragment.dismissLoading();
        // Reads the "success" flag, the "errorCode" string and the package array under map.list.
        com.alibaba.fastjson.JSONObject map_json = com.alibaba.fastjson.JSON.parseObject(json);
        if (map_json.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject listMap_json = map_json.getJSONObject("map");
            List<OilCardPackageBean> oilCardPackageList = com.alibaba.fastjson.JSON.parseArray(listMap_json
                    .getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            // With zero packages, the fragment's list, selection and leastAmount stay as they
            // were.
            if (oilCardPackageList.size() > 0) {
                this.fragment.packageList.clear();
                this.fragment.packageList.addAll(oilCardPackageList);
                this.fragment.packageAdapter.notifyDataSetChanged();
                this.fragment.selectedPackage = this.fragment.packageList.get(0);
                // leastAmount is taken from entry 0 before refreshPayInfo, so the recomputation
                // runs with the new package's value already in place.
                this.fragment.leastAmount = this.fragment.selectedPackage
                        .getLeastaAmount();
                this.fragment.refreshPayInfo();
                this.fragment.onPackagesLoaded();
            }
        } else {
            // Codes 9999, 9998 and any other failure code all show the same system-error toast.
            if ("9999".equals(map_json.getString("errorCode"))) {
                ToastUtil.show("系统异常");
            } else if ("9998".equals(map_json.getString("errorCode"))) {
                ToastUtil.show("系统异常");
            }else {
                ToastUtil.show("系统异常");
            }
        }
    }

    @Override
    public void onError( okhttp3.Call request, Exception e) {
        this.fragment.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
