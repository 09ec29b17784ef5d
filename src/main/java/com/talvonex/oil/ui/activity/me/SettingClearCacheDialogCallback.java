/*
 * Confirm handler of the clear-cache dialog.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

class SettingClearCacheDialogCallback implements DialogMaker.DialogCallBack {
    final SettingActivity activity;

    SettingClearCacheDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonIndex, Object o) {
        // Clears the cache through the activity's static helper before the label is updated.
        SettingActivity.clearCache(activity);
        ToastMaker.showShortToast("清除完毕");
        // The label is set straight to "0M" instead of being measured again after clearing.
        activity.tvCache.setText("0M");
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object o) {

    }
}
