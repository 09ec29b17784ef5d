package com.talvonex.oil.bean;

/** A fuel card of the user. Type 99 marks the "add a card" tile that lists put last. */
public class OilCardBean {
    private int id;
    private String fuelCardNum;
    /**
     * 99 marks the add-a-card tile rather than a real card.
     */
    private int type;

    public OilCardBean() {
    }

    /**
     * The form the lists build their add tile with: (0, "", 0, 0, 0, 99, 0). Id, number and type are
     * read back; the other values are not kept.
     */
    public OilCardBean(int id, String cardNum, int value3, int value4, int value5, int type, int value7) {
        // value3, value4, value5 and value7 are dropped, and only id, number and type are stored.
        this.id = id;
        this.fuelCardNum = cardNum;
        this.type = type;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFuelCardNum() { return fuelCardNum; }
    public void setFuelCardNum(String fuelCardNum) { this.fuelCardNum = fuelCardNum; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
