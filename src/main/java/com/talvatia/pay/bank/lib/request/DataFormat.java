/*
 * Lists the data formats used with the server; JSON is the only one.
 */
package com.talvatia.pay.bank.lib.request;

/**
 * 与服务器交互的数据格式
 */
public enum DataFormat {
    JSON
}
