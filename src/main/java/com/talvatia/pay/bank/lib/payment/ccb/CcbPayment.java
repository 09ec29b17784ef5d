package com.talvatia.pay.bank.lib.payment.ccb;

import com.talvatia.pay.bank.lib.payment.BankPayment;

/**
 * Pays through the app of 建设银行 (bank code 0801050000).
 */
public class CcbPayment extends BankPayment {

    public CcbPayment() {
        // A fixed code for this class, passed unchanged to BankApps on every payment.
        super("0801050000");
    }
}
