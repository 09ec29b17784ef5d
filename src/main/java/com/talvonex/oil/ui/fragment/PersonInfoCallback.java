/*
 * Fills PersonFragment's personal page from the account info reply: the display name, the avatar,
 * and the balance, accumulated income and total assets figures. It stores balance,
 * accumulatedIncome and totalAssets on the fragment, where EyeToggleListener later reads them to
 * unmask the figures. Each reply ends a running refresh first. On failure, errorCode 9998 starts
 * ReLoginHelper and any other code shows a toast. Every reply that gets past the null check
 * attaches a new EyeToggleListener to ibEye.
 */
package com.talvonex.oil.ui.fragment;

import android.text.TextUtils;

import com.talvonex.oil.R;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * 个人中心信息余额情况回调
 */
class PersonInfoCallback extends HttpCallback {
    final PersonFragment fragment;

    PersonInfoCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s) {
        Logger.e("我的里面的信息--->new_person_frag_Info " + s);
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                fragment.refreshLayout.finishRefresh();
            }
        }
        // With the views unbound, once the tab is left, the reply has nowhere to show.
        if (fragment.refreshLayout == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(s);
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            map.getInteger("realVerify");//是否实名
            map.getString("sex");//男女
            map.getString("unTiedCardTitle");//关联银行卡
            String realName = map.getString("realName");//真实姓名
            String mobilePhone = map.getString("mobilePhone");//电话号码
            // The real name is shown when present, and otherwise the mobile phone number; a null
            // name and an empty name both fall back to the number.
            if (!TextUtils.isEmpty(realName)) {
                fragment.tvPhone.setText(realName);
            } else {
                fragment.tvPhone.setText(mobilePhone);
            }
            // The avatar URL comes from the fragment's preferences, not from this reply. An empty
            // or absent value loads the default drawable, and a failed load shows
            // icon_person_default_login.
            String avatar_url = fragment.preferences.getString("avatar_url", "");
            if (!avatar_url.equals("")) {
                Logger.e("头像" + avatar_url);
                com.bumptech.glide.Glide.with(fragment.getActivity())
                        .load(avatar_url)
                        .error(R.drawable.icon_person_default_login)
                        .into(fragment.imgAvatar);
            } else {
                Logger.e("头像222");
                com.bumptech.glide.Glide.with(fragment.getActivity())
                        .load(R.drawable.icon_person_default)
                        .error(R.drawable.icon_person_default_login)
                        .into(fragment.imgAvatar);
            }
            fragment.balance = map.getDoubleValue("balance");//账户
            fragment.accumulatedIncome = map.getDoubleValue("accumulatedIncome");//收益
            double free = map.getDoubleValue("free"); //冻结金额
            double wprincipal = map.getDoubleValue("wprincipal");//本金
            double winterest = map.getDoubleValue("winterest");//预估总资产 利息
            map.getDoubleValue("myPoints");// 我的积分
            map.getDoubleValue("availableExperience");//我的体验金
            map.getInteger("unUseFavourable");//优惠券
            map.getInteger("tender");//投资理财-投资中
            map.getInteger("tenderFinished");//投资理财-收益中

            // Total assets is the sum of four reply fields: balance 100, free 20, wprincipal 500
            // and winterest 5 give 625. A missing field counts as 0 through getDoubleValue.
            fragment.totalAssets = fragment.balance + free + wprincipal + winterest; //总资产

            fragment.tvTotalAssets.setText(AmountFormatter.format(fragment.totalAssets));//总资产
            fragment.tvProfit.setText(AmountFormatter.format(fragment.accumulatedIncome));//累计收益
            fragment.tvBalanceMoney.setText(AmountFormatter.format(fragment.balance));//账户余额

        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            new ReLoginHelper(fragment.context).start();
        } else {
            ToastMaker.showShortToast("服务器异常");
        }

        // This line is reached on success and on both failure branches, so the listener is set
        // even when the figures were not updated. The eye then shows whatever values the fields
        // already held.
        fragment.ibEye.setOnCheckedChangeListener(new EyeToggleListener(this));
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // The refresh layout may be null here too, as in onResponse.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
        ToastMaker.showShortToast("请检查网络");
    }
}
