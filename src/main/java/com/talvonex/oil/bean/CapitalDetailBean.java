package com.talvonex.oil.bean;

/** A movement of the balance: what it was (充值, 出借, 回款, ...), the signed amount and when. */
public class CapitalDetailBean {
    private String type;
    private double amount;
    /**
     * A long, since epoch times in milliseconds do not fit an int.
     */
    private long time;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
