package com.talvonex.oil.bean;

/** A picture of the mall's new or featured goods; location ends in "id=" and the goods id. */
public class GoodsNewListBean {
    private String imgUrl;
    /**
     * Example: a location ending in "id=35" points at goods 35.
     */
    private String location;

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
}
