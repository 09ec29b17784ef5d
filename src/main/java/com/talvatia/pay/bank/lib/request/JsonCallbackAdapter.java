/*
 * Turns raw HTTP outcomes into business results for the JsonResponseHandler held in a
 * RequestFactory.Builder. A successful response is parsed as JSON and its resp_code decides
 * between handler.onSuccess and handler.onError, while a missing body or a transport failure
 * becomes an onError with code 7777.
 */
package com.talvatia.pay.bank.lib.request;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvatia.pay.bank.lib.net.HttpResponse;
import com.talvatia.pay.bank.lib.net.ResponseCallback;

class JsonCallbackAdapter implements ResponseCallback {

    /**
     * Tag and handler are read from the builder when the callback runs, so changes made to the
     * builder after send still take effect.
     */
    final RequestFactory.Builder builder;

    JsonCallbackAdapter(RequestFactory.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // The handler must be a JsonResponseHandler; any other RequestCallback causes a ClassCastException
        // here, and a null handler fails when called.
        JsonResponseHandler handler = (JsonResponseHandler) builder.handler;
        JSONObject json = null;
        if (null == response || response.getBody() == null) {
            Result<JSONObject> result = new Result<>();
            result.tag = builder.tag;
            result.message = "请求失败";
            result.code = "7777";
            handler.onError(builder.tag, result);
            return;
        }

        try {
            json = new JSONObject(response.getBody());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the body is not valid JSON; it is reported exactly like a missing body.
        if (null == json) {
            Result<JSONObject> result = new Result<>();
            result.tag = builder.tag;
            result.message = "请求失败";
            result.code = "7777";
            handler.onError(builder.tag, result);
            return;
        }


        // optString yields an empty string when a key is absent, so a reply without resp_code goes
        // to onError with an empty code.
        String code = json.optString("resp_code");
        String message = json.optString("resp_code_des");


        if ("0000".equals(code)) {
            handler.onSuccess(builder.tag, json);
        } else {
            Result<JSONObject> result = new Result<>();
            result.tag = builder.tag;
            result.message = message;
            result.code = code;
            handler.onError(builder.tag, result);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        JsonResponseHandler handler = (JsonResponseHandler) builder.handler;
        // A null response reports nothing to the handler; otherwise the status code is appended to
        // the message, for example 404 gives 请求失败：404.
        if (response != null) {
            Result<JSONObject> result = new Result<>();
            result.tag = builder.tag;
            result.message = "请求失败：" + response.getStatusCode();
            result.code = "7777";
            handler.onError(builder.tag, result);
        }
    }


}
