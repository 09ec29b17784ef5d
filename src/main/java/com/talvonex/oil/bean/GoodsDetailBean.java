/*
 * Carries what a goods detail screen shows in one object: the name, two prices, the main picture,
 * a list of picture URLs and the SKU list. Stock is held once for the goods, not per SKU entry.
 */
package com.talvonex.oil.bean;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/** A goods of the mall in detail: its pictures, prices, stock (of all its SKUs) and SKUs. */
public class GoodsDetailBean {
    private int id;
    private String name;
    /**
     * retailPrice and marketPrice are separate doubles; nothing here relates them to each other or
     * rounds them.
     */
    private double retailPrice;
    private double marketPrice;
    private String mainImage;
    private int stockQuantity;
    private List<String> pics;
    /**
     * The entries use the sku library's own Sku type, so they can be handed to it without
     * conversion. This list and pics are stored as the setters receive them and are null until
     * set.
     */
    private List<Sku> skus;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getRetailPrice() { return retailPrice; }
    public void setRetailPrice(double retailPrice) { this.retailPrice = retailPrice; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public String getMainImage() { return mainImage; }
    public void setMainImage(String mainImage) { this.mainImage = mainImage; }
    public int getStockQuantity() { return stockQuantity; }
    public void setStockQuantity(int stockQuantity) { this.stockQuantity = stockQuantity; }
    public List<String> getPics() { return pics; }
    public void setPics(List<String> pics) { this.pics = pics; }
    public List<Sku> getSkus() { return skus; }
    public void setSkus(List<Sku> skus) { this.skus = skus; }
}
