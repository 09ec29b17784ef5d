/*
 * Each method does one BigDecimal operation on the decimal text of its operands and returns the
 * nearest double.
 */
package com.talvonex.oil.util;

import java.math.BigDecimal;

/** Exact decimal arithmetic on money and rates, so 0.1 + 0.2 stays 0.3. */
public class BigDecimalUtil {
    public static double add(double a, double b) {
        // Double.toString gives 0.1 as "0.1", so the sum of 0.1 and 0.2 is exactly 0.3 before
        // doubleValue.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double subtract(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
