/*
 * Handles the reply to the forgot-password SMS code request. On success it confirms by toast and
 * starts the countdown, whose ticks keep the get-code button disabled. On any failure code it
 * shows a matching toast and re-enables the button. A network error only dismisses loading and
 * shows a toast.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

class ForgetPswSmsCodeCallback extends HttpCallback {
        final ForgetPswActivity activity;

        ForgetPswSmsCodeCallback(ForgetPswActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String json) {
            Logger.log("--->找回密码sendForgetPswSmsCode："+json);
            activity.dismissLoading();
            JSONObject jsonObj = JSON.parseObject(json);
            // success is read with getBooleanValue, so a missing flag falls into the failure
            // branch.
            if (jsonObj.getBooleanValue("success")){
                ToastMaker.showShortToast("验证码已发送");
                activity.startCountdown();
            }else {
                // Code 1001 means no such user, 1002 a resend within one minute, and 1111 a locked
                // number; 9999 and any unknown code share the generic system error toast.
                if ("1001".equals(jsonObj.getString("errorCode"))){
                    ToastMaker.showShortToast("用户不存在");
                    activity.resetGetCodeButton();
                }else if ("1002".equals(jsonObj.getString("errorCode"))){
                    ToastMaker.showShortToast("1分钟内请勿重复发送短信");
                    activity.resetGetCodeButton();
                }else if ("1111".equals(jsonObj.getString("errorCode"))){
                    activity.resetGetCodeButton();
                    ToastMaker.showShortToast("手机号码被锁，请联系客服");
                }else if ("9999".equals(jsonObj.getString("errorCode"))){
                    ToastMaker.showShortToast("系统错误");
                    activity.resetGetCodeButton();
                }else{
                    ToastMaker.showShortToast("系统错误");
                    activity.resetGetCodeButton();
                }
            }
        }

        @Override
        public void onError(Call request, Exception e) {
            activity.dismissLoading();
            ToastMaker.showShortToast(" 请检查网络");
        }


    }
