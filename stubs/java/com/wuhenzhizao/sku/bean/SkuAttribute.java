package com.wuhenzhizao.sku.bean;

/** Stand-in for the SKU selector's SkuAttribute (the library is not served): an attribute, such as 颜色, and its value. */
public class SkuAttribute {
    private String key;
    private String value;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
