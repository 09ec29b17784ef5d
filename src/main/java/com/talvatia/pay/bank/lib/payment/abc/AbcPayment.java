package com.talvatia.pay.bank.lib.payment.abc;

import com.talvatia.pay.bank.lib.payment.BankPayment;

/**
 * Pays through the app of 农业银行 (bank code 0801030000).
 */
public class AbcPayment extends BankPayment {

    public AbcPayment() {
        // A fixed code for this class, passed unchanged to BankApps on every payment.
        super("0801030000");
    }
}
