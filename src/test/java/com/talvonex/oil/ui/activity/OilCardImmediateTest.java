/*
 * Robolectric tests for direct top-up (OilCardImmediateActivity), run against the stub server. The
 * screen loads the user's cards, the packages and the usable coupons. It prices the order from the
 * chosen package and coupon, and passes card, amount and ids to OilCardPayActivity. Coupon and
 * add-card screens are started for a result, and their results are delivered by hand with
 * receiveResult. One test runs the pay screen and checks the balance the stub server deducts.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MeWelfareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Direct top-up: cards, packages and coupons price the order; adding a card reloads the cards. */
public class OilCardImmediateTest extends AppTestBase {
    /**
     * Builds the top-up screen without logging in first, so each test chooses the user.
     */
    private OilCardImmediateActivity open() {
        return Robolectric.buildActivity(OilCardImmediateActivity.class).setup().get();
    }

    @Test
    public void aCardPackageAndCouponPriceTheTopUpThatPayOpens() throws Exception {
        logIn("10001");
        OilCardImmediateActivity top = open();
        // By default the total is 490.00, shown as a saving of 10.00, with one coupon usable.
        waitFor(() -> top.oilCardList.size() == 3 && top.couponCount == 2 && top.tvAllMoney.length() > 0);
        assertEquals("490.00", top.tvAllMoney.getText().toString());
        assertEquals("(省10.00)", top.tvCheaper.getText().toString());
        assertEquals("1张", top.tvCoupon.getText().toString());

        // The coupon picker gets type 2, flag 1 and the amount "500" to judge coupons against.
        // Picking coupon 0 lowers the total to 480.00 and raises the saving to 20.00.
        tap(top.llCoupon);
        ShadowActivity.IntentForResult pick = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(MeWelfareActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("type", 0));
        assertEquals(1, pick.intent.getIntExtra("flag", 0));
        assertEquals("500", pick.intent.getStringExtra("etMoney"));
        shadowOf(top).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("position", 0));
        assertEquals("480.00", top.tvAllMoney.getText().toString());
        assertEquals("(省20.00)", top.tvCheaper.getText().toString());

        // Pay carries the first card's id "1", the priced amount 480.0 and fid 1.
        tap(top.btPay);
        Intent pay = started(top, OilCardPayActivity.class);
        assertEquals("1", pay.getStringExtra("fuelCardId"));
        assertEquals(480.0, pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals(1, pay.getIntExtra("fid", 0));
    }

    /** A coupon holds while the package amount reaches its threshold, and the server charges what the screen says. */
    @Test
    public void aCouponsThresholdIsJudgedOnThePackageAmount() throws Exception {
        // The balance is set before login so the payment can be taken from it.
        user(0).put("balance", new BigDecimal(1000));
        logIn("10001");
        OilCardImmediateActivity top = open();
        waitFor(() -> top.rvPackage.getChildCount() == 3 && top.couponCount == 2 && top.tvAllMoney.length() > 0);
        // With package row 2 and coupon 1 the total is 1890.00. Switching to row 0 drops the
        // coupon, because that package's amount is below the coupon's threshold: 490.00 with one
        // usable coupon.
        tap(top.rvPackage.getChildAt(2));
        pickCoupon(top, 1);
        assertEquals("1890.00", text(top.tvAllMoney));
        tap(top.rvPackage.getChildAt(0));
        assertEquals("490.00", text(top.tvAllMoney));
        assertEquals("1张", text(top.tvCoupon));

        // Row 1 with coupon 1 gives 940.00. Paying it from the balance leaves 1000 − 940 = 60.00,
        // so the server charges the shown amount.
        tap(top.rvPackage.getChildAt(1));
        pickCoupon(top, 1);
        assertEquals("940.00", text(top.tvAllMoney));
        tap(top.btPay);
        OilCardPayActivity pay = Robolectric.buildActivity(OilCardPayActivity.class, started(top, OilCardPayActivity.class)).setup().get();
        waitFor(() -> pay.tvSurplusAmount.length() > 0);
        tap(pay.findViewById(R.id.bt_confirm_pay));
        confirm();
        waitFor(() -> server.data.getJSONArray("oilOrders").size() == 4);
        assertEquals(0, new BigDecimal("60.00").compareTo(user(0).getBigDecimal("balance")));
    }

    /**
     * Taps the coupon row, then delivers the picker's result with the given position.
     */
    private static void pickCoupon(OilCardImmediateActivity top, int position) {
        tap(top.llCoupon);
        Intent pick = shadowOf(top).getNextStartedActivityForResult().intent;
        shadowOf(top).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", position));
    }

    @Test
    public void withoutACardPayAsksForOneAndLoggedOutItAsksForALogin() throws Exception {
        // User 10002 has no card: pay is refused with a toast, and the no-card row shows.
        logIn("10002");
        OilCardImmediateActivity top = open();
        waitFor(() -> top.tvAllMoney.length() > 0);
        tap(top.btPay);
        assertEquals("请先添加油卡", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, top.rlNoOilcard.getVisibility());

        // Removing "uid" from the app's preferences logs the user out, and pay then opens the
        // login screen.
        LocalApplication.sharedPreferences.edit().remove("uid").commit();
        OilCardImmediateActivity out = open();
        tap(out.btPay);
        started(out, LoginActivity.class);
    }

    /** The add screen binds the number it is given, once; the caller then lists the new card. */
    @Test
    public void anAddedCardReloadsTheCallersCardsAndAKnownOneIsRefused() throws Exception {
        // The add-card screen is built from the request intent. Once the number is confirmed it
        // finishes with RESULT_OK. Delivering that result, even with null data, makes the caller
        // reload its cards (now 2) and show the card row.
        logIn("10002");
        OilCardImmediateActivity top = open();
        tap(top.ibAddOilcard);
        ShadowActivity.IntentForResult request = shadowOf(top).getNextStartedActivityForResult();
        AddOilCardXiaoyyActivity add = addCard(request.intent, "1000113200007654321");
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> top.oilCardList.size() == 2);
        assertEquals(View.VISIBLE, top.llOilcard.getVisibility());

        // A second add screen given a number already stored is refused with a toast and stays
        // open.
        AddOilCardXiaoyyActivity again = addCard(request.intent, "9030000012345678");
        waitFor(() -> "油卡已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    /**
     * Chooses PetroChina, enters the number, taps add, then confirms the dialog's first button.
     */
    private AddOilCardXiaoyyActivity addCard(Intent intent, String number) {
        AddOilCardXiaoyyActivity add = Robolectric.buildActivity(AddOilCardXiaoyyActivity.class, intent).setup().get();
        tap(add.findViewById(R.id.tv_petrochina));
        ((android.widget.EditText) add.findViewById(R.id.et_card_num)).setText(number);
        tap(add.findViewById(R.id.bt_add_card));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_0));
        return add;
    }
}
