/*
 * Combines a product's InfoBean with two outer values: the user's balance, and a round-off flag
 * with its amount as text. The getters follow the field names literally, isIsRoundOff and
 * getroundOffMoney, so calling code must use these spellings.
 */
package com.talvonex.oil.bean;

/** An investment product to invest in, with the user's balance and the round-off offer. */
public class ProductDetail {
    private InfoBean info;
    private double balance;
    private boolean isRoundOff;
    /**
     * The round-off amount is a string rather than a number, and nothing here checks it against
     * isRoundOff.
     */
    private String roundOffMoney;

    public InfoBean getInfo() { return info; }
    public void setInfo(InfoBean info) { this.info = info; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public boolean isIsRoundOff() { return isRoundOff; }
    public void setIsRoundOff(boolean isRoundOff) { this.isRoundOff = isRoundOff; }
    public String getroundOffMoney() { return roundOffMoney; }
    public void setRoundOffMoney(String roundOffMoney) { this.roundOffMoney = roundOffMoney; }

    /**
     * The product: rates, the amount still open, the least amount and its step, months, and the
     * expected repayment date (milliseconds).
     */
    public static class InfoBean {
        private String fullName;
        private double rate;
        private double activityRate;
        private double surplusAmount;
        /**
         * leastaAmount and increasAmount are ints, so the least amount and its step can only be
         * whole units.
         */
        private int leastaAmount;
        private int increasAmount;
        private int deadline;
        /**
         * A long, wide enough for a millisecond timestamp; it reads as 0 when unset.
         */
        private long expireDate;
        /**
         * The whole sum raised, as against surplusAmount, the part still open. Their difference is
         * what has been invested so far: 100000 minus 25000 leaves 75000 taken.
         */
        private double amount;
        /**
         * An int that defaults to 0, so a reply that leaves it out reads as sharing no cash.
         */
        private int distributionType;

        /** The whole amount the product raises. */
        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        /** 0 when the product shares no cash among its top investors. */
        public int getDistributionType() { return distributionType; }
        public void setDistributionType(int distributionType) { this.distributionType = distributionType; }

        public String getFullName() { return fullName; }
        public void setFullName(String fullName) { this.fullName = fullName; }
        public double getRate() { return rate; }
        public void setRate(double rate) { this.rate = rate; }
        public double getActivityRate() { return activityRate; }
        public void setActivityRate(double activityRate) { this.activityRate = activityRate; }
        public double getSurplusAmount() { return surplusAmount; }
        public void setSurplusAmount(double surplusAmount) { this.surplusAmount = surplusAmount; }
        public int getLeastaAmount() { return leastaAmount; }
        public void setLeastaAmount(int leastaAmount) { this.leastaAmount = leastaAmount; }
        public int getIncreasAmount() { return increasAmount; }
        public void setIncreasAmount(int increasAmount) { this.increasAmount = increasAmount; }
        public int getDeadline() { return deadline; }
        public void setDeadline(int deadline) { this.deadline = deadline; }
        public long getExpireDate() { return expireDate; }
        public void setExpireDate(long expireDate) { this.expireDate = expireDate; }
    }
}
