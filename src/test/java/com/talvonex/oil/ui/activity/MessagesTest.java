/*
 * Robolectric tests for the message centre (NewsActivity) and the per-kind lists (NoticeActivity),
 * run against the stub server. The centre loads the newest item of each kind separately, so the
 * tests wait until every summary line has text. A row opens NoticeActivity with the kind number in
 * the "activity" extra. The list tests check page-by-page loading, pull-to-refresh returning to
 * page one, and rows opening WebViewActivity. A server route can be replaced in a test to force a
 * failure or to record the paging parameters sent.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre (NewsActivity with its personal messages page) and the lists of each kind (NoticeActivity). */
public class MessagesTest extends AppTestBase {

    /**
     * Opens the list for kind type and waits until at least one notice has arrived.
     */
    private NoticeActivity notices(int type) throws Exception {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NoticeActivity.class).putExtra("activity", type)).setup().get();
        waitFor(() -> notices.noticeList.size() > 0);
        return notices;
    }

    @Test
    public void theCentreShowsTheNewestOfEachKindWithTheUnreadDotAndARowOpensItsList() throws Exception {
        logIn("10001");
        NewsActivity news = Robolectric.setupActivity(NewsActivity.class);
        // Each kind is fetched on its own, so the test waits until all four summaries are filled.
        waitFor(() -> news.tvSystem.length() > 0 && news.tvNotice.length() > 0 && news.tvMedia.length() > 0 && news.tvNews.length() > 0);
        assertEquals("油卡充值到账", news.tvSystem.getText().toString());
        // The dot shows because the newest system message is unread.
        assertEquals(View.VISIBLE, news.ivRedNew.getVisibility());
        assertEquals("加油节活动开启", news.tvNotice.getText().toString());
        assertEquals("媒体聚焦互联网加油新方式", news.tvMedia.getText().toString());
        assertEquals("92号汽油价格走势分析", news.tvNews.getText().toString());
        tap(news.findViewById(R.id.rl_system));
        // The system row passes kind 1 and the news row kind 4.
        assertEquals(1, shadowOf(news).getNextStartedActivity().getIntExtra("activity", 0));
        tap(news.findViewById(R.id.rl_news));
        Intent list = shadowOf(news).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(4, list.getIntExtra("activity", 0));
    }

    @Test
    public void aVisitorSeesNoSystemMessagesAndAFailedKindIsTold() throws Exception {
        // The news list route fails with code 9999, which the app reports with its own "系统异常"
        // toast.
        server.route("/aboutus/newsInformationList.dos", p -> StubServer.fail("9999", "系统错误"));
        NewsActivity news = Robolectric.setupActivity(NewsActivity.class);
        waitFor(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()));
        // With no user logged in, the system summary shows the placeholder, shows no dot, and
        // opens nothing when tapped.
        assertEquals("暂无相关内容", news.tvSystem.getText().toString());
        assertEquals(View.GONE, news.ivRedNew.getVisibility());
        tap(news.findViewById(R.id.rl_system));
        assertNull(shadowOf(news).getNextStartedActivity());
    }

    @Test
    public void theNoticesLoadAPageAtATimeToTheLastAPullStartsOverAndARowOpensItsPage() throws Exception {
        NoticeActivity notices = notices(2);
        // Kind 2's first page holds 5 notices. One load more brings a sixth. A further load is
        // still accepted, but the next is refused, so paging has reached the end. A pull refresh
        // then restarts at page one with its 5 rows.
        assertEquals(5, notices.noticeList.size());
        assertEquals("加油节活动开启", notices.noticeList.get(0).getTitle());
        assertTrue(notices.refreshLayout.autoLoadMore());
        waitFor(() -> notices.noticeList.size() == 6);
        assertTrue(notices.refreshLayout.autoLoadMore());
        assertFalse(notices.refreshLayout.autoLoadMore());
        assertTrue(notices.refreshLayout.autoRefresh());
        waitFor(() -> notices.noticeList.size() == 5);

        // Tapping the first row opens a web page whose URL carries that notice's id 106 and the
        // app flag, titled with the kind's name.
        ViewGroup rows = (ViewGroup) notices.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.portal.example/noticeDetail?id=106&app=true", page.getStringExtra("URL"));
        assertEquals("平台公告", page.getStringExtra("TITLE"));
    }

    @Test
    public void thePersonalMessagesListTheUsersOwnAndTheirPagePullsThemAgain() throws Exception {
        logIn("10001");
        NoticeActivity system = notices(1);
        assertEquals("油卡充值到账", system.noticeList.get(0).getTitle());
        assertEquals(2, system.noticeList.size());

        // The stub answers every personal-message request with no rows and records each request's
        // pageOn/pageSize. Opening the centre makes two requests, one of them for page 1 of 10.
        List<String> asked = new ArrayList<>();
        server.route("/messageCenter/getMessage.dos", p -> {
            asked.add(p.get("pageOn") + "/" + p.get("pageSize"));
            return StubServer.ok(new JSONObject().fluentPut("page", new JSONObject().fluentPut("rows", new ArrayList<>())));
        });
        NewsActivity news = Robolectric.setupActivity(NewsActivity.class);
        waitFor(() -> asked.size() == 2 && asked.contains("1/10"));
        // Keeps the last NewsFragment found among the activity's fragments.
        NewsFragment page = null;
        for (Fragment fragment : news.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof NewsFragment ? (NewsFragment) fragment : page;
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.getView().findViewById(R.id.refreshLayout);
        // With empty rows, one load more is accepted and the next is refused. The refresh then
        // asks for page 1 of 10 again, as the third recorded request.
        assertTrue(refresh.autoLoadMore());
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        waitFor(() -> asked.size() == 3);
        assertEquals("1/10", asked.get(2));
    }
}
