package com.talvonex.oil.ui.activity.me;

import android.util.Log;

import com.awen.photo.photopick.bean.PhotoResultBean;

/**
 * Duplicate photo picker callback; it logs the picked photo count and changes no state.
 */
class SettingPhotoPickCallbackTwo implements com.awen.photo.photopick.b.c_2.a_2.a_3 {
    final SettingActivity activity;

    SettingPhotoPickCallbackTwo(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PhotoResultBean photoResultBean) {
        //选图完成回调
        Log.i("MainActivity", "result = " + photoResultBean.getPhotoLists().size());
    }
}
