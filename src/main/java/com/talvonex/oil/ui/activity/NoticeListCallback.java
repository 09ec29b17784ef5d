/*
 * Turns a notice page response into rows on NoticeActivity by writing its noticeList, totalPage
 * and page fields and redrawing its adapter. A running pull-to-refresh is ended first, whether the
 * response succeeds, fails or never arrives.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** Shows a page of the notice list: the first page replaces the rows, a later one adds to them. */
class NoticeListCallback extends HttpCallback {
    final NoticeActivity activity;

    NoticeListCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (activity.refreshLayout.getState() == RefreshState.Refreshing) {
            activity.refreshLayout.finishRefresh();
        }
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            JSONObject page = result.getJSONObject("map").getJSONObject("page");
            // pageOn 1 is a fresh first page, so the old rows are dropped before adding. Any later
            // page is appended to the rows already held.
            if (page.getIntValue("pageOn") == 1) {
                activity.noticeList.clear();
            }
            activity.noticeList.addAll(JSON.parseArray(page.getString("rows"), MediaBean.class));
            activity.totalPage = page.getIntValue("totalPage");
            // Stores the page to ask for next. For example, pageOn 2 leaves page 3.
            activity.page = page.getIntValue("pageOn") + 1;
            activity.adapter.notifyDataChanged();
        } else if ("9998".equals(result.getString("errorCode"))) {
            new ReLoginHelper(activity).start();
            activity.finish();
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error stops the refresh without checking its state first.
        activity.refreshLayout.finishRefresh();
        ToastMaker.showShortToast("请检查网络");
    }
}
