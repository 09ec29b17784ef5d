package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * 重新获取验证码
 */
class GetCodeClickListener implements View.OnClickListener {

    final CashInActivity activity;

    GetCodeClickListener(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // countdownFlag is global, so the 1/2 gate spans all screens; it is set to 2 here and
        // TimeButton sets it back to 1 when its countdown ends.
        if (LocalApplication.countdownFlag == 1) {
            // The countdown starts before the request, so the button is locked even if sending
            // fails.
            activity.timeButton.startCountdown(60 * 1000);
            activity.sendSmsCode();
            LocalApplication.countdownFlag = 2;
        } else {
            ToastMaker.showShortToast("操作频繁请您稍后再试");
        }
    }
}
