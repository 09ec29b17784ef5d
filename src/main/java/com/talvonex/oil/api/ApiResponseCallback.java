package com.talvonex.oil.api;

import java.io.IOException;

/**
 * Receives a reply already opened: onSuccess gets the text of its "map" when "success" is true,
 * onFailure the errorCode and errorMsg when it is false, onError a network failure.
 */
public abstract class ApiResponseCallback {
    /**
     * Gets "{}" when the reply has no map, never null.
     */
    public abstract void onSuccess(String map);

    /**
     * code is -1 when errorCode is missing or not all digits.
     */
    public abstract void onFailure(int code, String msg);

    public abstract void onError(IOException e);
}
