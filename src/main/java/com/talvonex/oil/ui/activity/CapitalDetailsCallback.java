/*
 * Writes one page of the capital-details reply into CapitaldetailsActivity: its details list,
 * adapter, currentPage and totalPage. The more flag is fixed when the callback is built, so each
 * request gets its own callback deciding whether to clear or append.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.CapitalDetailBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** A page of the balance's movements: the first replaces the list, a further one is added to it. */
class CapitalDetailsCallback extends HttpCallback {
    final CapitaldetailsActivity activity;
    final boolean more;

    CapitalDetailsCallback(CapitaldetailsActivity activity, boolean more) {
        this.activity = activity;
        this.more = more;
    }

    @Override
    public void onResponse(String response) {
        // The refresh indicator is stopped before parsing, and again in onError, so it stops on
        // success, on a server error and on a network failure.
        activity.refreshLayout.finishRefresh();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            JSONObject page = json.getJSONObject("map").getJSONObject("page");
            if (!more) {
                activity.details.clear();
            }
            activity.details.addAll(JSON.parseArray(page.getString("rows"), CapitalDetailBean.class));
            activity.adapter.notifyDataSetChanged();
            // The paging fields come straight from the reply. loadMoreData builds its next request
            // from currentPage: pageOn 2 here makes the next load ask for page 3.
            activity.currentPage = page.getIntValue("pageOn");
            activity.totalPage = page.getIntValue("totalPage");
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.refreshLayout.finishRefresh();
        ToastMaker.showShortToast("请检查网络");
    }
}
