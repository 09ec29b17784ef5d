package com.talvonex.oil.bean;

/** A product of the history project list; the code reads none of its fields. */
public class HistoryProjectBean {
}
