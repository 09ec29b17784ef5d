/*
 * Holds the arguments of one HTTP request and, when any message arrives on its Looper, passes them
 * unchanged to HttpClient.executeRequest, so the call is made on that Looper's thread.
 */
package com.talvatia.pay.bank.lib.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * <p>
 * 收到消息时发起请求的执行器
 *
 */
final class SendHandler extends Handler
{

    final String url;

    final HttpUriRequest request;

    final String tag;

    final int timeout;

    final ResponseCallback callback;

    final String key;

    SendHandler(Looper looper, String url, HttpUriRequest request, String tag, int timeout, ResponseCallback callback, String key)
    {
        super(looper);
        this.url = url;
        this.request = request;
        this.tag = tag;
        this.timeout = timeout;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The message itself is ignored; each message handled repeats the call with the same
        // stored fields.
        HttpClient.executeRequest(url, request, tag, timeout, callback, key);
    }
}
