package com.talvonex.oil.ui.activity.me;

import android.util.Log;

import com.awen.photo.photopick.bean.PhotoResultBean;

/**
 * Photo picker result callback for the settings screen; it only logs how many photos came back.
 */
class SettingPhotoPickCallback implements com.awen.photo.photopick.b.c_2.a_2.a_3 {
    final SettingActivity activity;

    SettingPhotoPickCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PhotoResultBean photoResultBean) {
        //选图完成回调
        Log.i("MainActivity", "result = " + photoResultBean.getPhotoLists().size());
    }
}
