/*
 * Holds one goods order as reported. The status code is the only int; the unit price, count and
 * amount are all strings, so any sum or comparison must parse them first.
 */
package com.talvonex.oil.bean;

/**
 * A goods order: its id, the goods, its unit price, how many, the amount, and its status (1 unpaid,
 * 2 paid, 3 shipped, 4 received, 5 cancelled).
 */
public class GoodsOrderListBean {
    private String orderid;
    /**
     * Codes outside 1 to 5 are not rejected here, and an unset status reads as 0.
     */
    private int status;
    private String images;
    private String goodname;
    private String retail_price;
    private String number;
    private String amount;

    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public String getGoodname() { return goodname; }
    public void setGoodname(String goodname) { this.goodname = goodname; }
    public String getRetail_price() { return retail_price; }
    public void setRetail_price(String retail_price) { this.retail_price = retail_price; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getOrderid() { return orderid; }
    public void setOrderid(String orderid) { this.orderid = orderid; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
