package com.talvonex.oil.ui.activity.me;

import android.util.Log;

import com.awen.photo.photopick.bean.PhotoResultBean;

/**
 * Photo picker result callback for the settings screen; it logs how many photos came back and
 * uploads the first as the avatar.
 */
class SettingPhotoPickCallback implements com.awen.photo.photopick.controller.PhotoPickConfig.Builder.OnPhotoResultCallback {
    final SettingActivity activity;

    SettingPhotoPickCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PhotoResultBean photoResultBean) {
        //选图完成回调
        Log.i("MainActivity", "result = " + photoResultBean.getPhotoLists().size());
        activity.uploadAvatar(photoResultBean.getPhotoLists().get(0));
    }
}
