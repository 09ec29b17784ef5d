package com.talvatia.pay.bank.lib.model;

/**
 * One row of the bank picker: a bank the merchant supports.
 */
public class BankItem {
    public String name;
    public String tip;
    public int iconRes;
    /**
     * The bank's code, in the ten-digit form the BankPayment subclasses pass, such as 0801020000.
     */
    public String code;
}
