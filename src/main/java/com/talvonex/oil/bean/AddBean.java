package com.talvonex.oil.bean;

/** An urgent notice: its title, and the article id its detail page is opened with. */
public class AddBean {
    /**
     * The field name matches the reply's key arti_id, since Gson pairs fields and keys by name.
     */
    private int arti_id;
    private String title;

    public int getArti_id() { return arti_id; }
    public void setArti_id(int arti_id) { this.arti_id = arti_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
