package com.talvonex.oil.util;

public class StringUtil {
    /** True for null and for text that is only blanks. */
    public static boolean isEmpty(String str) {
        // trim drops every character up to a space, so tabs and newlines also count as blank.
        return str == null || str.trim().length() == 0;
    }
}
