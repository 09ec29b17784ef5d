/*
 * Handles the avatar upload response: it closes the loading indicator and shows a result toast. On
 * success it saves the returned picImg address under "avatar_url" in preferences.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

class SettingUploadAvatarCallback extends HttpCallback {
    final SettingActivity activity;

    SettingUploadAvatarCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        activity.dismissLoading();
        Logger.info("上传头像 response：" + s);
        // "success" missing or false both take the failure toast.
        JSONObject jsonObject = JSON.parseObject(s);
        if (jsonObject.getBooleanValue("success")) {
            ToastMaker.showShortToast("上传头像成功");
            // The address is read from map.picImg and stored through the activity's shared editor.
            String avatarUrl = jsonObject.getJSONObject("map").getString("picImg");
            activity.editor.putString("avatar_url", avatarUrl);
            activity.editor.commit();//提交修改
        } else {
            ToastMaker.showShortToast("上传头像失败");
        }
    }

    @Override
    public void onError(okhttp3.Call httpRequest, Exception e) {
        // A transport error gets its own toast, separate from a failure the server reports.
        activity.dismissLoading();
        ToastMaker.showShortToast("上传失败，请检查网络");
    }

}
