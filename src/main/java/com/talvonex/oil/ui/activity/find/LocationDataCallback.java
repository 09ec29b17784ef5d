/*
 * Receives the location list response for AtyLocationOil. Each of the three callbacks stops the
 * pull-to-refresh animation and the loading indicator. A successful, non-empty data list replaces
 * the activity's locationList and refreshes its adapter, while failures only show a network toast.
 */
package com.talvonex.oil.ui.activity.find;

import com.talvonex.oil.bean.LocationInfoBean;
import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;

import java.io.IOException;
import java.util.List;

class LocationDataCallback extends ApiResponseCallback {
    final AtyLocationOil activity;

    LocationDataCallback(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onSuccess(String str) {
        Logger.e("LocationData==" + str);
        this.activity.refreshLayout.finishRefresh();
        this.activity.dismissLoading();
        List<LocationInfoBean.DataListBean> dataList = JsonUtil.fromJson(str, LocationInfoBean.class).getDataList();
        // When the returned list is empty, the previous rows stay on screen.
        if (!ListUtil.isEmpty(dataList)) {
            this.activity.refreshLayout.finishRefresh();
            // Clearing before addAll makes the shared list match the latest response, so positions
            // used by item clicks index the new rows.
            this.activity.locationList.clear();
            this.activity.locationList.addAll(dataList);
            this.activity.locationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.show("请检查网络");
        this.activity.dismissLoading();
        this.activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(IOException e) {
        this.activity.dismissLoading();
        ToastUtil.show("请检查网络");
        this.activity.refreshLayout.finishRefresh();
    }
}
