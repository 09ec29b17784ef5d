package com.talvonex.oil.bean;

import java.util.List;

/** The investment products: the one for new users, those on sale and those to come. */
public class Invest {
    /**
     * newHand and both lists stay null when the reply lacks them. An empty array gives an empty
     * list.
     */
    private IsSellingListBean newHand;
    private List<IsSellingListBean> isSellingList;
    private List<IsSellingListBean> willSellList;

    public IsSellingListBean getNewHand() { return newHand; }
    public void setNewHand(IsSellingListBean newHand) { this.newHand = newHand; }
    public List<IsSellingListBean> getIsSellingList() { return isSellingList; }
    public void setIsSellingList(List<IsSellingListBean> isSellingList) { this.isSellingList = isSellingList; }
    public List<IsSellingListBean> getWillSellList() { return willSellList; }
    public void setWillSellList(List<IsSellingListBean> willSellList) { this.willSellList = willSellList; }

    /**
     * A product, opened by its id; startDate is when its sale starts (milliseconds). Its row shows
     * the name, the yearly rate (percent, with the activity's extra), the months and what is left.
     */
    public static class IsSellingListBean {
        private int id;
        /**
         * A startDate later than now means the product is not on sale yet.
         */
        private long startDate;
        private String fullName;
        private double rate;
        /**
         * Example: rate 8 and activityRate 1.5 show together as 9.5 percent.
         */
        private double activityRate;
        private int deadline;
        private double surplusAmount;

        public String getFullName() { return fullName; }
        public void setFullName(String fullName) { this.fullName = fullName; }
        public double getRate() { return rate; }
        public void setRate(double rate) { this.rate = rate; }
        public double getActivityRate() { return activityRate; }
        public void setActivityRate(double activityRate) { this.activityRate = activityRate; }
        public int getDeadline() { return deadline; }
        public void setDeadline(int deadline) { this.deadline = deadline; }
        public double getSurplusAmount() { return surplusAmount; }
        public void setSurplusAmount(double surplusAmount) { this.surplusAmount = surplusAmount; }

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public long getStartDate() { return startDate; }
        public void setStartDate(long startDate) { this.startDate = startDate; }
    }
}
