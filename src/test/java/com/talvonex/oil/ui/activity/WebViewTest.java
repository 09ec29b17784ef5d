/*
 * Tests the web page screen and how it is reached. The main screen's float popup and banner popup
 * both open it with a URL and a title. It cancels on an SSL error. Its JavaScript bridge shows
 * friends' top-ups and routes a real-name check to cash-in, cash-out, verification or login,
 * depending on the logged-in user. The last test checks that the task center opens with its
 * layout. Calls on the bridge go through the object registered under "app", which is the activity
 * itself.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.me.CashInActivity;
import com.talvonex.oil.ui.activity.me.CashOutXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.FourPartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened from the main screen's popups, and the task center. */
public class WebViewTest extends AppTestBase {

    /**
     * Creates and resumes the web screen for an intent, as the system would after `startActivity`.
     */
    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * Finds the banner page whose text equals the title. It fails with an AssertionError when none
     * matches, and it expects every child of the pager to be a TextView.
     */
    private static View page(MainActivity main, String title) {
        for (int i = 0; i < main.bannerPager.getChildCount(); i++) {
            if (title.equals(((TextView) main.bannerPager.getChildAt(i)).getText().toString())) {
                return main.bannerPager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void theFloatPopupImageOpensThePromotionsPageUnderItsTitle() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The float popup is shown after the main screen's data arrives, so it is polled until it
        // is showing.
        waitFor(() -> main.floatPopupWindow != null && main.floatPopupWindow.isShowing());
        tap(main.floatPopupWindow.getContentView().findViewById(R.id.iv_float));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = open(intent);
        assertEquals("https://m.portal.example/oilCardWelfare?app=true", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("新人加油礼", web.getTitle().toString());
    }

    @Test
    public void aBannerPopupPageOpensItsOwnActivityOnlyWhileShown() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.imgActivity);
        waitFor(() -> main.bannerPopupWindow != null);
        // With page 1 current, only that page's tap is acted on. Tapping another loaded page
        // starts nothing.
        main.bannerPager.setCurrentItem(1);
        tap(page(main, "油卡充值九五折"));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(page(main, "邀请好友得红包"));
        WebViewActivity web = open(shadowOf(main).getNextStartedActivity());
        assertEquals("https://m.portal.example/invitation?app=true", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("邀请好友得红包", web.getTitle().toString());
    }

    @Test
    public void anSslErrorCancelsTheLoad() {
        WebViewActivity web = open(new Intent().putExtra("URL", "https://m.portal.example/invitation").putExtra("TITLE", "邀请好友"));
        // A bare handler instance is enough because only its shadow's cancel flag is read
        // afterwards.
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        // The client is called directly with a null error. The test only checks that it cancels
        // rather than proceeds.
        shadowOf(web.webView).getWebViewClient().onReceivedSslError(web.webView, handler, null);
        assertTrue(((ShadowSslErrorHandler) Shadow.extract(handler)).wasCancelCalled());
    }

    @Test
    public void thePagesScriptShowsTheUsersFriendsTopUps() throws Exception {
        logIn("10001");
        WebViewActivity web = open(new Intent().putExtra("URL", "https://m.portal.example/invitation").putExtra("TITLE", "邀请好友"));
        ((WebViewActivity) shadowOf(web.webView).getJavascriptInterface("app")).showInviteRecords();
        // The dialog appears before the records have loaded, so the test waits for its message
        // view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("好友充值记录", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        String msg = ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString();
        // Checks only the end of the message, so text placed before the latest record does not
        // matter.
        assertTrue(msg, msg.endsWith("139****0002好友充值了6个月套餐1800"));
        // One invite record in the activity's list means one line in the dialog.
        assertEquals(1, web.inviteRecords.size());
    }

    /** Runs the page's real-name check; returns the screen it opened, after checking whether the page closed. */
    private static String checkRealName(int type, boolean closes) throws Exception {
        WebViewActivity web = open(new Intent().putExtra("URL", "https://m.portal.example/activitycenter").putExtra("TITLE", "活动"));
        ((WebViewActivity) shadowOf(web.webView).getJavascriptInterface("app")).checkRealName(type);
        // `peek` waits without consuming the intent, so `getNextStartedActivity` below still
        // returns it.
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(closes, web.isFinishing());
        return shadowOf(web).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePagesScriptOpensCashInOrOutOnlyForAVerifiedUser() throws Exception {
        logIn("10001");
        // For the verified user, type 1 opens cash-in, 2 opens cash-out and 3 opens verification,
        // and each closes the web page.
        assertEquals(CashInActivity.class.getName(), checkRealName(1, true));
        assertEquals(CashOutXiaoyyActivity.class.getName(), checkRealName(2, true));
        assertEquals(FourPartActivity.class.getName(), checkRealName(3, true));
        // An unverified user is sent to verification whatever the type, with a toast.
        logIn("10002");
        assertEquals(FourPartActivity.class.getName(), checkRealName(2, true));
        assertEquals("您还未实名认证", ShadowToast.getTextOfLatestToast());
        // An unknown uid leads to login, and the web page stays open.
        logIn("99999");
        assertEquals(LoginActivity.class.getName(), checkRealName(1, false));
    }

    @Test
    public void theTaskCenterOpensWithItsLayout() {
        TaskCenterActivity task = Robolectric.setupActivity(TaskCenterActivity.class);
        assertEquals("任务中心", task.getTitle().toString());
        // The content frame holds only the inflated layout as its single child.
        assertEquals(1, ((android.view.ViewGroup) task.findViewById(android.R.id.content)).getChildCount());
    }
}
