/*
 * Handles the version check response. On success it stores maxVersion, updateInfo and downloadUrl
 * on the activity. It then compares maxVersion with the running versionName and shows an update
 * dialog tagged "update" when the server's version is higher. An empty or missing maxVersion shows
 * an error toast instead.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.ToastMaker;

class SettingVersionCheckCallback extends HttpCallback {
    final SettingActivity activity;

    SettingVersionCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        // The raw response is written to the error log level even when the request succeeded.
        Logger.error("版本" + s);
        activity.dismissLoading();
        JSONObject data = JSON.parseObject(s);
        // When "success" is false or missing, nothing is shown to the user apart from closing the
        // loading indicator.
        if (data.getBooleanValue("success")) {// 结果成功，获取版本信息
            JSONObject jsonObjectdata = data.getJSONObject("map");
            // These fields stay on the activity so the update dialog's handler can read
            // downloadUrl later.
            activity.maxVersion = jsonObjectdata.getString("maxVersion");
            activity.updateInfo = jsonObjectdata.getString("updateInfo");
            activity.downloadUrl = jsonObjectdata.getString("downloadUrl");

            // The fields above are already assigned when this check returns early.
            if (activity.maxVersion == null || activity.maxVersion.equalsIgnoreCase("")) {
                ToastMaker.showShortToast("系统错误");
                return;
            }

            // Only a result above zero, the server's version being the greater, opens the dialog;
            // equal or lower shows the up-to-date toast.
            if (AmountFormatter.compareVersion(activity.maxVersion, LocalApplication.versionName) > 0) {
                //升级操作
                activity.updateDialog = activity.showDialog("版本更新", AmountFormatter.formatText(activity.updateInfo), new String[]{"取消", "立即更新"}, true, true, "update");
            } else {
                ToastMaker.showShortToast("已经是最新版本");
            }

        }
    }

    @Override
    public void onError(okhttp3.Call httpRequest, Exception e) {
        // Errors only close the loading indicator and show no message.
        activity.dismissLoading();
    }

}
