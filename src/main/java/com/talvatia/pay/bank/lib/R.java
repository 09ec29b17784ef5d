package com.talvatia.pay.bank.lib;

public final class R {
    public static final class string {
        public static final int app_name = 2131558432;
    }

    public static final class layout{
        public static final int talvatia_act_pay_bank = 2131361952;
        public static final int talvatia_activity_webview = 2131361953;
        public static final int talvatia_item_bank = 2131361954;

    }
    public static final class drawable {
        public static final int talvatia_bank_select = 2131165496;
        public static final int talvatia_bank_not_select = 2131165495;
        public static final int talvatia_icon_back = 2131165497;
        public static final int talvatia_icon_gh = 2131165498;
        public static final int talvatia_icon_jh = 2131165499;
        public static final int talvatia_icon_nh = 2131165500;
        public static final int talvatia_icon_zh = 2131165501;
    }

    public static final class id {
        public static final int checkImg = 2131230821;
        public static final int img = 2131230949;
        public static final int tv1 = 2131231390;
        public static final int tv2 = 2131231391;
        public static final int backRl = 2131230764;
        public static final int goodsTv = 2131230906;
        public static final int amtTv = 2131230759;
        public static final int orgzTv = 2131231188;
        public static final int submitBtn = 2131231349;
        public static final int listView = 2131231041;
        public static final int webview = 2131231750;
        public static final int moneySignTv = 2131231164;
    }
}
