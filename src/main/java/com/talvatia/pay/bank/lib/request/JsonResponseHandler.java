/*
 * Fixes the result type to JSONObject, the type JsonCallbackAdapter casts handlers to.
 */
package com.talvatia.pay.bank.lib.request;

import org.json.JSONObject;

public abstract class JsonResponseHandler extends ResponseHandler<JSONObject> {
}
