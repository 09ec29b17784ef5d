/*
 * Holds one goods entry of the mall lists: the id, name, two prices and two picture URLs, a list
 * picture and a primary one. It has no behaviour beyond its getters and setters.
 */
package com.talvonex.oil.bean;

/** A goods item of the mall lists. */
public class GoodsListBean {
    private int id;
    private String name;
    /**
     * Both prices are kept as doubles and are rounded nowhere in this class.
     */
    private double retailPrice;
    private double marketPrice;
    private String listPicUrl;
    private String primaryPicUrl;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getRetailPrice() { return retailPrice; }
    public void setRetailPrice(double retailPrice) { this.retailPrice = retailPrice; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public String getListPicUrl() { return listPicUrl; }
    public void setListPicUrl(String listPicUrl) { this.listPicUrl = listPicUrl; }
    public String getPrimaryPicUrl() { return primaryPicUrl; }
    public void setPrimaryPicUrl(String primaryPicUrl) { this.primaryPicUrl = primaryPicUrl; }
}
