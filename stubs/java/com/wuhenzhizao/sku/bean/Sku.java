package com.wuhenzhizao.sku.bean;

import java.util.List;

/** Stand-in for the SKU selector's Sku (the library is not served): one combination of attribute values, its price and stock. */
public class Sku {
    private String id;
    private List<SkuAttribute> attributes;
    private long sellingPrice;
    private int stockQuantity;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public List<SkuAttribute> getAttributes() { return attributes; }
    public void setAttributes(List<SkuAttribute> attributes) { this.attributes = attributes; }
    public long getSellingPrice() { return sellingPrice; }
    public void setSellingPrice(long sellingPrice) { this.sellingPrice = sellingPrice; }
    public int getStockQuantity() { return stockQuantity; }
    public void setStockQuantity(int stockQuantity) { this.stockQuantity = stockQuantity; }
}
