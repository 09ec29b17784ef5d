/*
 * Confirm handler of the dialog that removes the gesture password.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

class SettingClearGestureDialogCallback implements DialogMaker.DialogCallBack {
    final SettingActivity activity;

    SettingClearGestureDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonIndex, Object o) {
        // The in-memory flag and its label change first; the stored values below keep the next
        // launch consistent with them.
        activity.gestureEnabled = false;
        activity.tvStatusGesture.setText("未开启");
        ToastMaker.showShortToast("已删除手势密码");
        activity.editor.putBoolean("loginshoushi", false);
        activity.editor.putString("gesturePsd", "");
        // commit writes synchronously, so both keys are saved before the method returns.
        activity.editor.commit();
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object o) {

    }
}
