/*
 * Fills the history project list from a server reply. The map.page.rows array becomes
 * HistoryProjectBean objects, which replace the contents of the activity's projectList before the
 * adapter is told to redraw. An unsuccessful reply only dismisses loading.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.HistoryProjectBean;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

import java.util.List;

class HistoryProjectListCallback extends HttpCallback {
        final HistoryProjectActivity activity;

        HistoryProjectListCallback(HistoryProjectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String msg) {
            Logger.e("LF--->历史项目："+msg);
            activity.dismissLoading();
            JSONObject json = JSON.parseObject(msg);
            if (json.getBooleanValue("success")) {
                JSONObject mapObj = json.getJSONObject("map");
                JSONObject pageObj = mapObj.getJSONObject("page");
                // The rows array is serialised back to text and parsed again, so fastjson binds
                // each element to HistoryProjectBean.
                List<HistoryProjectBean> recordsBean = JSON.parseArray(pageObj.getJSONArray("rows").toJSONString(),HistoryProjectBean.class);

                // Clearing before adding keeps the same list object, so a repeated load does not
                // append duplicates.
                activity.projectList.clear();
                activity.projectList.addAll(recordsBean);
                activity.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Call request, Exception e) {
            activity.dismissLoading();
            ToastMaker.showShortToast("请检查网络");
        }
    }
