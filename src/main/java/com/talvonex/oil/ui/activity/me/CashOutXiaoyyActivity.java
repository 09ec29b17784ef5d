package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

/**
 * 提现: opened once the user's real name is verified. The code gives this screen no members.
 */
public class CashOutXiaoyyActivity extends BaseActivity {

    /**
     * This screen is its layout alone. Nothing is bound or set up in code.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }
}
