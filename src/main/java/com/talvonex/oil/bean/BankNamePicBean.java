package com.talvonex.oil.bean;

import com.talvonex.oil.R;

import java.util.HashMap;
import java.util.Map;

/** The icons of the banks a card can be of, by bank id (the banks' issuer codes). */
public class BankNamePicBean {
    /**
     * Keys are Strings, so a lookup must match the id exactly, leading zeros included.
     */
    private final Map<String, Integer> pics = new HashMap<>();

    public BankNamePicBean() {
        pics.put("0801020000", R.drawable.talvatia_icon_gh); // 工商银行
        pics.put("0801030000", R.drawable.talvatia_icon_nh); // 农业银行
        pics.put("0801040000", R.drawable.talvatia_icon_zh); // 中国银行
        pics.put("0801050000", R.drawable.talvatia_icon_jh); // 建设银行
    }

    /** The drawable of the bank; null for a bank not in the table. */
    public Integer bank_Pic(String bankId) {
        // Boxed, so an unknown bank gives null, and unboxing that into an int throws.
        return pics.get(bankId);
    }
}
