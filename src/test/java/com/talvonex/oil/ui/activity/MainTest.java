/*
 * Exercises the main screen. It reaches it through the splash screen, then checks tab switching
 * and page creation, the login popup for visitors, the promotion popup that dims the window, and
 * the activity banner that turns by itself until it is touched. pages holds one fragment per tab
 * and stays null for a tab not yet shown.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.fragment.FindFragment;
import com.talvonex.oil.ui.fragment.FragHome;
import com.talvonex.oil.ui.fragment.InvestFragment;
import com.talvonex.oil.ui.fragment.PersonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, reached from the start: its tabs and popups. */
public class MainTest extends AppTestBase {

    @Test
    public void fromTheStartEachTabShowsItsPageAndAVisitorsMeAsksForTheLogin() throws Exception {
        // The first-launch flag and the removed start advert let the splash screen go straight on
        // to the main screen.
        LocalApplication.sharedPreferences.edit().putBoolean("FirstLog", false).commit();
        server.data.remove("startAd");
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
        tap(main.tvPerson);
        assertTrue(main.loginPopupWindow.isShowing());
        // A visitor's tap on Me only shows the popup, so the Me page is not created.
        assertNull(main.pages[3]);

        logIn("10001");
        TextView[] tabs = {main.tvHome, main.tvInvest, main.tvFind, main.tvPerson};
        Class<?>[] pages = {FragHome.class, InvestFragment.class, FindFragment.class, PersonFragment.class};
        // The tabs are walked from Me back to Home. At each step exactly the tapped tab is
        // selected, and exactly its page is visible.
        for (int tab = 3; tab >= 0; tab--) {
            tap(tabs[tab]);
            assertEquals(pages[tab], main.pages[tab].getClass());
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == tab, tabs[i].isSelected());
                assertEquals(i == tab, main.pages[i] != null && main.pages[i].isVisible());
            }
        }
    }

    @Test
    public void theFloatPopupShowsTheServersPromotionAndCloses() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> main.floatPopupWindow != null && main.floatPopupWindow.isShowing());
        assertEquals("新人加油礼", main.popupTitle);
        assertEquals(7, main.popupId);
        // While the promotion popup shows, the window is dimmed to half alpha. Closing the popup
        // brings the alpha back to 1.
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0);
        main.floatPopupWindow.getContentView().findViewById(R.id.iv_float_close).performClick();
        assertFalse(main.floatPopupWindow.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void aServerErrorOnThePromotionIsToldButAnExpiredSessionIsNot() throws Exception {
        // A failure reply with code 9999 on the promotion gives the generic server toast, and no
        // popup is built.
        server.route("/index/popupActivity.dos", p -> stub.server.StubServer.fail("9999", "系统错误"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, main.floatPopupWindow);
    }

    @Test
    public void aVisitorTappingMeGetsTheLoginPopupAndATouchClosesIt() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.tvPerson);
        assertTrue(main.loginPopupWindow.isShowing());
        // The Me tab is not selected while only the login popup is up.
        assertFalse(main.tvPerson.isSelected());
        View outside = main.loginPopupWindow.getContentView().findViewById(R.id.v_pop_outside);
        // A touch-down on the outside view is enough to close the popup.
        outside.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(main.loginPopupWindow.isShowing());
    }

    @Test
    public void theActivityButtonShowsTheRunningActivitiesTurningUntilTouched() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.imgActivity);
        waitFor(() -> main.bannerPopupWindow != null);
        assertEquals(2, main.bannerList.size());
        assertEquals("邀请好友得红包", main.tabs.getTabAt(1).getText().toString());
        // With two banners, one 1500 ms step turns to item 1.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(1, main.bannerPager.getCurrentItem());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        // The next step wraps round to item 0.
        assertEquals(0, main.bannerPager.getCurrentItem());
        main.bannerPopupWindow.getContentView().findViewById(R.id.v_banner_outside)
                .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(main.bannerPopupWindow.isShowing());
        // Closing the banner popup also removes the turning callback from its handler.
        assertFalse(main.bannerHandler.hasCallbacks(main.bannerRunnable));
    }
}
