/*
 * Result callback for turning Umeng push on.
 */
package com.talvonex.oil.ui.activity.me;

import com.umeng.message.IUmengCallback;
import com.talvonex.oil.util.Logger;

class SettingOpenUpushCallback implements IUmengCallback {
    final SettingActivity activity;

    SettingOpenUpushCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Logger.info("--->开启友盟推送成功");
        // isOpenUpush becomes true only after the push service reports success.
        activity.editor.putBoolean("isOpenUpush", true);
        activity.editor.commit();
    }

    @Override
    public void onFailure(String s, String s1) {
        // On failure the reason is logged and the stored flag is left as it was.
        Logger.info("--->开启友盟推送失败");
        Logger.info("--->开启友盟推送失败，s："+s);
        Logger.info("--->开启友盟推送失败，s1："+s1);
    }

}
