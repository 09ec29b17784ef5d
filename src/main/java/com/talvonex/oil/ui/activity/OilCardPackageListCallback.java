/*
 * Loads the package list for OilCardPackageActivity, passes it to setPackageList and refreshes the
 * package adapter. It then picks the selected package and calls updateSelectedPackage for it: the
 * package whose id matches selectedPackageId when that id is nonzero, otherwise the first package.
 * Failures show a toast, and the loading indicator is dismissed in every case.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardPackageListCallback extends HttpCallback {
    final OilCardPackageActivity activity;

    OilCardPackageListCallback(OilCardPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("--->套餐列表：" + response);
        activity.dismissLoading();
        JSONObject resultMap = JSON.parseObject(response);
        if (resultMap.getBooleanValue("success")) {
            JSONObject cdMap = resultMap.getJSONObject("map");
            JSONArray oilcardList = cdMap.getJSONArray("list");
            List<OilCardPackageBean> items = JSON.parseArray(oilcardList.toJSONString(), OilCardPackageBean.class);
            Logger.e("套餐" + items.size());
            // An empty list leaves packageList and the current selection unchanged.
            if (items.size() > 0) {
                activity.setPackageList(items);
                activity.packageAdapter.notifyDataSetChanged();
                // A selectedPackageId of 0 means no preset choice, so the first package is taken.
                if (activity.selectedPackageId != 0) {
                    for (int i = 0; i < items.size(); i++) {
                        // Index i is used both in items and in packageList, so the two lists must
                        // share one order. If no id matches, nothing is selected. With duplicate
                        // ids, each match calls updateSelectedPackage and the last match wins.
                        if (items.get(i).getId() == activity.selectedPackageId) {
                            activity.packageAdapter.setSelectedPosition(i);
                            activity.selectedPackage = activity.packageList.get(i);
                            activity.updateSelectedPackage();
                        }
                    }

                } else {
                    activity.selectedPackage = activity.packageList.get(0);
                    activity.updateSelectedPackage();
                }

            }

        } else {
            if ("9999".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // The indicator is dismissed here too, so a network failure doesn't leave it showing.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
