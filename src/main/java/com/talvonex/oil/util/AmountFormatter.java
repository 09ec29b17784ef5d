package com.talvonex.oil.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Formats amounts, times and texts for display, and compares version names. */
public class AmountFormatter {
    /** Two decimals: 12.5 becomes "12.50". */
    public static String format(double amount) {
        // DecimalFormat rounds half-even, so 0.125 becomes "0.12". It also uses the default
        // locale's symbols.
        return new DecimalFormat("0.00").format(amount);
    }

    /** An amount typed as text: "12.5" becomes "12.50". */
    public static String format(String amount) {
        // Throws NumberFormatException for blank or non-numeric text, and NullPointerException for
        // null.
        return format(Double.parseDouble(amount));
    }

    /** A balance with thousands separators: 12345.6 becomes "12,345.60". */
    public static String formatBalance(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long millis) {
        // Uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Server texts use literal "\n" for line breaks. */
    public static String formatText(String text) {
        // Replaces the two characters backslash and n; null becomes "".
        return text == null ? "" : text.replace("\\n", "\n");
    }

    /** Above zero when v1 is newer than v2, zero when equal, below zero when older. */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0". Parts compare as numbers, so
            // "1.10" is newer than "1.9". A non-numeric part throws NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x - y;
            }
        }
        return 0;
    }
}
