package com.talvonex.oil.api;

import java.util.HashMap;

/** The parameters of a request sent through {@link HttpManager}. */
public class CommonParams {
    /**
     * Values are sent as String.valueOf, so a null goes out as "null".
     */
    private final HashMap<String, Object> params = new HashMap<>();

    public HashMap<String, Object> getParams() {
        return params;
    }
}
