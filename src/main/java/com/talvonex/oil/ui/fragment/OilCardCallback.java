/*
 * Fills PersonFragment's fuel card section from the server's card list. Each reply first dismisses
 * the loading indicator and stops a running refresh, and only then is the JSON body parsed with
 * fastjson. A non-empty list shows the card list and its count and hides the empty-state block. An
 * empty list hides the list and shows the empty state with the icon_oilcard_add_xiaoyy image.
 * Every failure code produces the same toast, and a network error shows the empty state with the
 * icon_person_login image.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

/**
 * 我的油卡回调
 */
class OilCardCallback extends HttpCallback {
    final PersonFragment fragment;

    OilCardCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s) {
        Logger.e("--->我的油卡：" + s);
        // Loading and refresh are ended before parsing, so they stop even when the reply reports
        // failure.
        fragment.dismissLoading();
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                fragment.refreshLayout.finishRefresh();
            }
        }
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(s);
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            List<OilCardBean> myOilCardlist = com.alibaba.fastjson.JSON.parseArray(map.getJSONArray("myFuelCardList").toJSONString(), OilCardBean.class);
            Logger.e("我的油卡" + myOilCardlist.size());
            if (myOilCardlist.size() > 0) {
                fragment.tvOilCardNum.setText("" + myOilCardlist.size());
                fragment.llListOilcard.setVisibility(View.VISIBLE);
                // The list is cleared before refilling, so cards from an earlier reply are not
                // kept alongside the new ones.
                fragment.oilCardList.clear();
                fragment.oilCardList.addAll(myOilCardlist);
                // One extra OilCardBean is appended after the server cards: three cards give the
                // count text 3 but an adapter list of four items.
                fragment.oilCardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
                fragment.oilCardAdapter.notifyDataSetChanged();
                fragment.llNoLogin.setVisibility(View.GONE);
            } else {
                fragment.oilCardList.clear();
                fragment.llListOilcard.setVisibility(View.GONE);
                fragment.llNoLogin.setVisibility(View.VISIBLE);
                fragment.ivNoLogin.setImageResource(R.mipmap.icon_oilcard_add_xiaoyy);
                fragment.tvNoLogin.setVisibility(View.VISIBLE);
            }
        } else if ("9999".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        fragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        fragment.llNoLogin.setVisibility(View.VISIBLE);
        fragment.ivNoLogin.setImageResource(R.drawable.icon_person_login);
        fragment.tvNoLogin.setVisibility(View.GONE);
        if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
