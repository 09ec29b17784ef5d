/*
 * Robolectric tests for claiming an oil card, run against the stub server. OilCardBuyActivity
 * loads the user's address and takes a package picked on OilCardBuyPackageActivity, whose result
 * is handed back by hand. Submitting enforces claim limits judged from the stub's oilOrders before
 * starting OilCardPayActivity, which is then run to store the order. Other tests cover rows that
 * reuse views on a short screen and the address states: picked, emptied and missing.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AddressManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Claiming a card: the address, a package picked with its usable coupons, the limits, the pay screen. */
public class OilCardBuyTest extends AppTestBase {
    /**
     * Logs in and waits for either outcome of the address load: a name shown, or the add-address
     * button made visible.
     */
    private OilCardBuyActivity open(String uid) throws Exception {
        logIn(uid);
        OilCardBuyActivity buy = Robolectric.buildActivity(OilCardBuyActivity.class).setup().get();
        waitFor(() -> buy.tvName.length() > 0 || buy.ibAddAddress.getVisibility() == View.VISIBLE);
        return buy;
    }

    /**
     * Clears earlier toasts first, so a stale toast with the same text cannot satisfy the wait.
     */
    private static void submitFor(OilCardBuyActivity buy, String toast) throws Exception {
        ShadowToast.reset();
        tap(buy.findViewById(R.id.bt_submit));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPickedPackageWithItsCouponsGoesOnToPayWithinTheClaimLimits() throws Exception {
        OilCardBuyActivity buy = open("10001");
        assertEquals("浙江省杭州市西湖区文三路100号", buy.tvAddress.getText().toString());
        // Submitting before a package is chosen is refused.
        submitFor(buy, "请选择加油套餐");

        tap(buy.findViewById(R.id.ll_package));
        Intent pick = started(buy, OilCardBuyPackageActivity.class);
        // The package screen is built from the intent the buy screen started, so it receives the
        // same extras.
        OilCardBuyPackageActivity packages = Robolectric.buildActivity(OilCardBuyPackageActivity.class, pick).setup().get();
        RecyclerView rows = (RecyclerView) packages.findViewById(R.id.rv_package);
        // The test waits for four package rows and the coupon count. The coupon line reads 0张
        // until a package is picked. Row 2 is the 6-month package, for which one coupon applies.
        waitFor(() -> rows.getChildCount() == 4 && packages.couponCount == 1);
        assertEquals("0张", packages.tvCoupon.getText().toString());
        tap(rows.getChildAt(2));
        assertEquals("6个月", packages.tvMonth.getText().toString());
        assertEquals("1张", packages.tvCoupon.getText().toString());
        tap(packages.findViewById(R.id.bt_pay));
        // The package screen's result is passed to the buy screen by hand, which fills in the
        // package label.
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(packages).getResultIntent());
        assertEquals("6个月套餐", ((TextView) buy.findViewById(R.id.tv_package)).getText().toString());

        tap(buy.rlAddress);
        shadowOf(buy).receiveResult(started(buy, AddressManageActivity.class), Activity.RESULT_OK, new Intent().putExtra("position", 1));
        waitFor(() -> "李四 ".equals(text(buy.tvName)));
        // The PetroChina choice sends cardType 2. The pay screen gets activitytype 3 and the
        // package's pid 13.
        tap(buy.findViewById(R.id.tv_petrochina));
        tap(buy.findViewById(R.id.bt_submit));
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent pay = started(buy, OilCardPayActivity.class);
        assertEquals(3, pay.getIntExtra("activitytype", 0));
        assertEquals(13, pay.getIntExtra("pid", 0));
        assertEquals(2, pay.getIntExtra("cardType", 0));

        // Stamping the third stored order with the current time trips the one-per-day rule.
        // Stamping it 0 and adding two copies trips the three-card total instead.
        JSONObject claimed = server.data.getJSONArray("oilOrders").getJSONObject(2);
        claimed.put("createTime", System.currentTimeMillis());
        submitFor(buy, "每日限领一张");
        claimed.put("createTime", 0);
        server.data.getJSONArray("oilOrders").add(claimed.clone());
        server.data.getJSONArray("oilOrders").add(claimed.clone());
        submitFor(buy, "您已领取3张油卡,不可再领");

        // A 5000 balance lets the pay screen settle the order. The new order, the sixth entry,
        // records the picked address as name, phone and street in one string.
        user(0).put("balance", new BigDecimal(5000));
        OilCardPayActivity paying = Robolectric.buildActivity(OilCardPayActivity.class, pay).setup().get();
        waitFor(() -> paying.tvSurplusAmount.length() > 0);
        tap(paying.findViewById(R.id.bt_confirm_pay));
        confirm();
        JSONArray orders = server.data.getJSONArray("oilOrders");
        waitFor(() -> orders.size() == 6);
        assertEquals("李四 13900000009 浙江省杭州市上城区延安路200号", orders.getJSONObject(5).getString("account"));
        assertEquals(2, orders.getJSONObject(5).getIntValue("cardType"));
    }

    /** On a short screen, scrolled down, the rows of 12-month packages (no activity rate, none sold) reuse the first rows' views. */
    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void packagesInReusedRowsShowNoOldRateOrSoldCountOfAnother() throws Exception {
        // Six copies of the seventh package are added, making 10 packages in all.
        JSONArray all = server.data.getJSONArray("packages");
        for (int i = 0; i < 6; i++) {
            all.add(all.getJSONObject(6).clone());
        }
        OilCardBuyPackageActivity packages = Robolectric.setupActivity(OilCardBuyPackageActivity.class);
        RecyclerView rows = (RecyclerView) packages.findViewById(R.id.rv_package);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // On the 320×240 screen, eight 30px scrolls move rows out of view, and their holders are
        // rebound with the copies. Every visible row must show an empty old rate and sold count,
        // so binding clears both.
        for (int i = 0; i < 8; i++) {
            rows.scrollBy(0, 30);
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("", text(rows.getChildAt(i).findViewById(R.id.tv_olddiscount)) + text(rows.getChildAt(i).findViewById(R.id.tv_sold_num)));
        }
    }

    @Test
    public void anAddressPickedFromAListEmptiedMeanwhileShowsTheAddRow() throws Exception {
        // The addresses are deleted on the server before position 1 is picked. The reload finds
        // nothing and swaps to the add row, and submit then opens the address form.
        OilCardBuyActivity buy = open("10001");
        server.data.getJSONArray("addresses").clear();
        tap(buy.rlAddress);
        shadowOf(buy).receiveResult(started(buy, AddressManageActivity.class), Activity.RESULT_OK, new Intent().putExtra("position", 1));
        waitFor(() -> buy.ibAddAddress.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buy.rlAddress.getVisibility());
        tap(buy.findViewById(R.id.bt_submit));
        started(buy, AddAddressXiaoyyActivity.class);
    }

    @Test
    public void withoutAnAddressTheAddRowOpensTheAddressForm() throws Exception {
        // User 10002 has no address, so only the add button shows, and it opens the form for a
        // result.
        OilCardBuyActivity buy = open("10002");
        assertEquals(View.GONE, buy.rlAddress.getVisibility());
        tap(buy.ibAddAddress);
        assertEquals(AddAddressXiaoyyActivity.class.getName(),
                shadowOf(buy).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
