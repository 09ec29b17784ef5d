/*
 * Callback for InvestActivity calls whose result is only logged: success text, failure text and IO
 * errors all go to Logger.e, and nothing on screen is changed.
 */
package com.talvonex.oil.ui.activity;

import java.io.IOException;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.Logger;

class LoggingCallback extends ApiResponseCallback {

    final InvestActivity activity;

    LoggingCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Logger.e(s);
    }

    @Override
    public void onFailure(int i, String s) {
        Logger.e(s);
    }

    @Override
    public void onError(IOException error) {
        Logger.e(error.toString());
    }
}
