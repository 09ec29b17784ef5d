/*
 * Handles the reply to the find fragment's oil price request. It ends the loading view and any
 * running pull-to-refresh, then parses the JSON into FragOilPriceInfoBean. On success it turns the
 * four city prices into text, gives them to the fragment's notice adapter and appends them to the
 * fragment's oilPrices list. On error it only ends the loading view and the refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.FragOilPriceInfoBean;

import java.util.ArrayList;
import java.util.List;

class FindOilPriceCallback extends HttpCallback {
    final FindFragment findFragment;
    FindOilPriceCallback(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onResponse(String json) {
        findFragment.dismissLoading();
        // The refresh is finished only while the layout is still bound and its state is
        // Refreshing.
        if (findFragment.refreshLayout != null && findFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            findFragment.refreshLayout.finishRefresh();
        Logger.e("今日油价==" + json);
        FragOilPriceInfoBean infoBean = JsonUtil.fromJson(json, FragOilPriceInfoBean.class);
        if (infoBean.isSuccess()) {
            FragOilPriceInfoBean.MapBean.OilCtyBean oilCtyBean = infoBean.getMap().getOilCty();
            double h92 = oilCtyBean.getH92(); //92汽油价格
            double h95 = oilCtyBean.getH95(); //95汽油价格
            double h98 = oilCtyBean.getH98(); //98汽油价格
            double h0 = oilCtyBean.getH0();  //柴油价格

            // The order is 92, 95, 98 and then diesel, and each double becomes text through string
            // concatenation, so 7.5 is shown as "7.5".
            List<String> oilPrice = new ArrayList<>();
            oilPrice.add(h92 + "");
            oilPrice.add(h95 + "");
            oilPrice.add(h98 + "");
            oilPrice.add(h0 + "");
            if (!ListUtil.isEmpty(oilPrice)) {
                // oilPrices is appended to and never cleared, so each successful reply adds four
                // more entries, while the adapter gets only this reply's four.
                findFragment.oilPrices.addAll(oilPrice);
                findFragment.adapter.setNotices(oilPrice);
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        findFragment.dismissLoading();
        findFragment.refreshLayout.finishRefresh();

    }
}
