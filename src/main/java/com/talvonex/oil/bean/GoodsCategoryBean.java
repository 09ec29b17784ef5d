package com.talvonex.oil.bean;

/** A goods category of the mall. */
public class GoodsCategoryBean {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
