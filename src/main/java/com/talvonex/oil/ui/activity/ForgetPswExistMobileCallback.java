/*
 * Handles the server's answer, parsed with fastjson, on whether a phone number is registered. A
 * registered number advances the forgot-password flow through nextStep. An unregistered number
 * resets the get-code button with a toast, as does errorCode 1111 (number locked). A network error
 * only dismisses loading and asks the user to check the network.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

class ForgetPswExistMobileCallback extends HttpCallback {
        final ForgetPswActivity activity;

        ForgetPswExistMobileCallback(ForgetPswActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String json) {
            Logger.log("--->忘记密码existMobilePhone："+json);
            activity.dismissLoading();
            JSONObject jsonObj = JSON.parseObject(json);
            jsonObj.getString("errorCode");
            // getBooleanValue yields false when success is absent, so such a reply takes the
            // failure branch.
            if (jsonObj.getBooleanValue("success")){
                JSONObject mapObj = jsonObj.getJSONObject("map");
                boolean isExists = mapObj.getBooleanValue("exists");
                if (isExists){
                    // Both type values lead to nextStep, so type does not change the outcome here.
                    if (activity.type==0){
                        activity.nextStep();
                    }else{
                        activity.nextStep();
                    }
                }else{
                    activity.resetGetCodeButton();
                    ToastMaker.showShortToast("此号码未注册");
                }
            }else {
                // Only errorCode 1111 resets the button; any other failure just shows a system
                // error toast.
                if ("1111".equals(jsonObj.getString("errorCode"))){
                    activity.resetGetCodeButton();
                    ToastMaker.showShortToast("手机号码被锁，请联系客服");
                }else{
                    ToastMaker.showShortToast("系统错误");
                }
            }

        }

        @Override
        public void onError(Call request, Exception e) {
            activity.dismissLoading();
            ToastMaker.showShortToast("请检查网络");
        }

    }
