package com.talvonex.oil.bean;

/** An article of the notice, media and news lists, and when it was written (milliseconds). */
public class MediaBean {
    private int artiId;
    private String title;
    /**
     * A long, as epoch milliseconds (around 1.7e12) pass an int's limit of about 2.1e9.
     */
    private long createTime;

    public int getArtiId() { return artiId; }
    public void setArtiId(int artiId) { this.artiId = artiId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
