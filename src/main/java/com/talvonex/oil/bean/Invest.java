package com.talvonex.oil.bean;

import java.util.List;

/** The investment products: the one for new users, those on sale and those to come. */
public class Invest {
    private IsSellingListBean newHand;
    private List<IsSellingListBean> isSellingList;
    private List<IsSellingListBean> willSellList;

    public IsSellingListBean getNewHand() { return newHand; }
    public void setNewHand(IsSellingListBean newHand) { this.newHand = newHand; }
    public List<IsSellingListBean> getIsSellingList() { return isSellingList; }
    public void setIsSellingList(List<IsSellingListBean> isSellingList) { this.isSellingList = isSellingList; }
    public List<IsSellingListBean> getWillSellList() { return willSellList; }
    public void setWillSellList(List<IsSellingListBean> willSellList) { this.willSellList = willSellList; }

    /** A product, opened by its id; startDate is when its sale starts (milliseconds). */
    public static class IsSellingListBean {
        private int id;
        private long startDate;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public long getStartDate() { return startDate; }
        public void setStartDate(long startDate) { this.startDate = startDate; }
    }
}
