package com.talvonex.oil.bean;

import java.util.List;

/** The home page's data (index/index.dos): its banner. */
public class HomeInfoList {
    private List<HomeBannerXiaoyyBean> banner;

    public List<HomeBannerXiaoyyBean> getBanner() { return banner; }
    public void setBanner(List<HomeBannerXiaoyyBean> banner) { this.banner = banner; }

    /** A product on sale, opened by its id; startDate is when its sale starts (milliseconds). */
    public static class IsSellingListBean {
        private int id;
        private long startDate;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public long getStartDate() { return startDate; }
        public void setStartDate(long startDate) { this.startDate = startDate; }
    }
}
