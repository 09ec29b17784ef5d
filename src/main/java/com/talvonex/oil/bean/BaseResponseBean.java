package com.talvonex.oil.bean;

/** A reply read with Gson: state 0 is success; T is the list the reply carries. */
public class BaseResponseBean<T> {
    /**
     * There are no setters, so only Gson fills these fields. A reply without state reads 0, which
     * counts as success.
     */
    private int state;
    private AdvertListBean advertList;
    /**
     * Gson needs the full type, such as a TypeToken, to read T. With the raw class, the lists come
     * back as Gson's own maps.
     */
    private T goodsList;
    private T couponList;

    public int getState() { return state; }
    public AdvertListBean getAdvertList() { return advertList; }
    public T getGoodsList() { return goodsList; }
    public T getCouponList() { return couponList; }

    /** The advert picture and the page it opens. */
    public static class AdvertListBean {
        private String imgsrc;
        private String path;

        public String getImgsrc() { return imgsrc; }
        public String getPath() { return path; }
    }
}
