/*
 * Photo picker callback that only logs how many photos were picked, under the log tag
 * "MainActivity", and uploads nothing.
 */
package com.talvonex.oil.ui.activity.me;

import android.util.Log;

import com.awen.photo.photopick.bean.PhotoResultBean;

class SettingPhotoCountLogCallback implements com.awen.photo.photopick.controller.PhotoPickConfig.Builder.OnPhotoResultCallback {
    final SettingActivity activity;

    SettingPhotoCountLogCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PhotoResultBean photoResultBean) {
        //选图完成回调
        Log.i("MainActivity", "result = " + photoResultBean.getPhotoLists().size());
    }
}
