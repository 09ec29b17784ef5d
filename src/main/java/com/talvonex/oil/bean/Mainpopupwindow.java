/*
 * Describes the popup promotion by id, picture URL, title and location string. The class only
 * stores them; nothing here opens the location or loads the picture.
 */
package com.talvonex.oil.bean;

/** The promotion shown in the main screen's float popup. */
public class Mainpopupwindow {
    private int id;
    private String imgUrl;
    private String title;
    private String location;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
}
