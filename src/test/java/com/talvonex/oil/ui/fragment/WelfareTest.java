/*
 * Opens WelfareCenterActivity at a chosen tab through the intent's tab extra and reaches each
 * page's fragment through the pager's adapter. The tests check the coupon lists by state and the
 * empty view for a user without coupons. They also check the welfare tab's banners, activity rows,
 * paging and taps, and that replies arriving after the center is destroyed are handled without
 * touching it.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.activity.InviteFriendsActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.activity.me.WelfareCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The welfare center: the welfare tab, and the coupons by state in the other tabs. */
public class WelfareTest extends AppTestBase {
    /**
     * Replaced on each tab call; page and pager always read from the center built last.
     */
    private WelfareCenterActivity center;

    private <T> T tab(String uid, int index) {
        logIn(uid);
        // The tab extra picks the pager's starting page, as the first test confirms for index 2.
        center = Robolectric.buildActivity(WelfareCenterActivity.class, new Intent().putExtra("tab", index)).setup().get();
        return page(index);
    }

    private <T> T page(int index) {
        // The cast is unchecked, so the type the caller assigns to decides T.
        return (T) ((MyFragmentPagerXiaoyyAdapter) pager().getAdapter()).getItem(index);
    }

    private ViewPager pager() {
        return (ViewPager) center.findViewById(R.id.vp_welfare);
    }

    @Test
    public void theCouponTabsListTheUsableUsedAndExpiredCouponsOrTellThereAreNone() throws Exception {
        MeCouponsUsedFragment used = tab("10001", 2);
        assertEquals(2, pager().getCurrentItem());
        waitFor(() -> used.coupons.size() == 1);
        assertEquals("直充满500减20", used.coupons.get(0).getName());
        assertEquals(View.VISIBLE, used.rvNews.getVisibility());
        // Pages 2 and 3 are both MeCouponsUsedFragment, one for used and one for expired coupons.
        // Page 1 is MeCouponsFragment with the four usable coupons.
        MeCouponsUsedFragment expired = page(3);
        waitFor(() -> expired.coupons.size() == 1);
        assertEquals("直充满500减15", expired.coupons.get(0).getName());
        assertEquals(View.VISIBLE, expired.rvNews.getVisibility());
        MeCouponsFragment usable = page(1);
        waitFor(() -> usable.coupons.size() == 4);
        assertEquals(View.VISIBLE, usable.rvNews.getVisibility());

        // User 10002 has no usable coupons, so the empty layout and its text show while the list
        // is hidden.
        MeCouponsFragment none = tab("10002", 1);
        waitFor(() -> "暂无数据".equals(none.tvEmpty.getText().toString()));
        assertEquals(View.VISIBLE, none.llEmpty.getVisibility());
        assertEquals(View.GONE, none.rvNews.getVisibility());
    }

    @Test
    public void repliesThatComeAfterTheCenterIsLeftLeaveItsViewsAlone() throws Exception {
        // The three welfare routes are held, so their replies come only after release, which runs
        // after destroy. The banner reply is null.
        hold("/activity/welfareBanner.dos", null);
        hold("/activity/index.dos", StubServer.ok(new JSONObject().fluentPut("list", new JSONArray())).fluentPut("state", 0).fluentPut("couponList", new JSONArray()));
        hold("/activity/getAllActivity.dos", StubServer.ok(new JSONObject().fluentPut("page", new JSONObject().fluentPut("rows", new JSONArray()).fluentPut("pageOn", 1))));
        logIn("10001");
        ActivityController<WelfareCenterActivity> controller = Robolectric.buildActivity(WelfareCenterActivity.class).setup();
        center = controller.get();
        ((WelfareFragment) page(0)).loadMoreActivities();
        controller.destroy();
        release();
        // The null banner reply still ends in the network toast, while no other reply may touch
        // the destroyed center.
        waitFor(() -> ShadowToast.showedToast("请检查网络"));
    }

    @Test
    public void theWelfareTabShowsBannersAndActivitiesRefreshesLoadsMoreAndOpensThem() throws Exception {
        JSONArray activities = server.data.getJSONArray("activities");
        // Adds rows 31 to 40 after the served activities. The first page shows 10 rows and loading
        // more brings 13, so 3 rows were already served and totalPages is 2.
        for (int id = 31; id <= 40; id++) {
            JSONObject row = new JSONObject();
            row.put("id", id);
            row.put("status", 1);
            row.put("title", "活动" + id);
            // Row 31 lands at position 3, after the three served rows, and its URL must open
            // InviteFriendsActivity instead of a web page.
            row.put("appUrl", id == 31 ? "https://m.portal.example/invitation?jumpTo=3" : "https://m.portal.example/a" + id);
            activities.add(row);
        }
        // The third row loses its appUrl, so the tap at position 2 below must start nothing.
        activities.getJSONObject(2).remove("appUrl");
        WelfareFragment welfare = tab("10001", 0);
        waitFor(() -> welfare.activities.size() == 10 && welfare.banners.size() == 2);
        assertEquals(2, welfare.totalPages);

        // Position 0 must open WebViewActivity with the URL and id extras shown.
        welfare.lvActivity.performItemClick(null, 0, 0);
        Intent page = started(center, WebViewActivity.class);
        assertEquals("https://m.portal.example/activitycenter?app=true", page.getStringExtra("URL"));
        assertEquals(21, page.getIntExtra("PID", 0));
        welfare.lvActivity.performItemClick(null, 3, 3);
        started(center, InviteFriendsActivity.class);
        welfare.lvActivity.performItemClick(null, 2, 2);
        assertNull(shadowOf(center).getNextStartedActivity());
        // A banner tap must open a page whose intent carries the banner's URL and button text as
        // extras.
        welfare.rpvBanner.performClick();
        Intent banner = shadowOf(center).getNextStartedActivity();
        assertEquals("https://m.portal.example/oilCardWelfare?app=true", banner.getStringExtra("URL"));
        assertEquals("立即注册", banner.getStringExtra("HTM"));

        // Loading more fills the list to 13 rows. Since this reaches the last page, the all-loaded
        // toast must show.
        welfare.refreshLayout.autoLoadMore();
        waitFor(() -> welfare.activities.size() == 13);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        // A refresh goes back to the first page's 10 rows and must allow loading more again, which
        // the true return from autoLoadMore confirms.
        welfare.refreshLayout.autoRefresh();
        waitFor(() -> welfare.activities.size() == 10
                && welfare.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(true, welfare.refreshLayout.autoLoadMore());
    }
}
