/*
 * Drives the phone top-up screen end to end against the stub server. It types a number, waits for
 * the carrier lookup, and reads prices from whichever tab fragment is visible. It then picks a
 * coupon through the welfare screen, pays from the account balance, and moves through the data and
 * package tabs. It ends by typing a number the lookup rejects. The `page` and `shown` helpers
 * re-resolve the visible fragment on every call, so each read follows the current tab.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.me.MeWelfareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone top-up: the number typed, its carrier, the three tabs' packages and coupons, and paying. */
public class PhoneRechargeTest extends AppTestBase {
    /**
     * Tabs are swapped by hiding and showing fragments, so the first fragment that is not hidden
     * is the current tab. With no visible fragment this returns null.
     */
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
        // An empty string stands for "no visible tab", so a `waitFor` on a text keeps polling
        // rather than failing on a null view.
        return page == null ? "" : text(page.findViewById(id));
    }

    /** Whether the view ends above the window's bottom, where a user can tap it. */
    static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // `at[1]` is the view's top in window coordinates, so the check is top plus height against
        // the root height. For example, top 700 with height 100 fits a root 800 tall, but top 701
        // does not.
        return at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /**
     * Clears the field, then appends one character at a time so the field reacts to each keystroke
     * as a user's typing would. A single `setText` would skip those per-digit updates.
     */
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
        // Eleven digits come back grouped 3-4-4 with spaces.
        assertEquals("138 0000 0001", phone.etPhone.getText().toString());
        // The carrier lookup is asynchronous, so the icon and `rechargeType` are only checked once
        // `phoneQueried` turns true.
        waitFor(() -> phone.phoneQueried);
        assertEquals(R.drawable.icon_yidong, shadowOf(phone.ivPhone.getDrawable()).getCreatedFromResId());
        assertEquals(5, phone.rechargeType);
        // The coupon count arrives after the package list, so waiting for it also ensures the
        // total below has been computed.
        waitFor(() -> shown(phone, R.id.tv_coupon).equals("1张"));
        assertEquals("¥49.50", shown(phone, R.id.tv_all_money));
        assertTrue(inWindow(page(phone).findViewById(R.id.bt_submit)));
        // After one add the amount reads 150元, and after two reduces it is back to 50元. The totals
        // follow the selected package.
        tap(page(phone).findViewById(R.id.ib_add));
        assertEquals("150元", shown(phone, R.id.tv_money));
        assertEquals("¥148.50", shown(phone, R.id.tv_all_money));
        tap(page(phone).findViewById(R.id.ib_reduce));
        tap(page(phone).findViewById(R.id.ib_reduce));
        assertEquals("50元", shown(phone, R.id.tv_money));
        tap(page(phone).findViewById(R.id.ll_coupon));
        // The coupon picker is started for a result. Its extras must carry the same type as
        // `rechargeType` and the amount as a plain string without the 元 suffix.
        Intent pick = shadowOf(phone).getNextStartedActivityForResult().intent;
        assertEquals(MeWelfareActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(5, pick.getIntExtra("type", 0));
        assertEquals("50", pick.getStringExtra("etMoney"));
        // Returning position 0 selects the first coupon offered for that type and amount.
        shadowOf(phone).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", 0));
        assertEquals("话费满50减2", shown(phone, R.id.tv_coupon));
        // ¥47.50 is the ¥49.50 first shown less the coupon's 2.
        assertEquals("¥47.50", shown(phone, R.id.tv_all_money));
        user(0).put("balance", new BigDecimal(100));
        tap(page(phone).findViewById(R.id.bt_submit));
        // The pay screen is built from the intent the submit started, so it receives the number
        // and package chosen above.
        OilCardPayActivity paying = Robolectric.buildActivity(OilCardPayActivity.class, started(phone, OilCardPayActivity.class)).setup().get();
        waitFor(() -> paying.tvSurplusAmount.length() > 0);
        tap(paying.findViewById(R.id.bt_confirm_pay));
        confirm();
        // Waits until the stub's `oilOrders` array holds four entries, which only happens once the
        // payment has been recorded.
        waitFor(() -> server.data.getJSONArray("oilOrders").size() == 4);
        // The balance of 100 less the ¥47.50 paid gives 52.50. `compareTo` is used so that a
        // difference in scale, such as 52.5 against 52.50, does not fail the check.
        assertEquals(0, new BigDecimal("52.50").compareTo(user(0).getBigDecimal("balance")));

        tap(phone.findViewById(R.id.tv_tab_data));
        // Each tab loads its own package list, so the total is awaited rather than read at once.
        waitFor(() -> shown(phone, R.id.tv_all_money).equals("¥28.50"));
        tap(phone.findViewById(R.id.tv_tab_package));
        waitFor(() -> shown(phone, R.id.tv_all_money).equals("¥96.00"));
        tap(page(phone).findViewById(R.id.bt_submit));
        Intent pay = started(phone, OilCardPayActivity.class);
        assertEquals("13800000001", pay.getStringExtra("number"));
        assertEquals(41, pay.getIntExtra("pid", 0));
        // Choosing six months lowers the total by 2, from ¥96.00 to ¥94.00.
        tap(page(phone).findViewById(R.id.ll_month));
        assertEquals("6个月", text(page(phone).findViewById(R.id.ll_month).findViewById(R.id.tv_month)));
        assertEquals("¥94.00", shown(phone, R.id.tv_all_money));

        // This number has no carrier in the stub. The query hint becomes visible and
        // `phoneQueried` drops back to false.
        type(phone, "19000000000");
        waitFor(() -> phone.tvIsQuery.getVisibility() == View.VISIBLE);
        assertEquals(false, phone.phoneQueried);
    }
}
