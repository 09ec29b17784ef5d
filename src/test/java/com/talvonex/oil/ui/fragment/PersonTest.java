/*
 * Exercises the me tab of MainActivity against the stub server. openMeTab stores a login, builds
 * the activity and taps the tab, keeping the controller in a field so that tests can pause, resume
 * or destroy the activity and read the activities it starts. The tests cover the summary's figures
 * and their masking, the oil card pager and its add tile, and the navigation rows. They also cover
 * the real-name gate on recharge and withdraw, and replies that fail or arrive after the screen is
 * gone.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.MainActivity;
import com.talvonex.oil.ui.activity.TaskCenterActivity;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AssetsAnalysisXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.CashInActivity;
import com.talvonex.oil.ui.activity.me.CashOutXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MyInvestmentActivity;
import com.talvonex.oil.ui.activity.me.OilCardActivity;
import com.talvonex.oil.ui.activity.me.OilCardDetailsActivity;
import com.talvonex.oil.ui.activity.me.OrderSelectActivity;
import com.talvonex.oil.ui.activity.me.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The me tab: the account summary, the oil cards, recharge and withdraw, and the rows to the me area's screens. */
public class PersonTest extends AppTestBase {
    /**
     * Each openMeTab call replaces this field, so after a second call every check reads the newer
     * activity.
     */
    private ActivityController<MainActivity> controller;

    /** Logs the user in and opens the me tab, as a user taps it. */
    private PersonFragment openMeTab(String uid) {
        logIn(uid);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.tv_person));
        return (PersonFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    @Test
    public void theSummaryShowsTheAccountMasksItRefreshesAndLoggedOutOffersTheLogin() throws Exception {
        // Written into the first served user before the tab opens, so the first summary reply
        // already carries them.
        user(0).put("balance", new BigDecimal("1000"));
        user(0).put("free", new BigDecimal("100"));
        PersonFragment me = openMeTab("10001");
        // Waiting on both the total and the coupon count ensures the summary is bound in full. The
        // refresh below lowers the balance by 100 and the total falls by the same 100, from
        // 6206.25 to 6106.25.
        waitFor(() -> "6206.25".equals(text(me.tvTotalAssets)) && "4".equals(text(me.tvCouponsNum)));
        assertEquals("张三", text(me.tvPhone));
        assertEquals("6.25", text(me.tvProfit));
        assertEquals("1000.00", text(me.tvBalanceMoney));

        // The eye button toggles masking: one click turns every money figure into four stars, and
        // a second click restores the figures.
        me.ibEye.performClick();
        assertEquals("****", text(me.tvTotalAssets));
        assertEquals("****", text(me.tvProfit));
        assertEquals("****", text(me.tvBalanceMoney));
        me.ibEye.performClick();
        assertEquals("1000.00", text(me.tvBalanceMoney));

        user(0).put("balance", new BigDecimal("900"));
        me.refreshLayout.autoRefresh();
        waitFor(() -> "900.00".equals(text(me.tvBalanceMoney)) && me.refreshLayout.getState() == RefreshState.None);
        assertEquals("6106.25", text(me.tvTotalAssets));

        // Removing the stored uid and then cycling pause and resume must put the fragment back
        // into its logged-out state, with every figure and count at zero.
        LocalApplication.sharedPreferences.edit().remove("uid").commit();
        controller.pause().resume();
        assertEquals("登录/注册", text(me.tvPhone));
        assertEquals("0.00 0.00 0.00 0 0", text(me.tvTotalAssets) + " " + text(me.tvProfit) + " "
                + text(me.tvBalanceMoney) + " " + text(me.tvOilCardNum) + " " + text(me.tvCouponsNum));
        // Toggling twice while logged out must still leave zeros shown, not stars or the old
        // figures.
        me.ibEye.performClick();
        me.ibEye.performClick();
        assertEquals("0.00", text(me.tvTotalAssets));
        assertEquals(View.VISIBLE, me.llNoLogin.getVisibility());
        assertEquals(View.GONE, me.tvNoLogin.getVisibility());
        tap(me.tvPhone);
        started(controller.get(), LoginActivity.class);
    }

    @Test
    public void theCardsShowWithTheAddTileAndOpenTheirDetails() throws Exception {
        PersonFragment me = openMeTab("10001");
        // The three pages are the two served cards plus a trailing add tile. That tile is page 2,
        // and a tap on it opens AddOilCardXiaoyyActivity.
        waitFor(() -> me.oilCardList.size() == 3);
        assertEquals("2", text(me.tvOilCardNum));
        assertEquals(View.VISIBLE, me.llListOilcard.getVisibility());
        assertEquals(3, me.rpvOilcard.getViewPager().getAdapter().getCount());

        tap(me.rpvOilcard);
        // Card taps start their screen for a result, so the intent is read from the
        // started-for-result record. Page 0 must carry the first card's id 1 and the logged-in
        // uid.
        ShadowActivity.IntentForResult details = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(OilCardDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(1, details.intent.getIntExtra("fuelCardId", 0));
        assertEquals("10001", details.intent.getStringExtra("uid"));
        me.rpvOilcard.getViewPager().setCurrentItem(2);
        tap(me.rpvOilcard);
        assertEquals(AddOilCardXiaoyyActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theRowsOpenTheOrdersInvestmentsCardsAssetsAndTasks() throws Exception {
        PersonFragment me = openMeTab("10001");
        // Rows and screens are paired by index, and each tap must start the screen at the same
        // position.
        int[] rows = {R.id.rl_order, R.id.rl_investment, R.id.rl_oil_card, R.id.rl_assets, R.id.rl_task};
        Class<?>[] screens = {OrderSelectActivity.class, MyInvestmentActivity.class, OilCardActivity.class,
                AssetsAnalysisXiaoyyActivity.class, TaskCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(me.getView().findViewById(rows[i]));
            started(controller.get(), screens[i]);
        }
    }

    /** The screen that the tap on the view opens once the real-name check answers. */
    private String opens(PersonFragment me, int view) throws Exception {
        tap(me.getView().findViewById(view));
        // The real-name check answers asynchronously, so the helper first peeks without consuming
        // the intent. getNextStartedActivity then consumes it, so the next call sees only its own
        // start.
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rechargeAndWithdrawNeedTheRealNameCheck() throws Exception {
        PersonFragment me = openMeTab("10001");
        assertEquals(CashInActivity.class.getName(), opens(me, R.id.tv_recharge));
        assertEquals(CashOutXiaoyyActivity.class.getName(), opens(me, R.id.tv_withdraw));

        // User 10002 is sent to RealNameActivity instead, and afterwards the stored tpwdFlag must
        // read "0".
        me = openMeTab("10002");
        assertEquals(RealNameActivity.class.getName(), opens(me, R.id.tv_recharge));
        assertEquals("0", LocalApplication.sharedPreferences.getString("tpwdFlag", ""));
    }

    @Test
    public void aSummaryOrItsFailureThatComesAfterTheMainScreenIsLeftIsDropped() throws Exception {
        // The latch holds every personInfo reply until the screen has been destroyed. The first
        // reply is null and yields the network toast; the second is an empty success.
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        server.route("/member/personInfo.dos", p -> {
            left.await();
            return calls.getAndIncrement() == 0 ? null : StubServer.ok(new JSONObject());
        });
        PersonFragment me = openMeTab("10001");
        me.refreshLayout.autoRefresh();
        OkHttpClient client = HttpClient.getOkHttpClient();
        // Exactly two calls running and none queued means the requests are already held at the
        // server, not waiting in the client, when the screen is destroyed.
        waitFor(() -> client.dispatcher().runningCallsCount() == 2 && client.dispatcher().queuedCallsCount() == 0);
        // Runs the main-thread work queued so far, so that destroy comes after it.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
        left.countDown();
        // The failed reply must still toast, but no late reply may touch the destroyed views. The
        // final idle runs whatever the replies posted to the main thread, so a crash there fails
        // the test.
        waitFor(() -> ShadowToast.showedToast("请检查网络") && client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEndedSessionAsksForTheLoginAndALostCardListShowsTheLoginImage() throws Exception {
        // Code 9998 ends the session, while the null card-list reply makes that request fail.
        server.route("/member/personInfo.dos", p -> stub.server.StubServer.fail("9998", "请重新登录"));
        server.route("/member/myFuelCard.dos", p -> null);
        PersonFragment me = openMeTab("10001");
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, me.llNoLogin.getVisibility());
        assertEquals(View.GONE, me.tvNoLogin.getVisibility());
        // The stored uid is cleared only after the reply is handled, so the test waits for that
        // before checking that the login screen was started.
        waitFor(() -> LocalApplication.sharedPreferences.getString("uid", "").isEmpty());
        started(controller.get(), LoginActivity.class);
    }
}
