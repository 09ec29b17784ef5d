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
        // codeClickState is global, so the 1/2 gate spans all screens; it is set to 2 here and
        // must be set back to 1 elsewhere before another request.
        if (LocalApplication.codeClickState == 1) {
            // The countdown starts before the request, so the button is locked even if sending
            // fails.
            activity.timeButton.startTime();
            activity.sendSmsCode();
            LocalApplication.codeClickState = 2;
        } else {
            ToastMaker.showShortToast("操作频繁请您稍后再试");
        }
    }
}
