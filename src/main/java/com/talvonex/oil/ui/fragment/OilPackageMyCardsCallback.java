/*
 * Loads the user's oil cards for OilPackageFragment's card pager. On success it rebuilds cardList
 * as the cards plus one trailing add-card entry, selects the first card, and switches between the
 * card area llOilcard and the empty view rlNoOilcard. A failed reply shows a toast. selectedCard,
 * which the page listener also writes, is set here to the first card or to null.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilPackageMyCardsCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageMyCardsCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String t) {
    Logger.e("--->我的油卡：" + t);
    // The indicator is hidden before the view check, so it does not stay up after the early
    // return.
    fragment.dismissLoading();
    // With the views unbound, once the screen is left, the cards have nowhere to show.
    if (fragment.rlNoOilcard == null) {
      return;
    }
    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(t);
    boolean isok = jsonObject.getBooleanValue("success");
    if (isok) {
      com.alibaba.fastjson.JSONObject jsonObject1 = jsonObject.getJSONObject("map");
      com.alibaba.fastjson.JSONArray jsonArray = jsonObject1.getJSONArray("myFuelCardList");
      // An empty array shows the empty view in place of the cards, none of them selected.
      if (jsonArray.isEmpty()) {
        fragment.selectedCard = null;
        fragment.rlNoOilcard.setVisibility(View.VISIBLE);
        fragment.llOilcard.setVisibility(View.GONE);
        return;
      }
      List<OilCardBean> list = com.alibaba.fastjson.JSON.parseArray(jsonArray.toJSONString(), OilCardBean.class);
      if (list.size() > 0) {
        // Clearing first stops the list from growing, or from gaining a second add-card entry,
        // across reloads.
        fragment.cardList.clear();
        fragment.cardList.addAll(list);
        // trailing entry of type 99 is the "add card" slot
        fragment.cardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
        // Index 0 is a real card here, because the list had at least one entry before the slot was
        // appended.
        fragment.selectedCard = (OilCardBean) fragment.cardList.get(0);
        fragment.cardAdapter.notifyDataSetChanged();
        fragment.rlNoOilcard.setVisibility(View.GONE);
        fragment.llOilcard.setVisibility(View.VISIBLE);
      } else {
        // This is reached only when the array was non-empty but parsed to no cards. selectedCard
        // keeps its earlier value.
        fragment.rlNoOilcard.setVisibility(View.VISIBLE);
        fragment.llOilcard.setVisibility(View.GONE);
      }

    } else {
      String error = jsonObject.getString("errorCode");
      // Every error code ends in the same toast.
      if ("9999".equals(error)) {
        ToastMaker.showShortToast("系统异常");
      } else if ("9998".equals(error)) {
        ToastMaker.showShortToast("系统异常");
      } else {
        ToastMaker.showShortToast("系统异常");
      }
    }
  }

  @Override
  public void onError(okhttp3.Call request, Exception e) {
    fragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
