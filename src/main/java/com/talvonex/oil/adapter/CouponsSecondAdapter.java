package com.talvonex.oil.adapter;

/** A second coupon list's adapter: the used-coupons page declares one and never makes it. */
public class CouponsSecondAdapter {
}
