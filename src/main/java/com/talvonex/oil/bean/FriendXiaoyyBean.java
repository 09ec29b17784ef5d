package com.talvonex.oil.bean;

/** An activity of the main screen's banner popup; status 1 means it is running. */
public class FriendXiaoyyBean {
    private int id;
    /**
     * Boxed, unlike id, so a reply without status leaves it null. Unboxing null to compare with 1
     * throws.
     */
    private Integer status;
    private String appUrl;
    private String title;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getAppUrl() { return appUrl; }
    public void setAppUrl(String appUrl) { this.appUrl = appUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
