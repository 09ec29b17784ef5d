package com.talvonex.oil.bean;

/** A city of the city list: its id and name. */
public class CityNameBean {
    /**
     * Under Gson an absent cityId reads 0, so 0 cannot tell a missing id from a real one.
     */
    private int cityId;
    private String cityName;

    public int getCityId() { return cityId; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
}
