package com.talvonex.oil.bean;

/** A banner: its image, the page it opens and its title. */
public class HomeBannerXiaoyyBean {
    private String imgUrl;
    private String location;
    private String title;

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
