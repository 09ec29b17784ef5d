package com.talvatia.pay.bank.lib.model;

import java.io.Serializable;

/**
 * The order to pay, handed to PayBankActivity under the "model" extra; the fields are sent in the
 * pay request under the gateway's names (back_notify_url, goods_name, ...).
 */
public class OrderModel implements Serializable {
    /**
     * Every field must stay Serializable, because PayBank puts the whole order in an intent extra
     * and a field that cannot be serialized makes putExtra fail.
     */
    public String backNotifyUrl;
    public String goodsName;
    /** The chosen bank's code, set when the order is submitted. */
    public String issInsCd;
    public String mchntCd;
    /** The amount in cents. */
    public long orderAmt;
    public String orderId;
    public int clientType;
    public String appInfo;
    public String rem1;
    public String rem2;
    public String rem3;
    public String ver;
    public String md5;
}
