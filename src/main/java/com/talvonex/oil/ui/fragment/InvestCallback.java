/*
 * Receives the product list for InvestFragment. On success it ends a running refresh, maps the
 * response to Invest with JsonUtil and replaces investList with the selling list, then notifies
 * investAdapter. Failures and IO errors end the refresh and are only logged.
 */
package com.talvonex.oil.ui.fragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.Invest;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.api.ApiResponseCallback;

import java.io.IOException;
import java.util.List;

class InvestCallback extends ApiResponseCallback {
    final InvestFragment fragment;

    InvestCallback(InvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        Logger.e(response);
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == RefreshState.Refreshing) {

            fragment.refreshLayout.finishRefresh();

        }
        Invest invest = JsonUtil.fromJson(response, Invest.class);

        List<Invest.IsSellingListBean> investOngoingList = invest.getIsSellingList();
        invest.getNewHand();
        invest.getWillSellList();
        // An empty selling list leaves the previous entries on screen rather than clearing them.
        if (investOngoingList.size() > 0) {
            fragment.investList.clear();
            fragment.investList.addAll(investOngoingList);
            fragment.investAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both error paths end the refresh and only log the code and message or the exception, so the
     * list stays as it was.
     */
    @Override
    public void onFailure(int code, String message) {
        //请求失败
        fragment.refreshLayout.finishRefresh();
        Logger.e("onLogicError 获取失败！" + code + message);
    }

    @Override
    public void onError(IOException exception) {
        fragment.refreshLayout.finishRefresh();
        Logger.e("获取失败！" + exception.toString());

    }


}
