/*
 * Confirm handler for the cache-clearing dialog: wipes the About screen's cache and resets its
 * size label.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * 清除缓存
 *
 */

class CacheClearDialogCallback implements DialogMaker.DialogCallBack {
    final MeAboutActivity activity;

    CacheClearDialogCallback(MeAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int requestCode, Object data) {
        MeAboutActivity.clearCache(activity);
        ToastMaker.showShortToast("清除完毕");
        // The label is set to "0M" directly rather than measured again after clearing.
        activity.tvCache.setText("0M");
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object requestTag) {

    }
}
