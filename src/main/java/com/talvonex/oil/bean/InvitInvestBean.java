/*
 * Keeps a ranking row entirely as strings, the rank number and the amounts included. Values are
 * shown as given, and nothing here parses, sums or formats them.
 */
package com.talvonex.oil.bean;

/** A row of the invite ranking: an invited friend's investment and the inviter's rebate. */
public class InvitInvestBean {
    /**
     * The rank arrives as text, so sorting rows by it as strings would put "10" before "2".
     */
    private String rownum;
    private String investOrder;
    private String mobilePhone;
    private String investAmount;
    private String rebateAmount;
    /**
     * amount sits beside investAmount and rebateAmount, and nothing here ties the three together.
     */
    private String amount;

    public String getRownum() { return rownum; }
    public void setRownum(String rownum) { this.rownum = rownum; }
    public String getInvestOrder() { return investOrder; }
    public void setInvestOrder(String investOrder) { this.investOrder = investOrder; }
    public String getMobilePhone() { return mobilePhone; }
    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }
    public String getInvestAmount() { return investAmount; }
    public void setInvestAmount(String investAmount) { this.investAmount = investAmount; }
    public String getRebateAmount() { return rebateAmount; }
    public void setRebateAmount(String rebateAmount) { this.rebateAmount = rebateAmount; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
}
