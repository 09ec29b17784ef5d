/** Shell: the F area writes this screen; this only lets the code that opens it compile. */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.R;

public class NoticeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.item_banner_page;
    }
}
