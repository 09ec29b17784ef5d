/*
 * Wraps a search's result list; each DataListBean is one place, with its name and its latitude and
 * longitude as doubles.
 */
package com.talvonex.oil.bean;

import java.util.List;

/** The places of a location search. */
public class LocationInfoBean {
    /**
     * Null until set, so a caller must check it before looping over it.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() { return dataList; }
    public void setDataList(List<DataListBean> dataList) { this.dataList = dataList; }

    /** A place: its name and coordinates. */
    public static class DataListBean {
        private String name;
        private double lat;
        private double lon;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLon() { return lon; }
        public void setLon(double lon) { this.lon = lon; }
    }
}
