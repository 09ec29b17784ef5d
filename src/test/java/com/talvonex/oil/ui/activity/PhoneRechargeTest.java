package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Phone top-up: the number typed, its carrier, the three tabs' packages and coupons, and paying. */
public class PhoneRechargeTest extends AppTestBase {
    private static View page(PhoneRechargeActivity phone) {
        for (Fragment page : phone.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page.getView();
            }
        }
        return null;
    }

    private static String shown(PhoneRechargeActivity phone, int id) {
        View page = page(phone);
        return page == null ? "" : text(page.findViewById(id));
    }

    private static void type(PhoneRechargeActivity phone, String digits) {
        phone.etPhone.setText("");
        for (char digit : digits.toCharArray()) {
            phone.etPhone.append(String.valueOf(digit));
        }
    }

    @Test
    public void aTypedNumberShowsItsCarrierAndEachTabPricesItsPackageForIt() throws Exception {
        logIn("10001");
        PhoneRechargeActivity phone = Robolectric.buildActivity(PhoneRechargeActivity.class).setup().get();
        type(phone, "13800000001");
        assertEquals("138 0000 0001", phone.etPhone.getText().toString());
        waitFor(() -> phone.phoneQueried);
        assertEquals(R.drawable.icon_yidong, shadowOf(phone.ivPhone.getDrawable()).getCreatedFromResId());
        assertEquals(5, phone.rechargeType);
        waitFor(() -> shown(phone, R.id.tv_coupon).equals("1张"));
        assertEquals("¥49.50", shown(phone, R.id.tv_all_money));

        tap(phone.findViewById(R.id.tv_tab_data));
        waitFor(() -> shown(phone, R.id.tv_all_money).equals("¥28.50"));
        tap(phone.findViewById(R.id.tv_tab_package));
        waitFor(() -> shown(phone, R.id.tv_all_money).equals("¥96.00"));
        tap(page(phone).findViewById(R.id.bt_submit));
        Intent pay = started(phone, OilCardPayActivity.class);
        assertEquals("13800000001", pay.getStringExtra("number"));
        assertEquals(41, pay.getIntExtra("pid", 0));

        type(phone, "19000000000");
        waitFor(() -> phone.tvIsQuery.getVisibility() == View.VISIBLE);
        assertEquals(false, phone.phoneQueried);
    }
}
