package com.talvonex.oil.bean;

/**
 * An investment of the user: the product (pid, fullName, yearly rate in percent, months), the
 * amount, the income and when it was made (milliseconds). Type 1 is still held, 2 repaid.
 */
public class MyInvestmentBean {
    private int id;
    /**
     * 1 while the investment is still held, 2 once it has been repaid.
     */
    private int type;
    private int pid;
    private String fullName;
    /**
     * Yearly rate in percent, so 8 means 8% a year, not 0.08.
     */
    private double rate;
    /**
     * Months of the product's term.
     */
    private int deadline;
    private double amount;
    private double income;
    /**
     * Milliseconds, not seconds.
     */
    private long investTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public int getDeadline() { return deadline; }
    public void setDeadline(int deadline) { this.deadline = deadline; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getIncome() { return income; }
    public void setIncome(double income) { this.income = income; }
    public long getInvestTime() { return investTime; }
    public void setInvestTime(long investTime) { this.investTime = investTime; }
}
