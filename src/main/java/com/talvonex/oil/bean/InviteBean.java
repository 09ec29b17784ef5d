package com.talvonex.oil.bean;

/** A friend's top-up in the invite records: when, and what. */
public class InviteBean {
    /**
     * A long, since epoch times in milliseconds do not fit an int.
     */
    private long investTime;
    private String message;

    public long getInvestTime() { return investTime; }
    public void setInvestTime(long investTime) { this.investTime = investTime; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
