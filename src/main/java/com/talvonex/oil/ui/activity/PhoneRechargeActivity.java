/*
 * Holds the phone number field and three tab pages. Typing goes through PhoneNumberTextWatcher,
 * and queryPhoneInfo sends the number without spaces to PhoneNumQueryCallback, which gets this
 * activity. The public phoneQueried and rechargeType fields are left for other classes to read and
 * set. selectItem swaps the pages in one fragment transaction.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.fragment.PhoneDataFragment;
import com.talvonex.oil.ui.fragment.PhonePackageFragment;
import com.talvonex.oil.ui.fragment.PhoneRechargeFragment;

/**
 * 手机充值: the number, shown as "xxx xxxx xxxx" and looked up for its carrier once it has 11
 * digits, and the top-up, data and package tabs for it.
 */
public class PhoneRechargeActivity extends BaseActivity {
    public EditText etPhone;
    TextView tvIsQuery;
    ImageView ivPhone;
    TextView[] tabs;
    /**
     * The three pages are built once, with the activity, and reused on every tab switch.
     */
    final Fragment[] pages = {new PhoneRechargeFragment(), new PhoneDataFragment(), new PhonePackageFragment()};
    String company;
    /** Whether the number's carrier is known; only then can it be topped up. */
    public boolean phoneQueried;
    /** The carrier: 5 移动, 6 联通, 7 电信. */
    public int rechargeType;
    int selectedIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_recharge;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("手机充值");
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_recharge), (TextView) findViewById(R.id.tv_tab_data),
                (TextView) findViewById(R.id.tv_tab_package)};
        etPhone.setOnClickListener(new PhoneCursorClickListener(this));
        etPhone.addTextChangedListener(new PhoneNumberTextWatcher(this, etPhone));
        selectItem(0);
        String phone = LocalApplication.sharedPreferences.getString("phone", "");
        // A saved number of exactly 11 digits is prefilled in 3-4-4 groups; for example,
        // 12345678901 becomes "123 4567 8901". Any other length leaves the field empty.
        if (phone.length() == 11) {
            etPhone.setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
        }
    }

    /** Shows the tab at index: 0 top-up, 1 data, 2 packages; the others keep their pages, hidden. */
    void selectItem(int index) {
        selectedIndex = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each tab's page is added the first time it is picked and shown after that. Unselected
        // pages that were already added are hidden, never removed, so they keep their state.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index && !pages[i].isAdded()) {
                transaction.add(R.id.fl_phone_content, pages[i]);
            } else if (i == index) {
                transaction.show(pages[i]);
            } else if (pages[i].isAdded()) {
                transaction.hide(pages[i]);
            }
        }
        // commitNow applies the change at once, so the page is in place when selectItem returns.
        transaction.commitNow();
    }

    public String removeSpaces(String text) {
        // Strips the grouping spaces; for example, "123 4567 8901" becomes 12345678901.
        return text.replace(" ", "");
    }

    /** Asks for the carrier of the number typed. */
    void queryPhoneInfo() {
        showLoading("查询中...", true, "");
        HttpClient.request().url("https://m.fuelapp.example/member/phoneNumInfo.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("phone", removeSpaces(etPhone.getText().toString()))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new PhoneNumQueryCallback(this));
    }

    void onViewClicked(View view) {
        // Each tab click maps to the page index passed to selectItem.
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_tab_recharge:
                selectItem(0);
                break;
            case R.id.tv_tab_data:
                selectItem(1);
                break;
            case R.id.tv_tab_package:
                selectItem(2);
                break;
        }
    }
}
