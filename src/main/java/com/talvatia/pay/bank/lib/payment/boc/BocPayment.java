package com.talvatia.pay.bank.lib.payment.boc;

import com.talvatia.pay.bank.lib.payment.BankPayment;

/**
 * Pays through the app of 中国银行 (bank code 0801040000).
 */
public class BocPayment extends BankPayment {

    public BocPayment() {
        // A fixed code for this class, passed unchanged to BankApps on every payment.
        super("0801040000");
    }
}
