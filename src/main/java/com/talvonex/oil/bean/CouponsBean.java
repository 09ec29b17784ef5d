/*
 * Holds one coupon's values as plain fields with a getter and setter each. Nothing checks or
 * derives them, so a coupon whose fields are never set reads as 0 throughout, with a null name.
 */
package com.talvonex.oil.bean;

/**
 * A coupon: amount off a payment of at least enableAmount, for packages of at least
 * productDeadline months.
 */
public class CouponsBean {
    private int id;
    private String name;
    private double amount;
    private double enableAmount;
    /**
     * OilCardPackageBean.usableCoupons compares this field with a package's deadline. A coupon
     * with productDeadline 6 counts for packages of 6 months or more, and one left at 0 counts for
     * every package.
     */
    private int productDeadline;
    private int status;
    private int type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getEnableAmount() { return enableAmount; }
    public void setEnableAmount(double enableAmount) { this.enableAmount = enableAmount; }
    public int getProductDeadline() { return productDeadline; }
    public void setProductDeadline(int productDeadline) { this.productDeadline = productDeadline; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
