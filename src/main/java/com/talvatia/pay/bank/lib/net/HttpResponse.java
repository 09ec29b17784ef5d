package com.talvatia.pay.bank.lib.net;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * <p>
 * 封装http请求返回的数据
 *
 */
public final class HttpResponse
{

    /** http状态码, 如:200,304... */
    private int statusCode;

    /** 错误代码 */
    private String errorCode = "";

    /** 错误消息 */
    private String errorMessage;

    /** 响应体的字符串 */
    private String body;

    /** 响应体的流数据 */
    private InputStream stream = null;

    /** 响应主体的JSONObject */
    private JSONObject json;

    /** 请求地址 */
    private String url = "";

    /** 扩展信息 */
    private ObjectMap extras;

    /**
     * @return 响应体字符串
     */
    public String getBody()
    {
        // May be null when no body was set; callers check this before parsing.
        return body;
   }
    /**
     * @param statusCode
     *            http状态码
     */
    public void setStatusCode(int statusCode)
    {
        // Holds whatever code the transport reports; zero when never set.
        this.statusCode = statusCode;
    }

    /**
     * @param extras
     *            Http请求扩展信息
     */
    public void setExtras(ObjectMap extras)
    {
        this.extras = extras;
    }


    /**
     * @param stream
     *            响应流
     */
    public void setStream(InputStream stream)
    {
        this.stream = stream;
    }

    /**
     * @param body
     *            响应体字符串
     */
    public void setBody(String body)
    {
        this.body = body;
    }

    /**
     * @param json
     *            响应体的json对象
     */
    public void setJson(JSONObject json)
    {
        this.json = json;
    }

    /**
     * @return http请求状态码
     */
    public int getStatusCode()
    {
        return this.statusCode;
    }


    /**
     * @param errorCode
     *            错误码
     */
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMessage
     *            错误消息
     */
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
}
