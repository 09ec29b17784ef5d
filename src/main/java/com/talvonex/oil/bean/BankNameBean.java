package com.talvonex.oil.bean;

/** A bank that cards can be verified with, and its payment quotas (yuan a payment, a day). */
public class BankNameBean {
    private String bankName;
    /**
     * Quotas are ints, so a reply with a fractional quota fails to parse.
     */
    private int singleQuota;
    private int dayQuota;

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public int getSingleQuota() { return singleQuota; }
    public void setSingleQuota(int singleQuota) { this.singleQuota = singleQuota; }
    public int getDayQuota() { return dayQuota; }
    public void setDayQuota(int dayQuota) { this.dayQuota = dayQuota; }
}
