package com.talvonex.oil.ui.activity;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.HistoryProjectBean;

import c.k;

import java.util.List;

/**
 * Loads the history project list and replaces the adapter contents in one go.
 */
class HistoryProjectListCallback extends HttpCallback {
        final HistoryProjectActivity activity;

        HistoryProjectListCallback(HistoryProjectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String msg) {
            Logger.e("LF--->历史项目："+msg);
            activity.dismissLoading();
            e json = a_2.b(msg);
            if (json.f("success")) {
                e mapObj = json.d("map");
                e pageObj = mapObj.d("page");
                // The rows array is serialised back to text and parsed into beans.
                List<HistoryProjectBean> recordsBean = a_2.b(pageObj.e("rows").a(),HistoryProjectBean.class);

                // Clear then addAll keeps the list the adapter holds, so the adapter's reference
                // stays valid.
                activity.projectList.clear();
                activity.projectList.addAll(recordsBean);
                activity.adapter.f();
            }
        }

        /**
         * Failures are ignored here, so the loading indicator stays visible.
         */
        @Override
        public void onFailure(k request, Exception e) {

        }
    }
