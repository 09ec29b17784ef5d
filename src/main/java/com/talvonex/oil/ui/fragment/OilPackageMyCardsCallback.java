package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Loads the user's cards into cardList and switches between the cards view and the empty view.
 */
class OilPackageMyCardsCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageMyCardsCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String t) {
    Logger.e("--->我的油卡：" + t);
    fragment.hideLoading();
    com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(t);
    boolean isok = jsonObject.f("success");
    if (isok) {
      com.alibaba.a.e jsonObject1 = jsonObject.d("map");
      com.alibaba.a.b_2 jsonArray = jsonObject1.e("myFuelCardList");
      // An empty array returns at once, leaving the previous list and view visibility unchanged.
      if (jsonArray.isEmpty()) {

        return;

      }
      List<OilCardBean> list = com.alibaba.a.a_2.b(jsonArray.a(), OilCardBean.class);
      if (list.size() > 0) {
        // Clear then add so the pager never shows stale cards mixed with new ones.
        fragment.cardList.clear();
        fragment.cardList.addAll(list);
        // trailing entry of type 99 is the "add card" slot
        fragment.cardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
        // The first real card becomes selected, matching the pager's starting page.
        fragment.selectedCard = (OilCardBean) fragment.cardList.get(0);
        // Adapter refresh must follow the list change and the add-card entry.
        fragment.cardAdapter.c();
        fragment.rlNoOilcard.setVisibility(View.GONE);
        fragment.llOilcard.setVisibility(View.VISIBLE);
      } else {
        fragment.rlNoOilcard.setVisibility(View.VISIBLE);
        fragment.llOilcard.setVisibility(View.GONE);
      }

    } else {
      String error = jsonObject.w("errorCode");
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
  public void onFailure(c.k request, Exception e) {
    fragment.hideLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
