package com.talvonex.oil.bean;

/** An activity coupon handed to the share board's coupon popup: its name and amount, claimed by id. */
public class EgeGetRateBean {
    /**
     * The id is what a claim uses; name and amount are only shown.
     */
    private int id;
    private String name;
    private double amount;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
