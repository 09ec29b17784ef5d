/*
 * Handles the package-list HTTP response for PhoneDataFragment. The loading indicator is dismissed
 * first, both on a response and on a network error, so it does not stay up after the request ends.
 * A non-empty list replaces packageList, refreshes the adapter and preselects the first package.
 * It then shows that package's deadline in months, recomputes the payment info, and finally calls
 * onPackagesLoaded. An empty list changes nothing.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.OilCardPackageBean;

import java.util.List;

class PhoneDataPackageCallback extends HttpCallback {

    final PhoneDataFragment fragment;

    PhoneDataPackageCallback( final PhoneDataFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->taoc通知：" + json);
        this.fragment.dismissLoading();
        // This reads only the "success" flag, the "map" object and its "list" array by key.
        com.alibaba.fastjson.JSONObject map_json = com.alibaba.fastjson.JSON.parseObject(json);
        if (map_json.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject listMap_json = map_json.getJSONObject("map");
            List<OilCardPackageBean> oilCardPackageList = com.alibaba.fastjson.JSON.parseArray(listMap_json
                    .getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            // For example, with three packages, entry 0 becomes selectedPackage and its deadline,
            // say 6, is shown as "6个月". With zero packages, the previous selection and views stay
            // as they were.
            if (oilCardPackageList.size() > 0) {
                this.fragment.packageList.clear();
                this.fragment.packageList.addAll(oilCardPackageList);
                this.fragment.packageAdapter.notifyDataSetChanged();
                this.fragment.selectedPackage = this.fragment.packageList.get(0);
                this.fragment.tvMonth.setText(this.fragment.selectedPackage.getDeadline() + "个月");
                // refreshPayInfo runs only after selectedPackage points at the new entry, and
                // onPackagesLoaded runs only after that.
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
