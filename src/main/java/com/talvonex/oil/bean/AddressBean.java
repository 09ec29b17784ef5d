/*
 * Holds one address as plain fields with getters and setters. The region is split into province,
 * city and area names, and the rest of the address is kept in address, with the recipient's name
 * and phone beside them.
 */
package com.talvonex.oil.bean;

/** A delivery address of the user. */
public class AddressBean {
    private int id;
    private String name;
    private String phone;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * The part of the address below the area, kept apart from the three region names.
     */
    private String address;
    /** 1 for the user's default address, else 0. */
    private int isDefault;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
}
