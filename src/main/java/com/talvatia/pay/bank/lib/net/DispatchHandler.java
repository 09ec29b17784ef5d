/*
 * Delivers one stored HTTP outcome to a ResponseCallback on the given Looper's thread: any message
 * it handles triggers onSuccess when event is 0 and onFailure for every other value, passing the
 * same stored response.
 */
package com.talvatia.pay.bank.lib.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <p>
 * 分发异步调用事件
 *
 */
final class DispatchHandler extends Handler
{
    final int event;

    final ResponseCallback callback;

    final HttpResponse response;

    DispatchHandler(Looper looper, int event, ResponseCallback callback, HttpResponse response)
    {
        super(looper);
        this.event = event;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (this.event == 0)
        {
            this.callback.onSuccess(this.response);
        }
        else
        {
            this.callback.onFailure(this.response);
        }
    }
}
