package com.talvonex.oil.bean;

/** An activity coupon handed to the share board's coupon popup; the code reads none of its fields. */
public class EgeGetRateBean {
}
