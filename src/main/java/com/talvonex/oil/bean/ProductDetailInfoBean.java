package com.talvonex.oil.bean;

import java.util.List;

/**
 * One bean for two replies about a product: its scoreboard (the top investors and the cash
 * shared among them) and its pictures.
 */
public class ProductDetailInfoBean {
    /**
     * The underscore names match the reply's keys as they stand. This field counts the investors
     * who share cash, as text.
     */
    private String distribution_persion_count;
    /**
     * The cash shared among the top investors, as text.
     */
    private String tender_money_distribution_sum;
    /**
     * Filled from the scoreboard reply, which leaves picList unset.
     */
    private List<InvestListBean> investList;
    /**
     * Filled from the pictures reply, which leaves the scoreboard fields unset.
     */
    private List<PicListBean> picList;

    public String getDistribution_persion_count() { return distribution_persion_count; }
    public void setDistribution_persion_count(String distribution_persion_count) { this.distribution_persion_count = distribution_persion_count; }
    public String getTender_money_distribution_sum() { return tender_money_distribution_sum; }
    public void setTender_money_distribution_sum(String tender_money_distribution_sum) { this.tender_money_distribution_sum = tender_money_distribution_sum; }
    public List<InvestListBean> getInvestList() { return investList; }
    public void setInvestList(List<InvestListBean> investList) { this.investList = investList; }
    public List<PicListBean> getPicList() { return picList; }
    public void setPicList(List<PicListBean> picList) { this.picList = picList; }

    /** An investor of the scoreboard: the masked phone and the amount invested in the product. */
    public static class InvestListBean {
        /**
         * Already masked when it arrives.
         */
        private String mobilePhone;
        private double amount;

        public String getMobilePhone() { return mobilePhone; }
        public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }
        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
    }

    /** A picture of the product, shown large on a tap. */
    public static class PicListBean {
        private String bigUrl;

        public String getBigUrl() { return bigUrl; }
        public void setBigUrl(String bigUrl) { this.bigUrl = bigUrl; }
    }
}
