package com.talvatia.pay.bank.lib.request;

/**
 * 业务数据请求处理器
 *
 */
public abstract class ResponseHandler<T> implements RequestCallback<T> {
    /**
     * 处理请求
     *
     * @param tag  请求标记
     * @param data 接口返回的数据
     */
    public abstract void onSuccess(String tag, T data);

    /**
     * 处理请求错误
     *
     * @param tag    请求标记
     * @param result 错误信息
     */
    public void onError(String tag, Result<T> result) {

    }

}
