/*
 * Builds and sends a tagged asynchronous request: create starts a Builder, chained setters fill
 * it, and send flattens the parameters to strings before handing them to HttpClient.sendRequest
 * with a JsonCallbackAdapter wrapping the builder. The handler set here must be a
 * JsonResponseHandler for that adapter to deliver results.
 */
package com.talvatia.pay.bank.lib.request;

import java.util.HashMap;
import java.util.Map;

import com.talvatia.pay.bank.lib.net.HttpClient;

/**
 * <p>
 * 用于创建一个简单的异步请求
 */
public class RequestFactory {

    public static Builder create(String tag) {
        return new Builder(tag);
    }

    /**
     * <p>
     * 用于创建简单请求的创建器,支持链式方法调用
     */
    public static class Builder {

        /**
         * 标记请求类型
         */
        public String tag;
        /**
         * 传给服务器的数据格式
         */
        public DataFormat format;
        /**
         * 调用完成后的处理器
         */
        public RequestCallback handler;
        /**
         * 参数列表
         */
        public Map<String, Object> params;

        /**
         * @param tag 请求标识
         */
        public Builder(String tag) {
            this.tag = tag;
            this.params = new HashMap<String, Object>();
            // Every builder starts with JSON format until setFormat replaces it.
            this.setFormat(DataFormat.JSON);
        }

        /**
         * @param format 格式, 请在{@link DataFormat}中选择
         * @return
         */
        public Builder setFormat(DataFormat format) {
            this.format = format;
            return this;
        }

        /**
         * @param handler 完成后的回调对象
         * @return
         */
        public Builder setHandler(RequestCallback handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 添加业务数据
         *
         * @param key   键
         * @param value 值
         * @return
         */
        public Builder addParam(String key, Object value) {
            // Null values are dropped rather than stored; a repeated key replaces the earlier
            // value.
            if (value == null) {
                return this;
            }
            this.params.put(key, value);
            return this;
        }

        /**
         * 执行发送
         */
        public void send() {
            HashMap<String, String> params = new HashMap<String, String>();
            // params is a public field, so it may have been set to null; then an empty map is
            // sent.
            if (this.params != null) {
                for (String key : this.params.keySet()) {
                    // String concatenation converts each value, so an Integer 5 becomes "5" and
                    // any other object uses its toString.
                    params.put(key, "" + this.params.get(key));
                }
            }
            HttpClient.sendRequest(tag, params, new JsonCallbackAdapter(this));
        }
    }
}
