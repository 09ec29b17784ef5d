package com.talvatia.pay.bank.lib.payment.icbc;

import com.talvatia.pay.bank.lib.payment.BankPayment;

/**
 * Pays through the app of 工商银行 (bank code 0801020000).
 */
public class IcbcPayment extends BankPayment {

    public IcbcPayment() {
        // A fixed code for this class, passed unchanged to BankApps on every payment.
        super("0801020000");
    }
}
