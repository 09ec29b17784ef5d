package com.talvonex.oil.bean;

/** A product of the history project list: its name, yearly rate (percent), months and amount raised. */
public class HistoryProjectBean {
    private String fullName;
    /**
     * A percent: 8.5 means 8.5% a year, not 0.085.
     */
    private double rate;
    private int deadline;
    private double amount;

    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public int getDeadline() { return deadline; }
    public void setDeadline(int deadline) { this.deadline = deadline; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
