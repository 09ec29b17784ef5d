package com.talvatia.pay.bank.lib.request;

/**
 * <p>
 * 请求的回调
 */
public interface RequestCallback<T> {

}
