package com.talvonex.oil.bean;

import java.util.List;

/**
 * An oil card package: deadline months of leastaAmount a month, paid at rate (0.95 pays 95%).
 * Packages order by deadline; one id is one package, so a TreeSet drops repeats.
 */
public class OilCardPackageBean implements Comparable<OilCardPackageBean> {
    private int id;
    private String simpleName;
    private int deadline;
    private int leastaAmount;
    /**
     * With 0.95, a package of 100 a month costs 95 a month.
     */
    private double rate;
    private double activityRate;
    private int soldNum;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSimpleName() { return simpleName; }
    public void setSimpleName(String simpleName) { this.simpleName = simpleName; }
    public int getDeadline() { return deadline; }
    public void setDeadline(int deadline) { this.deadline = deadline; }
    public int getLeastaAmount() { return leastaAmount; }
    public void setLeastaAmount(int leastaAmount) { this.leastaAmount = leastaAmount; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public double getActivityRate() { return activityRate; }
    public void setActivityRate(double activityRate) { this.activityRate = activityRate; }
    public int getSoldNum() { return soldNum; }
    public void setSoldNum(int soldNum) { this.soldNum = soldNum; }

    /** How many of the coupons this package's term reaches (each asks for productDeadline months). */
    public int usableCoupons(List<CouponsBean> coupons) {
        int usable = 0;
        for (CouponsBean coupon : coupons) {
            // A coupon counts when its productDeadline is at most this package's deadline, so a
            // 6-month package can use a 6-month coupon. An empty list gives 0.
            if (deadline >= coupon.getProductDeadline()) {
                usable++;
            }
        }
        return usable;
    }

    @Override
    public int compareTo(OilCardPackageBean other) {
        // Deadline comes first and id breaks ties, so two packages with the same term both stay in
        // a TreeSet. Only a match on both deadline and id compares as equal.
        return deadline != other.deadline ? Integer.compare(deadline, other.deadline) : Integer.compare(id, other.id);
    }
}
