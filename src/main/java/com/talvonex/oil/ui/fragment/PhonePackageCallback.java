/*
 * Handles the package-list HTTP response for PhonePackageFragment. The loading indicator is
 * dismissed first, both on a response and on a network error. A non-empty list is stored through
 * setPackageList and the adapter is refreshed. The first package is then selected and its deadline
 * shown in months. Finally the payment info is recomputed and onPackagesLoaded is called. An empty
 * list changes nothing.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.OilCardPackageBean;

import java.util.List;

class PhonePackageCallback extends HttpCallback {

    final PhonePackageFragment fragment;

    PhonePackageCallback( final PhonePackageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->taoc通知：" + json);
        this.fragment.dismissLoading();
        // Reads the "success" flag, the "errorCode" string and the package array under map.list.
        com.alibaba.fastjson.JSONObject map_json = com.alibaba.fastjson.JSON.parseObject(json);
        if (map_json.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject listMap_json = map_json.getJSONObject("map");
            List<OilCardPackageBean> oilCardPackageList = com.alibaba.fastjson.JSON.parseArray(listMap_json
                    .getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            if (oilCardPackageList.size() > 0) {
                // The list goes in through setPackageList, and entry 0 is then read back from
                // packageList, so the selection comes from what that setter stored.
                this.fragment.setPackageList(oilCardPackageList);
                this.fragment.packageAdapter.notifyDataSetChanged();
                this.fragment.selectedPackage = this.fragment.packageList.get(0);
                this.fragment.tvMonth.setText(this.fragment.selectedPackage.getDeadline() + "个月");
                // For example, with two packages, entry 0 is selected before refreshPayInfo, and
                // onPackagesLoaded runs only after the pay info has been recomputed.
                this.fragment.refreshPayInfo();
                this.fragment.onPackagesLoaded();
            }
        } else {
            // All three branches show the same system-error toast, whatever the failure code.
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
