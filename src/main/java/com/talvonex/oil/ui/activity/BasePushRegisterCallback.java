/*
 * Logs the result of a push registration-id request, whether a success response, a failure message
 * or an I/O error, as one info log line each, and changes no state.
 */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.Logger;

import java.io.IOException;

class BasePushRegisterCallback extends ApiResponseCallback {
    final BaseActivity activity;

    BasePushRegisterCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onSuccess(String response) {
        Logger.info("--->注册推送pushregistrationid：" + response);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only msg is logged here; the numeric code is left out of the log line.
        Logger.info("--->注册推送pushregistrationid：" + msg);
    }

    @Override
    public void onError(IOException e) {
        Logger.info("--->注册推送pushregistrationid：" + e.toString());
    }
}
