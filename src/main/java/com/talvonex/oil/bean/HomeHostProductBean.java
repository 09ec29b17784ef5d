package com.talvonex.oil.bean;

/** A hot-selling oil card package of the home page: months, and the rate paid (0.9 pays 90%). */
public class HomeHostProductBean {
    private int id;
    private int deadline;
    /**
     * A fraction, unlike the percent rates elsewhere. Example: 0.9 on a card worth 1000 pays 900.
     */
    private double rate;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getDeadline() { return deadline; }
    public void setDeadline(int deadline) { this.deadline = deadline; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
}
