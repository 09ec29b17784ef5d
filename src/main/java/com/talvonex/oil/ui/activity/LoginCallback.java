/*
 * Handles the login reply for LoginActivity: on success it clears the password box, saves the
 * token and member fields to the app's shared preferences, updates the activity and application
 * state, and closes with RESULT_OK. A failure picks a toast by errorCode, and a network error only
 * dismisses loading and toasts.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

//登录
class LoginCallback extends HttpCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // 响应里含有token，不写入日志
        Logger.info("--->登录doLogin");
        // Loading is dismissed before parsing so the dialog closes on every reply, success or
        // failure.
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            activity.etLoginPsw.setText("");
            JSONObject map = json.getJSONObject("map");
            String token = map.getString("token");
            // Requires map and its member object whenever success is true; a get call on a missing
            // one would throw.
            JSONObject member = map.getJSONObject("member");
            String mobilePhone = member.getString("mobilephone");
            String realVerify = member.getString("realVerify");
            String uid = member.getString("uid");
            String recommCodes = member.getString("recommCodes");
            String photo = member.getString("photo");
            LocalApplication.getInstance();
            activity.preferences = LocalApplication.sharedPreferences;
            // 获取其Editor
            SharedPreferences.Editor editor = activity.preferences.edit();
            // phone takes the member's mobilephone and avatar_url takes its photo; the other keys
            // keep the member's own field names.
            editor.putBoolean("login", true);        // 存入boolean类型
            editor.putString("uid", uid);
            editor.putString("recommCodes", recommCodes);
            editor.putString("realVerify", realVerify);
            editor.putString("phone", mobilePhone);
            editor.putString("token", token);
            editor.putString("avatar_url", photo);
            // 当调用commit()时才会去操作数据
            editor.commit();
            // Preferences are committed before onLoginSuccess and refreshUserState run, so
            // anything they read from preferences already holds the new values.
            activity.onLoginSuccess();
            LocalApplication.getInstance().refreshUserState();
            // needRefresh is a static MainActivity flag, cleared here after the user state has
            // been refreshed.
            MainActivity.needRefresh = false;
            // RESULT_OK tells the caller the login succeeded.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("账号或密码为空 ");
        } else if ("1003".equals(json.getString("errorCode"))) {
            json.getJSONObject("map");
            ToastMaker.showShortToast("账号或密码错误");
        } else if ("1004".equals(json.getString("errorCode"))) {
            json.getJSONObject("map");
            ToastMaker.showShortToast("验证码不能为空");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("图形验证码错误");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("图形验证码错误");
        } else {
            ToastMaker.showShortToast("系统错误");
        }

    }


    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
