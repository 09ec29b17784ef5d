package com.talvatia.pay.bank.lib.request;

import java.io.Serializable;

/**
 * <p>
 * 与服务器交互的错误信息基类
 *
 */
public class Result<T> implements Serializable {
    /**
     * 错误码
     */
    public String code = "";
    /**
     * 错误消息
     */
    public String message = "";
    /**
     * 标记请求是哪个
     */
    public String tag;
}
