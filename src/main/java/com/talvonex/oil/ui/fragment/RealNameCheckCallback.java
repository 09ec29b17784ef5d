/*
 * Handles the real-name check made before PersonFragment opens a money screen, where mode 1
 * selects CashInActivity and mode 2 selects CashOutXiaoyyActivity. On success it saves tpwdFlag to
 * the fragment's preferences. When realVerify is "1" it opens the chosen screen with request code
 * 10911; otherwise it logs a MobclickAgent event and opens RealNameActivity. errorCode 9998 starts
 * ReLoginHelper, and other failures and network errors show toasts.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.analytics.MobclickAgent;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.activity.me.CashInActivity;
import com.talvonex.oil.ui.activity.me.CashOutXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.RealNameActivity;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * 实名认证
 */
class RealNameCheckCallback extends HttpCallback {
    final PersonFragment fragment;
    final int mode;

    RealNameCheckCallback(PersonFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResponse(String s) {
        // Loading is dismissed before parsing, so it ends on every reply, including failures.
        fragment.dismissLoading();
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(s);
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            String realVerify = map.getString("realVerify");
            String tpwdFlag = map.getString("tpwdFlag");
            SharedPreferences.Editor edit = fragment.preferences.edit();
            edit.putString("tpwdFlag", tpwdFlag);
            // commit writes synchronously, so tpwdFlag is stored before any screen below starts.
            edit.commit();
            if ("1".equals(realVerify)) { //已实名 跳转
                // Any mode other than 1 or 2 opens nothing on this branch, while the unverified
                // branch below opens RealNameActivity for every mode.
                if (mode == 1) {
                    //充值
                    MobclickAgent.onEvent(fragment.context, "1000042");
                    fragment.startActivityForResult(new Intent(fragment.context, CashInActivity.class), 10911);
                } else if (mode == 2) {
                    fragment.startActivityForResult(new Intent(fragment.context, CashOutXiaoyyActivity.class), 10911);
                }
            } else {
                if (mode == 1) {
                    //充值
                    MobclickAgent.onEvent(fragment.context, "1000039");
                } else if (mode == 2) {
                    MobclickAgent.onEvent(fragment.context, "1000040");
                }
                fragment.startActivity(new Intent(fragment.context, RealNameActivity.class));
            }
        } else if ("9999".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("系统错误");
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            new ReLoginHelper(fragment.context).start();
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        fragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
