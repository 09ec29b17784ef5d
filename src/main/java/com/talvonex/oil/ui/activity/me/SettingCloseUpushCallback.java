/*
 * Result callback for turning Umeng push off.
 */
package com.talvonex.oil.ui.activity.me;

import com.umeng.message.IUmengCallback;
import com.talvonex.oil.util.Logger;

class SettingCloseUpushCallback implements IUmengCallback {
    final SettingActivity activity;

    SettingCloseUpushCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Logger.info("--->关闭友盟推送成功");
        // The stored flag changes only on success.
        activity.editor.putBoolean("isOpenUpush", false);
        activity.editor.commit();
    }

    @Override
    public void onFailure(String s, String s1) {
        // Failure only logs both strings, so isOpenUpush keeps whatever value it held before.
        Logger.info("--->关闭友盟推送失败，s："+s);
        Logger.info("--->关闭友盟推送失败，s1："+s1);
    }

}
