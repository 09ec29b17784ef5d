/*
 * Handles the JSON reply for the mall category screen. It dismisses loading, ends a running
 * refresh, and then fills the activity's category and goods lists and updates paging. The category
 * list is replaced whenever the reply carries one. Goods replace the list on page 1 and are
 * appended on later pages. A network error or success=false only shows a toast.
 */
package com.talvonex.oil.ui.activity;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

class MallClassifyResponseCallback extends HttpCallback {
    final MallClassifyActivity activity;

    MallClassifyResponseCallback(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        Logger.e("商城分类--->" + s);

        activity.dismissLoading();
        if (activity.refreshLayout != null && activity.refreshLayout.getState() == RefreshState.Refreshing) {
            activity.refreshLayout.finishRefresh();
        }

        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(s);

        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject object = jsonObject.getJSONObject("map");

            // "category" is optional; when it is absent, the previously loaded categories stay as
            // they are.
            if (object.getJSONArray("category") != null) {
                List<GoodsCategoryBean> categoryBeen = com.alibaba.fastjson.JSON.parseArray(object.getJSONArray("category").toJSONString(), GoodsCategoryBean.class);
                activity.categoryList.clear();
                activity.categoryList.addAll(categoryBeen);
            }

            if (object.getJSONArray("goodList") != null) {
                List<GoodsListBean> goodsListBeen = com.alibaba.fastjson.JSON.parseArray(object.getJSONArray("goodList").toJSONString(), GoodsListBean.class);
                if (activity.page == 1) {
                    activity.goodsList.clear();
                }
                // A page of fewer than 10 items is taken as the last one: load-more is closed and
                // page stays put. A page of 10 or more advances page. Example: page 1 returns 10
                // items, so page becomes 2; page 2 returns 4, so load-more ends and page stays 2.
                if (goodsListBeen.size() < 10) {
                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.page++;
                }
                activity.goodsList.addAll(goodsListBeen);
                activity.adapter.notifyDataSetChanged();
                activity.refreshLayout.finishLoadMore();
            }

        } else {
            // Every errorCode, including a missing one, ends in the same toast.
            if ("9999".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(okhttp3.Call httpRequest, Exception e) {
        // Unlike onResponse, this checks the refresh state without a null check on refreshLayout.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        if (activity.refreshLayout.getState() == RefreshState.Refreshing) {
            activity.refreshLayout.finishRefresh();
        }
    }
}
