/*
 * Adds HomeMallFragment into MainActivity's content and checks its RecyclerView against the
 * server's data: three fixed rows (a ViewFlipper, a package row and a category grid) come before
 * the activity rows, which load ten a page. The tests cover refresh and load-more, a package tap
 * that switches MainActivity's page, a late activities reply after the fragment is removed, and
 * category taps that open MallClassifyActivity.
 */
package com.talvonex.oil.ui.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.fragment.HomeMallFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed in the main screen: its sections, refresh and its one page of activities, and a chosen package. */
public class HomeMallFeedTest extends AppTestBase {

    @Test
    public void theFeedShowsItsSectionsRefreshesHasNoMoreAndSendsAChosenPackageToTheMainScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeMallFragment feed = new HomeMallFragment();
        // commitNow attaches the fragment at once, so getView() is ready on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, feed).commitNow();
        RecyclerView list = (RecyclerView) feed.getView().findViewById(R.id.rv_home);
        // Three fixed rows plus the server's two activities make five, so row 3 is the first
        // activity's title.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        waitFor(() -> ((ViewFlipper) MallHomeTest.row(list, 0)).getChildCount() == 3);
        LinearLayout packages = (LinearLayout) MallHomeTest.row(list, 1);
        waitFor(() -> packages.getChildCount() == 4);
        assertEquals("3个月套餐  9.7折", ((TextView) packages.getChildAt(1)).getText().toString());
        waitFor(() -> ((RecyclerView) MallHomeTest.row(list, 2)).getAdapter().getItemCount() == 6);
        assertEquals("油卡充值九五折", ((TextView) MallHomeTest.row(list, 3)).getText().toString());

        SmartRefreshLayout refresh = (SmartRefreshLayout) feed.getView().findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> refresh.getState() == RefreshState.None);
        // awaitReplies lets every refresh request finish before counting; the two activities fit
        // in one page, so load-more is refused.
        awaitReplies();
        assertEquals(5, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());

        tap(packages.getChildAt(1));
        // Tapping the second package hands its id 12 and 3-month term to MainActivity, which moves
        // to its page 1 with tvInvest selected.
        assertEquals(12, main.productId);
        assertEquals(3, main.productDeadline);
        assertEquals(1, main.currentPage);
        assertTrue(main.tvInvest.isSelected());
    }

    @Test
    public void theActivitiesLoadPageAfterPageToTheLastAndARefreshStartsAgain() throws Exception {
        // Ids 30 to 52 add 23 activities, 25 with the existing two, so after the three fixed rows,
        // pages of ten give 13, then 23, then 28, and a fourth load is refused.
        for (int id = 30; id < 53; id++) {
            server.data.getJSONArray("activities").add(new JSONObject().fluentPut("id", id).fluentPut("status", 1).fluentPut("title", "活动" + id));
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeMallFragment feed = new HomeMallFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, feed).commitNow();
        RecyclerView list = (RecyclerView) feed.getView().findViewById(R.id.rv_home);
        SmartRefreshLayout refresh = (SmartRefreshLayout) feed.getView().findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 28 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // A refresh drops back to the first page: 3 + 10 = 13 rows.
        waitFor(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void activitiesThatComeAfterTheFeedIsLeftAreDropped() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // MainActivity's own requests must finish first, so the single running call counted below
        // is the fragment's activities request.
        waitFor(() -> HttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        hold("/activity/getAllActivity.dos", StubServer.ok(new JSONObject().fluentPut("page", new JSONObject().fluentPut("rows", new JSONArray()))));
        HomeMallFragment feed = new HomeMallFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, feed).commitNow();
        waitFor(() -> HttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 1);
        // Idling runs the fragment's pending main-thread work before it is removed.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is gone before its held reply arrives; release then runs the late callback,
        // and the test passes when that throws nothing.
        main.getSupportFragmentManager().beginTransaction().remove(feed).commitNow();
        release();
    }

    /** A weekly category whose location has a parameter after the id opens that category; one without an id opens nothing. */
    @Test
    public void aCategoryLocationWithMoreParametersOpensItsCategoryAndOneWithoutAnIdNothing() throws Exception {
        // Two category entries: one location with id=2 followed by &from=home, and one with no id
        // at all.
        server.route("/shop/hotList.dos", p -> stub.server.StubServer.ok(com.alibaba.fastjson.JSON.parseObject(
                "{middlebanner:[{title:'数码家电',location:'http://m.oilmall.example/classify?id=2&from=home'},{title:'全部',location:'http://m.oilmall.example/all'}]}")));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeMallFragment feed = new HomeMallFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, feed).commitNow();
        RecyclerView list = (RecyclerView) feed.getView().findViewById(R.id.rv_home);
        // Waits for both category views to be laid out, not only counted by the adapter, so
        // getChildAt can tap them.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && ((RecyclerView) MallHomeTest.row(list, 2)).getChildCount() == 2);
        RecyclerView categories = (RecyclerView) MallHomeTest.row(list, 2);
        tap(categories.getChildAt(0));
        // The id is read as 2 even with &from=home after it.
        assertEquals(2, started(main, MallClassifyActivity.class).getIntExtra("cid", 0));
        tap(categories.getChildAt(1));
        // The entry without an id starts no activity at all.
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
