/*
 * Builds MainActivity, whose first page is FragHome, and waits until banners, notices, hot
 * packages, the invest adapter and the middle banners have all arrived from the stub server.
 * opened taps a view and returns the next started intent, and screen reads its class name. The
 * cases cover the banner carousel, notices, the quick icons with the login-gated phone top-up, the
 * weekly category images and MallClassifyActivity. They also cover failed refreshes and replies
 * landing after a page is gone, using server.route and hold to change or delay a path's reply.
 */
package com.talvonex.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.AtyOilSlow;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.MainActivity;
import com.talvonex.oil.ui.activity.MallClassifyActivity;
import com.talvonex.oil.ui.activity.MallHomeActivity;
import com.talvonex.oil.ui.activity.OilCardBuyActivity;
import com.talvonex.oil.ui.activity.OilCardImmediateActivity;
import com.talvonex.oil.ui.activity.OilCardPackageActivity;
import com.talvonex.oil.ui.activity.PhoneRechargeActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (FragHome), the main screen's first page. */
public class HomeTabTest extends AppTestBase {
    /**
     * Set by home and used by opened, so home must run first.
     */
    private MainActivity main;

    private FragHome home() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        FragHome home = (FragHome) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The condition names every list the first page fills, so later checks never run against a
        // half-loaded page.
        waitFor(() -> home.bannerData.size() == 3 && home.addBeans.size() == 3 && home.hostProducts.size() == 4
                && home.investAdapter != null && home.middleBanners != null);
        return home;
    }

    private Intent opened(View view) {
        tap(view);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theBannersTurnAndOpenTheirPagesAndTheNoticesHotPackagesAndActivitiesShow() throws Exception {
        FragHome home = home();
        Intent page = opened(home.rpvBanner);
        assertEquals(WebViewActivity.class.getName(), screen(page));
        assertEquals("https://m.portal.example/activitycenter?upgrade=1&app=true", page.getStringExtra("URL"));
        // Idling the looper for five seconds lets the carousel turn once by itself, from item 0 to
        // item 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, home.rpvBanner.getViewPager().getCurrentItem());
        // The second banner carries its text in the HTM extra, where the first carries a URL.
        assertEquals("立即注册", opened(home.rpvBanner).getStringExtra("HTM"));
        home.rpvBanner.getViewPager().setCurrentItem(2);
        assertEquals(OilCardPackageActivity.class.getName(), screen(opened(home.rpvBanner)));

        assertEquals(3, home.marqueeView.getChildCount());
        Intent notice = opened(home.marqueeView.getChildAt(1));
        // A notice opens as a web page, with the app flag and its id added to the address.
        assertEquals("https://m.fuelnotice.example/noticeDetail?app=true&id=105", notice.getStringExtra("URL"));
        assertEquals("平台公告", notice.getStringExtra("TITLE"));

        waitFor(() -> home.rvHomeHot.getChildCount() == 4);
        assertEquals(AtyOilSlow.class.getName(), screen(opened(home.rvHomeHot.getChildAt(1))));
        // Tapping a hot package stores its product id and amount in preferences; tapping the first
        // package afterwards overwrites the amount with 500.
        assertEquals(12, LocalApplication.sharedPreferences.getInt("oid_pid", 0));
        assertEquals(1000, LocalApplication.sharedPreferences.getInt("oid_money", 0));
        opened(home.rvHomeHot.getChildAt(0));
        assertEquals(500, LocalApplication.sharedPreferences.getInt("oid_money", 0));

        assertEquals(2, home.investAdapter.getItemCount());
        waitFor(() -> home.rvHomeShop.getChildCount() == 2);
        assertEquals("油卡充值九五折", ((android.widget.TextView) home.rvHomeShop.getChildAt(0)).getText().toString());
    }

    @Test
    public void theQuickIconsOpenTheirScreensAndPhoneTopUpAsksForALoginFirst() throws Exception {
        FragHome home = home();
        assertEquals(AtyOilSlow.class.getName(), screen(opened(home.ivTaocan)));
        Intent topUp = opened(home.ivZc);
        assertEquals(OilCardImmediateActivity.class.getName(), screen(topUp));
        // Both the top-up and the claim icons pass 1000 as the money extra.
        assertEquals(1000, topUp.getIntExtra("money", 0));
        Intent claim = opened(home.ivOilPay);
        assertEquals(OilCardBuyActivity.class.getName(), screen(claim));
        assertEquals(1000, claim.getIntExtra("money", 0));
        Intent welfare = opened(home.ivNew);
        assertEquals("新人福利", welfare.getStringExtra("TITLE"));
        assertEquals("http://m.fuelmall.example/oilCardWelfare?upgrade=1&app=true", welfare.getStringExtra("URL"));
        assertEquals(MallHomeActivity.class.getName(), screen(opened(home.ivShopMore)));
        assertEquals(MallHomeActivity.class.getName(), screen(opened(home.ivHomeSafe)));

        Intent login = opened(home.ivSafe);
        assertEquals(LoginActivity.class.getName(), screen(login));
        // Writing the uid and phone plays the part of the login screen. Returning RESULT_OK then
        // shows the login toast, after which the same icon opens phone top-up.
        LocalApplication.sharedPreferences.edit().putString("uid", "10001").putString("phone", "13800000001").commit();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PhoneRechargeActivity.class.getName(), screen(opened(home.ivSafe)));
    }

    @Test
    public void theWeeklyCategoriesOpenMallClassifyWhichShowsTheirGoods() throws Exception {
        FragHome home = home();
        assertEquals(6, home.middleBanners.size());
        Intent first = opened(home.ivWeekOne);
        assertEquals(MallClassifyActivity.class.getName(), screen(first));
        assertEquals("生活日用", first.getStringExtra("name"));
        // The first week image opens category 3 and the fourth opens category 6, each with its
        // name.
        assertEquals(3, first.getIntExtra("cid", 0));
        Intent last = opened(home.ivWeekFour);
        assertEquals("美妆个护", last.getStringExtra("name"));
        assertEquals(6, last.getIntExtra("cid", 0));
        MallClassifyActivity classify = Robolectric.buildActivity(MallClassifyActivity.class, last).setup().get();
        android.support.v7.widget.RecyclerView goods = (android.support.v7.widget.RecyclerView) classify.findViewById(R.id.rv_mall);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // Measuring and laying out by hand gives the list a 320 by 400 area so that its first
        // child exists.
        goods.measure(0, 0);
        goods.layout(0, 0, 320, 400);
        assertEquals("男士洗面奶", text(goods.getChildAt(0).findViewById(R.id.tv_name)));

        // An id of 4 followed by a parameter still opens category 4, while an id with no number
        // opens nothing.
        server.data.getJSONArray("mallCategories").getJSONObject(3).put("id", "4&from=home");
        server.data.getJSONArray("mallCategories").getJSONObject(4).put("id", "five");
        assertTrue(home.refreshLayout.autoRefresh());
        // A fifth banner location ending in five shows that the refreshed categories are in use.
        waitFor(() -> home.middleBanners.get(4).getLocation().endsWith("five"));
        assertEquals(4, opened(home.ivWeekTwo).getIntExtra("cid", 0));
        assertNull(opened(home.ivWeekThree));
    }

    @Test
    public void aPullThatFailsTellsTheServersErrorOrTheNetwork() throws Exception {
        FragHome home = home();
        // A server error code gives the generic system toast rather than the server's own message.
        server.route("/index/index.dos", p -> StubServer.fail("9999", "系统错误"));
        assertTrue(home.refreshLayout.autoRefresh());
        waitFor(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()));
        // A null answer makes the request fail as a network error.
        server.route("/index/index.dos", p -> null);
        waitFor(() -> home.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertTrue(home.refreshLayout.autoRefresh());
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The banners from the first load survive both failed refreshes.
        assertEquals(3, home.bannerData.size());
    }

    @Test
    public void aHomePageLeftBeforeItsInfoFailsOnlyTellsTheNetwork() throws Exception {
        home();
        server.route("/index/index.dos", p -> null);
        // HomeFragment is added and removed at once, so its info reply fails after it is gone and
        // only the network toast results.
        HomeFragment page = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, page).commitNow();
        main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void activitiesAndNoticesThatComeAfterTheHomeTabIsLeftAreDropped() throws Exception {
        // hold keeps these two replies back until release, so the screen can be destroyed while
        // both calls are still running.
        hold("/activity/getAllActivity.dos", StubServer.ok(new JSONObject().fluentPut("page", new JSONObject().fluentPut("rows", new JSONArray()))));
        hold("/index/urgentNotice.dos", StubServer.ok(new JSONObject().fluentPut("urgentNotice", new JSONArray())));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Two running calls on the shared OkHttp dispatcher mean both held requests are out.
        waitFor(() -> HttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying before release makes the held replies land after the screen is gone; the case
        // only needs them dropped without an error.
        controller.destroy();
        release();
    }
}
