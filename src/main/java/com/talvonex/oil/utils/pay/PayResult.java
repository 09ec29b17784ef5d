package com.talvonex.oil.utils.pay;

import java.util.Map;

/** Alipay's answer to a payment: resultStatus "9000" means paid; result and memo explain it. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    /**
     * rawResult must not be null. A missing key leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
