package com.talvonex.oil.bean;

/** A phone number lookup: the carrier (移动, 联通 or 电信) is in result.company. */
public class PhoneNumInfoBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean {
        /**
         * The carrier, as one of the Chinese names 移动, 联通 or 电信.
         */
        private String company;

        public String getCompany() { return company; }
        public void setCompany(String company) { this.company = company; }
    }
}
