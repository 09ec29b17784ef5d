/*
 * Handles the reply to the verification submit. Both a reply and a network error first set
 * canSubmit back to true and call onSubmitFinished, so the form can be sent again. On success it
 * stores realVerify = "1" in the activity's preferences, shows a toast, returns RESULT_OK and
 * finishes. On failure it returns RESULT_CANCELED and keeps the activity open, mapping the numeric
 * errorCode to a toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.SharedPreferences;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

class FourPartVerifyCallback extends HttpCallback {
    final FourPartActivity activity;

    FourPartVerifyCallback(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // The submit state is restored before parsing, so it is restored even if parsing the reply
        // throws.
        activity.canSubmit = true;
        activity.onSubmitFinished();
        JSONObject jsonObject = JSON.parseObject(result);
        Logger.e("--->点击实名认证fourpart " + jsonObject);
        if (jsonObject.getBooleanValue("success")) {
            jsonObject.getJSONObject("map");
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("realVerify", "1");
            // commit() writes synchronously, so the flag is saved before finish() hands RESULT_OK
            // back to the caller.
            editor.commit();
            ToastMaker.showShortToast("认证成功!");
            // The result has to be set before finish(), because the activity delivers whatever
            // result it holds when it finishes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // The result is set without finishing, so the user stays on the form to correct it;
            // leaving afterwards reports RESULT_CANCELED to the caller.
            activity.setResult(Activity.RESULT_CANCELED);// 返回RESULT_CANCELED
            // errorCode must be a numeric string, because parseInt throws on null or non-digit
            // text before any toast is shown.
            int errorCode = Integer.parseInt(jsonObject.getString("errorCode"));
            switch (errorCode) {
                // Codes 1001 to 1005 report an empty required field, and the later codes report
                // failed checks; long toasts give the user time to read them.
                case 1001:
                    ToastMaker.showLongToast("真实姓名不能为空!");
                    break;
                case 1002:
                    ToastMaker.showLongToast("身份证卡不能为空!");
                    break;
                case 1003:
                    ToastMaker.showLongToast("银行卡号不能为空!");
                    break;
                case 1004:
                    ToastMaker.showLongToast("手机号码不能为空!");
                    break;
                case 1005:
                    ToastMaker.showLongToast("短信验证码不能为空!");
                    break;
                case 1006:
                    ToastMaker.showLongToast("短信验证码错误!");
                    break;
                case 1007:
                    ToastMaker.showLongToast("银行卡类型不符，请更换银行卡后重试!");
                    break;
                case 1008:
                    ToastMaker.showLongToast("此卡未开通银联在线支付功能,实名认证失败，请联系发卡银行!");
                    break;
                case 1009:
                    ToastMaker.showLongToast("不支持此银行卡的验证!");
                    break;
                case 1010:
                    ToastMaker.showLongToast("免费验证次数已用完，请联系客服人员解决");
                    break;
                case 1011:
                    ToastMaker.showLongToast("认证失败!");
                    break;
                case 1012:
                    ToastMaker.showLongToast("该身份证号已认证!");
                    break;
                case 1013:
                    ToastMaker.showLongToast("渠道不能为空!");
                    break;
                case 1014:
                    ToastMaker.showLongToast("请核对个人信息!");
                    break;
                case 1015:
                    ToastMaker.showLongToast("请核对银行卡信息!");
                    break;
                case 1016:
                    ToastMaker.showLongToast("该银行卡bin不支持!");
                    break;
                case 1017:
                    ToastMaker.showLongToast("认证失败，系统异常请稍后再试!");
                    break;
                // Code 9999 and every code not listed above show the same short system-error
                // toast.
                case 9999:
                    ToastMaker.showShortToast("系统错误!");
                    break;
                default:
                    ToastMaker.showShortToast("系统错误!");
                    break;
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.canSubmit = true;
        activity.onSubmitFinished();
        ToastMaker.showShortToast("请检查网络!");
    }
}
