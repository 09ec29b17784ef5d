package com.talvatia.pay.bank.lib.net;

/**
 * Exactly one of the two methods is expected per request; onFailure carries the status code
 * through the response.
 */
public interface ResponseCallback
{

    /**
     * 通信成功回调
     *
     * @param response
     *            请求返回数据
     */
    void onSuccess(HttpResponse response);

    /**
     * 通信失败回调
     * 
     * @param response
     *            请求返回数据
     *            {@link HttpResponse#getStatusCode()}
     */
    void onFailure(HttpResponse response);

}
