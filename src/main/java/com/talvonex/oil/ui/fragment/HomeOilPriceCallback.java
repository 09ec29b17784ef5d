/*
 * Parses the home page's oil price reply into FragOilPriceInfoBean. On success it reads the 92,
 * 95, 98 and diesel prices and the creation time from the city bean, and on error it ends the
 * loading view.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.FragOilPriceInfoBean;

class HomeOilPriceCallback extends HttpCallback {
    final FragHome homeFragment;
    HomeOilPriceCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("今日油价666==" + json);
        FragOilPriceInfoBean infoBean = JsonUtil.fromJson(json, FragOilPriceInfoBean.class);
        if (infoBean.isSuccess()) {
            FragOilPriceInfoBean.MapBean.OilCtyBean oilCtyBean = infoBean.getMap().getOilCty();
            double h92 = oilCtyBean.getH92(); //92汽油价格
            double h95 = oilCtyBean.getH95(); //95汽油价格
            double h98 = oilCtyBean.getH98(); //98汽油价格
            double h0 = oilCtyBean.getH0();  //柴油价格
            String updateTime = oilCtyBean.getCreatetime();    //时间
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // Unlike the other home callbacks, this error path does not touch the refresh layout.
        homeFragment.dismissLoading();
    }
}
