package com.talvonex.oil.bean;

/**
 * An order of the user, opened by its id: the product, the card, number or address it went to,
 * its face amount, the amount paid, when, and for a claimed card the express number.
 */
public class OilOrdersbean {
    private int id;
    private String productName;
    /**
     * The card, phone number or address the order went to, depending on the product.
     */
    private String account;
    /**
     * The face value; payAmount holds the sum actually paid, and the two are kept apart.
     */
    private double amount;
    private double payAmount;
    /**
     * Milliseconds.
     */
    private long createTime;
    /**
     * Set only for a claimed card.
     */
    private String expressNumber;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getPayAmount() { return payAmount; }
    public void setPayAmount(double payAmount) { this.payAmount = payAmount; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getExpressNumber() { return expressNumber; }
    public void setExpressNumber(String expressNumber) { this.expressNumber = expressNumber; }
}
