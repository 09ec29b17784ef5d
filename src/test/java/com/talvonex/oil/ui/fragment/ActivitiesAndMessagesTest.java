/*
 * Hosts ProfitFragment or SafeFragment in a fresh MainActivity by adding each straight into the
 * fragment container, then checks what it shows from the stub server. The activities list pages
 * through the server data and refreshes. A tap on one of its rows is routed by the row's link and
 * the login state. The messages page shows the newest item of each kind, and leaving a page early
 * is tested by removing it before its replies are let through.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.InviteFriendsActivity;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.MainActivity;
import com.talvonex.oil.ui.activity.NoticeActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activities list (ProfitFragment) and the messages page (SafeFragment), each shown in the main screen. */
public class ActivitiesAndMessagesTest extends AppTestBase {
    /**
     * Set by show and used by tapRow and the message checks, so show must run first in each case.
     */
    private MainActivity main;

    private <T extends Fragment> T show(T page) {
        main = Robolectric.setupActivity(MainActivity.class);
        // commitNow attaches the page at once, so its views exist when the caller reads them.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, page).commitNow();
        return page;
    }

    /** Takes the page off the screen before its replies come, then lets them come. */
    private void leave(Fragment page) throws Exception {
        main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Replies delivered after removal reach a page that is no longer attached; the case has no
        // assertions and only needs nothing to throw.
        awaitReplies();
    }

    private Intent tapRow(ProfitFragment list, int row) throws Exception {
        // A row must be scrolled into view and laid out before it has a view holder to tap.
        list.rvInvest.scrollToPosition(row);
        waitFor(() -> list.rvInvest.findViewHolderForAdapterPosition(row) != null);
        tap(list.rvInvest.findViewHolderForAdapterPosition(row).itemView);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theActivitiesLoadAPageAtATimeToTheEndAndARunningOneOpensItsPage() throws Exception {
        JSONArray activities = server.data.getJSONArray("activities");
        // Together with the three activities the server already holds, nine more make twelve,
        // which at ten per page is two pages.
        for (int i = 0; i < 9; i++) {
            activities.add(new JSONObject().fluentPut("id", 30 + i).fluentPut("status", 1).fluentPut("title", "活动" + i)
                    .fluentPut("appUrl", "https://m.portal.example/invite?jumpTo=3"));
        }
        // The third row loses its link, so tapping it starts nothing.
        activities.getJSONObject(2).remove("appUrl");
        ProfitFragment list = show(new ProfitFragment());
        waitFor(() -> list.items.size() == 10);
        assertEquals(2, list.totalPages);
        assertTrue(list.refreshLayout.autoLoadMore());
        waitFor(() -> list.items.size() == 12);
        // Loading past the last page reports that all data is loaded.
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(list.refreshLayout.autoRefresh());
        // A refresh goes back to the first page of ten and waits for the refresh to settle before
        // rows are tapped.
        waitFor(() -> list.items.size() == 10 && list.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);

        Intent page = tapRow(list, 0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.portal.example/activitycenter?app=true", page.getStringExtra("URL"));
        assertNull(tapRow(list, 2));
        // Row 3's invite link sends a visitor to log in first, and the same tap opens the invite
        // screen once logged in.
        assertEquals(LoginActivity.class.getName(), tapRow(list, 3).getComponent().getClassName());
        logIn("10001");
        assertEquals(InviteFriendsActivity.class.getName(), tapRow(list, 3).getComponent().getClassName());
    }

    @Test
    public void theMessagesShowTheNewestOfEachKindAndTheUnreadDotAndARowOpensItsList() throws Exception {
        logIn("10001");
        SafeFragment messages = show(new SafeFragment());
        waitFor(() -> messages.tvSystem.getText().length() > 0 && messages.tvNotice.getText().length() > 0
                && messages.tvNews.getText().length() > 0 && messages.tvMedia.getText().length() > 0);
        assertEquals("油卡充值到账", messages.tvSystem.getText().toString());
        assertEquals(View.VISIBLE, messages.ivRedNew.getVisibility());
        assertEquals("加油节活动开启", messages.tvNotice.getText().toString());
        assertEquals("92号汽油价格走势分析", messages.tvNews.getText().toString());
        assertEquals("媒体聚焦互联网加油新方式", messages.tvMedia.getText().toString());
        tap(messages.rlSystem);
        Intent system = started(main, NoticeActivity.class);
        // Each message row passes its kind in the activity extra: 1 for system and 3 for media.
        assertEquals(1, system.getIntExtra("activity", 0));
        tap(messages.rlMedia);
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("activity", 0));
    }

    @Test
    public void repliesThatComeAfterThePageIsLeftAreDropped() throws Exception {
        logIn("10001");
        leave(show(new SafeFragment()));
        leave(show(new ProfitFragment()));
        // A null answer makes the request fail as a network error, as the home tab cases show, and
        // that failure must be dropped too once the page is gone.
        server.route("/activity/getAllActivity.dos", p -> null);
        leave(show(new ProfitFragment()));
    }

    @Test
    public void aVisitorSeesNoSystemMessagesAndCannotOpenThem() throws Exception {
        // With no login, the system row shows the empty-content text and tapping it starts
        // nothing; the first message marked read leaves the unread dot hidden.
        server.data.getJSONArray("messages").getJSONObject(0).put("isRead", true);
        SafeFragment messages = show(new SafeFragment());
        assertEquals("暂无相关内容", messages.tvSystem.getText().toString());
        tap(messages.rlSystem);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, messages.ivRedNew.getVisibility());
    }
}
