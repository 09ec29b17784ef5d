/*
 * Pairs a mall category's id with its name; unset, they read as 0 and null.
 */
package com.talvonex.oil.bean;

/** A goods category of the mall. */
public class GoodsCategoryBean {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
