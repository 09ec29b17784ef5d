package com.talvonex.oil.api;

/** Values every request sends. */
public class ApiUrls {
    /** The app version the server answers for, sent as "version". */
    public static final String appVersion = "1.0.0";
}
