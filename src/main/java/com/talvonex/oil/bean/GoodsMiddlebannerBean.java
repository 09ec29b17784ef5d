package com.talvonex.oil.bean;

/** A picture of the mall's middle banner; location ends in "id=" and the goods or category id. */
public class GoodsMiddlebannerBean {
    private String imgUrl;
    /**
     * Example: a location ending in "id=12" points at goods or category 12.
     */
    private String location;
    private String title;

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
