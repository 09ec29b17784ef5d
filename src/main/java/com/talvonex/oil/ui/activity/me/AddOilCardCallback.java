/*
 * Handles the server reply to a bind-oil-card request from AddOilCardXiaoyyActivity. The reply is
 * logged and the loading indicator dismissed, then the JSON "success" flag decides between closing
 * the screen with RESULT_OK and showing an error toast; a network failure only dismisses the
 * loading and asks the user to check the network.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;

import okhttp3.Call;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

//绑定新油卡
class AddOilCardCallback extends HttpCallback {

    final AddOilCardXiaoyyActivity activity;

    AddOilCardCallback(AddOilCardXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("--->绑定油卡：" + response);
        activity.dismissLoading();
        JSONObject data = JSON.parseObject(response);
        // getBooleanValue gives false when "success" is missing, so such a reply takes the error
        // branch.
        if (data.getBooleanValue("success")) {
            ToastMaker.showShortToast("添加成功");
            // RESULT_OK tells the calling screen that a card was added before this one closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // Only errorCode 1001 gets its own message, that the card already exists; 9999, 9998,
            // any other code and a missing code all show the system-error toast.
            if ("9999".equals(data.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(data.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("1001".equals(data.getString("errorCode"))) {
                ToastMaker.showShortToast("油卡已存在");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
