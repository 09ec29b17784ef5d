package com.talvonex.oil.bean;

/** A line of a goods order: the goods, its unit price, how many, and the line's amount. */
public class GoodsOrderListBean {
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
}
