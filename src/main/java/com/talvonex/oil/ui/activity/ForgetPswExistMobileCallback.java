package com.talvonex.oil.ui.activity;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

import c.k;

/**
 * Handles the account-exists check that gates the forgot-password flow.
 */
class ForgetPswExistMobileCallback extends HttpCallback {
        final ForgetPswActivity activity;

        ForgetPswExistMobileCallback(ForgetPswActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String json) {
            Logger.log("--->忘记密码existMobilePhone："+json);
            activity.dismissLoading();
            e jsonObj = a_2.b(json);
            // The value read here is discarded; the error code is read again below.
            jsonObj.w("errorCode");
            if (jsonObj.f("success")){
                e mapObj = jsonObj.d("map");
                boolean isExists = mapObj.f("exists");
                if (isExists){
                    // Both type branches call nextStep, so type has no effect on the outcome here.
                    if (activity.type==0){
                        activity.nextStep();
                    }else{
                        activity.nextStep();
                    }
                }else{
                    // An unregistered number re-enables the code button so the user can correct
                    // it.
                    activity.resetGetCodeButton();
                    ToastMaker.showShortToast("此号码未注册");
                }
            }else {
                // Error code "1111" is the only failure that re-enables the button; other errors
                // leave it as it is.
                if ("1111".equals(jsonObj.w("errorCode"))){
                    activity.resetGetCodeButton();
                    ToastMaker.showShortToast("手机号码被锁，请联系客服");
                }else{
                    ToastMaker.showShortToast("系统错误");
                }
            }

        }

        @Override
        public void onFailure(k request, Exception e) {
            activity.dismissLoading();
            ToastMaker.showShortToast("请检查网络");
        }

    }
