package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.net.client.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

/**
 * 我的油卡回调
 */
class OilCardCallback extends HttpCallback {
    /**
     * Callback for the fuel card list; it switches between the list view and the empty prompt.
     */
    final PersonFragment fragment;

    OilCardCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        Logger.e("--->我的油卡：" + s);
        fragment.dismissLoading();
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
                fragment.refreshLayout.k();
            }
        }
        com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(s);
        if (jsonObject.f("success")) {
            com.alibaba.a.e map = jsonObject.d("map");
            // Parses the myFuelCardList array into beans.
            List<OilCardBean> myOilCardlist = com.alibaba.a.a_2.b(map.e("myFuelCardList").a(), OilCardBean.class);
            Logger.e("我的油卡" + myOilCardlist.size());
            if (myOilCardlist.size() > 0) {
                fragment.tvOilCardNum.setText("" + myOilCardlist.size());
                fragment.llListOilcard.setVisibility(View.VISIBLE);
                // The list is cleared before refilling so repeated refreshes do not duplicate
                // cards.
                fragment.oilCardList.clear();
                fragment.oilCardList.addAll(myOilCardlist);
                // One extra entry is appended after the real cards; the count shown above excludes
                // it.
                fragment.oilCardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
                // The adapter is notified only after the list is rebuilt.
                fragment.oilCardAdapter.c();
                fragment.llNoLogin.setVisibility(View.GONE);
            } else {
                // With no cards, the empty prompt shows the add card image and its text.
                fragment.oilCardList.clear();
                fragment.llListOilcard.setVisibility(View.GONE);
                fragment.llNoLogin.setVisibility(View.VISIBLE);
                fragment.ivNoLogin.setImageResource(R.mipmap.icon_oilcard_add_xiaoyy);
                fragment.tvNoLogin.setVisibility(View.VISIBLE);
            }
        } else if ("9999".equals(jsonObject.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(jsonObject.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onFailure(c.k request, Exception e) {
        fragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        // On failure the prompt shows the login image with its text hidden, unlike the empty case.
        fragment.llNoLogin.setVisibility(View.VISIBLE);
        fragment.ivNoLogin.setImageResource(R.drawable.icon_person_login);
        fragment.tvNoLogin.setVisibility(View.GONE);
        // No null check on refreshLayout here, unlike onSuccess.
        if (fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            fragment.refreshLayout.k();
        }
    }
}
