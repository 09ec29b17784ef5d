/*
 * Fills OilCardBuyPackageActivity with the package list from the server and picks the package
 * whose price is then computed. On success it hands the parsed list to the activity and refreshes
 * the adapter. It then selects either the package matching preselectedPackageId or the first one,
 * calling recalculatePrice after the choice. An empty list leaves the previous selection
 * untouched.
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

class OilCardBuyPackageCallback extends HttpCallback {
    final OilCardBuyPackageActivity activity;

    OilCardBuyPackageCallback(OilCardBuyPackageActivity activity) {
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
            // On success, map and its list are expected to be present; the list is turned back
            // into JSON text and parsed into beans.
            List<OilCardPackageBean> packages = JSON.parseArray(list.toJSONString(), OilCardPackageBean.class);
            Logger.debug("套餐" + packages.size());
            if (packages.size() > 0) {
                activity.setPackageList(packages);
                activity.packageAdapter.notifyDataSetChanged();
                // Positions found in packages are used to index activity.packageList, so the two
                // lists are expected to line up after setPackageList. Example: ids 4, 7 and 9 with
                // preselected id 7 select position 1. If no id matches, nothing is selected and no
                // price is computed; if several match, each one recalculates and the last one
                // wins.
                if (activity.preselectedPackageId != 0) {
                    for (int i = 0; i < packages.size(); i++) {
                        if (packages.get(i).getId() == activity.preselectedPackageId) {
                            activity.packageAdapter.setSelectedPosition(i);
                            activity.selectedPackage = activity.packageList.get(i);
                            activity.recalculatePrice();
                        }
                    }
                } else {
                    activity.selectedPackage = activity.packageList.get(0);
                    activity.recalculatePrice();
                }
            }
        } else {
            // Every error code, including 9999 and 9998, ends in the same system-error toast.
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
