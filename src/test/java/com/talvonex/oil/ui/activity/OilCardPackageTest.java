/*
 * Robolectric tests for the monthly oil packages, run against the stub server. They cover the
 * stand-alone package screen and the two tabs of AtyOilSlow, recharge and package. Each screen
 * loads cards, packages and coupons. A picked term changes the month text, the usable-coupon count
 * and the total, which pay passes on. Other tests check card reloading after the add-card result
 * and what happens when a card response arrives after the screen is gone.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.fragment.OilPackageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Monthly packages: the term shows the months and the coupons for it; the whole term is paid. */
public class OilCardPackageTest extends AppTestBase {
    @Test
    public void aCardAndThreeMonthPackageShowTheirTermAndCouponAndGoOnToPay() throws Exception {
        logIn("10001");
        // The screen waits for four package rows, three cards and one coupon. Until a term is
        // picked, the month line shows the one-month hint and no usable coupon. Row 1 is 3 months,
        // with one coupon and a total of 1455.00.
        OilCardPackageActivity pkg = Robolectric.buildActivity(OilCardPackageActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) pkg.findViewById(R.id.rv_package);
        waitFor(() -> rows.getChildCount() == 4 && pkg.oilCardList.size() == 3 && pkg.couponCount == 1);
        assertEquals("一个月套餐将在次月当天充值", pkg.tvMonth.getText().toString());
        assertEquals("0张", pkg.tvCoupon.getText().toString());
        tap(rows.getChildAt(1));
        assertEquals("3个月", pkg.tvMonth.getText().toString());
        assertEquals("1张", pkg.tvCoupon.getText().toString());
        assertEquals("1455.00", text(pkg.findViewById(R.id.tv_all_money)));

        // Pay gets package id 12, card "1" and the whole term's money, 1500, as an int.
        tap(pkg.findViewById(R.id.bt_pay));
        Intent pay = started(pkg, OilCardPayActivity.class);
        assertEquals(12, pay.getIntExtra("pid", 0));
        assertEquals("1", pay.getStringExtra("fuelCardId"));
        assertEquals(1500, pay.getIntExtra("money", 0));
    }

    /** The recharge tab counts the coupons its amount reaches; the package tab, those for its term, its pay button in reach. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSlowOilTabsPriceARechargeAndAPackageOfMoreAMonth() throws Exception {
        // The recharge tab starts at 490.00 with one usable coupon.
        logIn("10001");
        AtyOilSlow slow = Robolectric.buildActivity(AtyOilSlow.class).setup().get();
        waitFor(() -> text(slow.findViewById(R.id.tv_coupon)).equals("1张") && text(slow.findViewById(R.id.tv_all_money)).equals("490.00"));

        // The package tab is found by its label in the indicator. Tapping it moves the pager to
        // page 1, whose fragment is the second one attached.
        java.util.ArrayList<android.view.View> tab = new java.util.ArrayList<>();
        slow.findViewById(R.id.magic_indicator).findViewsWithText(tab, "加油套餐", android.view.View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(0));
        assertEquals(1, slow.viewPager.getCurrentItem());
        OilPackageFragment pkg = (OilPackageFragment) slow.getSupportFragmentManager().getFragments().get(1);
        android.view.View page = pkg.getView();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_all_money)).length() > 0);
        assertEquals("1个月", ((TextView) page.findViewById(R.id.ll_month).findViewById(R.id.tv_month)).getText().toString());
        // ib_add raises the one-month amount to 600, priced at 594.00. On the 360×640 screen the
        // pay button must still fall within the window.
        tap(page.findViewById(R.id.ib_add));
        assertEquals("600", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("594.00", ((TextView) page.findViewById(R.id.tv_all_money)).getText().toString());
        assertTrue(PhoneRechargeTest.inWindow(page.findViewById(R.id.bt_pay)));
    }

    /** Both tabs reload the cards when the add-card screen returns; with none left they show the empty card row. */
    @Test
    public void theSlowOilTabsShowNoCardOnceTheCardsAreGone() throws Exception {
        logIn("10001");
        AtyOilSlow slow = Robolectric.buildActivity(AtyOilSlow.class).setup().get();
        // The test waits until both tabs show their card row, then removes every card on the
        // server.
        List<Fragment> tabs = slow.getSupportFragmentManager().getFragments();
        waitFor(() -> tabs.get(0).getView().findViewById(R.id.ll_oilcard).getVisibility() == View.VISIBLE
                && tabs.get(1).getView().findViewById(R.id.ll_oilcard).getVisibility() == View.VISIBLE);
        server.data.getJSONArray("oilCards").clear();
        // Each tab's onActivityResult is called directly with the add-card request code 16540,
        // which makes it reload.
        for (Fragment tab : tabs) {
            tab.onActivityResult(16540, Activity.RESULT_OK, null);
        }
        // With no cards, both tabs show the empty row, the package tab hides its card row, and
        // recharge pay is refused.
        waitFor(() -> tabs.get(0).getView().findViewById(R.id.rl_no_oilcard).getVisibility() == View.VISIBLE
                && tabs.get(1).getView().findViewById(R.id.rl_no_oilcard).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tabs.get(1).getView().findViewById(R.id.ll_oilcard).getVisibility());
        tap(tabs.get(0).getView().findViewById(R.id.bt_pay));
        assertEquals("请先添加油卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsThatComeAfterTheSlowOilScreenIsLeftAreDropped() throws Exception {
        // The card request is answered with an empty list but held back. The screen is destroyed
        // once the card call is the only one running and the main looper is idle. The answer is
        // released only after that, so it arrives late, and the test passes if that late delivery
        // raises nothing.
        hold("/member/myFuelCard.dos", StubServer.ok(new JSONObject().fluentPut("myFuelCardList", new JSONArray())));
        logIn("10001");
        ActivityController<AtyOilSlow> slow = Robolectric.buildActivity(AtyOilSlow.class).setup();
        waitFor(() -> HttpClient.getOkHttpClient().dispatcher().runningCalls().stream()
                .allMatch(call -> call.request().url().encodedPath().endsWith("/myFuelCard.dos")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        slow.destroy();
        release();
    }
}
