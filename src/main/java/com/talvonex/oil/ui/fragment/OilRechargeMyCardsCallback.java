/*
 * Loads the user's oil cards for OilRechargeFragment. On success it rebuilds cardList as the cards
 * plus a trailing add-card entry, selects the first card, and shows llOilcard in place of the
 * empty view rlNoOilcard. A failed reply shows a toast. selectedCard, which the page listener also
 * writes, is set here to the first card or to null.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilRechargeMyCardsCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilRechargeFragment fragment;

  OilRechargeMyCardsCallback(com.talvonex.oil.ui.fragment.OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String t) {
    Logger.e("--->我的油卡：" + t);
    // The loading indicator is dismissed ahead of the view check, so the early return does not
    // leave it showing.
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
      Logger.e("我的油卡" + list.size());
      if (list.size() > 0) {
        // Clearing first keeps reloads from stacking cards or extra add-card entries.
        fragment.cardList.clear();
        fragment.cardList.addAll(list);
        // trailing entry of type 99 is the "add card" slot
        fragment.cardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
        // At least one parsed card precedes the appended slot, so entry 0 is always a real card.
        fragment.selectedCard = (OilCardBean) fragment.cardList.get(0);
        fragment.cardAdapter.notifyDataSetChanged();
          fragment.rlNoOilcard.setVisibility(View.GONE);
          fragment.llOilcard.setVisibility(View.VISIBLE);
      } else {
          // Reached only when a non-empty array parses to no cards; selectedCard is left as it
          // was.
          fragment.rlNoOilcard.setVisibility(View.VISIBLE);
          fragment.llOilcard.setVisibility(View.GONE);
      }

    } else {
      String error = jsonObject.getString("errorCode");
      // The three error branches all show one system-error toast.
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
