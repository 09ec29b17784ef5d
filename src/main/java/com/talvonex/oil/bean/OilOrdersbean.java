package com.talvonex.oil.bean;

/** An oil card order of the user, opened by its id. */
public class OilOrdersbean {
    private int id;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
