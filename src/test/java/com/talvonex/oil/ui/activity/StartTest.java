/*
 * Tests the launch flow against the stub server and the main looper's virtual clock. The splash
 * either shows the first-run guide, shows an update dialog, or asks for the launch ad. It then
 * forwards to the ad screen or to main, depending on the reply, a network error or a timeout. The
 * tests set the `FirstLog` preference before the splash is created, because the splash reads it
 * when it starts. They move time forward with `idleFor` so that delayed steps fire without real
 * waiting.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the launch ad, the first-run guide and the update prompt. */
public class StartTest extends AppTestBase {

    /**
     * `commit` writes synchronously, so the splash created next already sees the guide as done.
     */
    private static void notFirstRun() {
        LocalApplication.sharedPreferences.edit().putBoolean("FirstLog", false).commit();
    }

    /**
     * Polls until the activity has started another one, then returns that intent. The single-slot
     * array lets the lambda store the intent it polled, since a lambda cannot assign a local
     * variable.
     */
    private static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void withAnAdTheSplashShowsItAndTheAdMovesOnToMain() throws Exception {
        notFirstRun();
        // Setting up the splash starts the ad request; the ad screen is only launched once the
        // reply arrives.
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        Intent ad = nextStarted(splash);
        assertEquals(AdverActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("加油节", ad.getStringExtra("title"));
        assertTrue(ad.getStringExtra("imgUrl").endsWith("/img/ad.png"));
        assertTrue(splash.isFinishing());

        AdverActivity adver = Robolectric.buildActivity(AdverActivity.class, ad).setup().get();
        waitFor(() -> ((android.widget.ImageView) adver.findViewById(R.id.iv_adver)).getDrawable() != null);
        // Advancing the main looper by the ad's display time fires its delayed move to main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdverActivity.SHOW_MILLIS));
        assertEquals(MainActivity.class.getName(), shadowOf(adver).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnAdOrOnANetworkErrorTheSplashGoesToMain() throws Exception {
        notFirstRun();
        // Without the `startAd` entry the stub has no ad to return, so the splash goes straight to
        // main.
        server.data.remove("startAd");
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // With the server stopped the request fails, and the splash still goes to main after
        // showing a network error toast.
        server.stop();
        WellcomeAct offline = Robolectric.setupActivity(WellcomeAct.class);
        assertEquals(MainActivity.class.getName(), nextStarted(offline).getComponent().getClassName());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLateAdReplyLeavesTheSplashToTheDelayedCheck() throws Exception {
        notFirstRun();
        // The ad route holds its reply for 1.5 s on the server thread, so it is still pending when
        // the splash's own timer fires.
        server.route("/index/startAdvertisement.dos", p -> {
            Thread.sleep(1500);
            return stub.server.StubServer.ok(null);
        });
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        waitFor(() -> splash.waitingForAd);
        // Advancing by `AD_WAIT_MILLIS` runs the splash's delayed check. With no ad loaded by then
        // it starts main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WellcomeAct.AD_WAIT_MILLIS));
        assertFalse(splash.adLoaded);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstRunShowsTheGuideUntilItsLastButton() throws Exception {
        // `FirstLog` is left unset here, so the splash opens the guide at once rather than waiting
        // on a reply.
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(LogAct.class.getName(), guide.getComponent().getClassName());

        LogAct log = Robolectric.buildActivity(LogAct.class, guide).setup().get();
        ViewPager pager = (ViewPager) log.findViewById(R.id.vp_guide);
        // Index 3 is the fourth guide page. Idling lets the pager finish the page change before
        // its views are read.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("稳健理财 收益可期", ((TextView) ((android.view.View) log.fourthSplashView.getParent()).findViewById(R.id.tv_guide_title)).getText().toString());
        // The last page's button records that the guide was seen and starts main.
        log.fourthSplashView.performClick();
        assertFalse(LocalApplication.sharedPreferences.getBoolean("FirstLog", true));
        assertEquals(MainActivity.class.getName(), shadowOf(log).getNextStartedActivity().getComponent().getClassName());

        // A second launch now skips the guide, which proves the flag was saved.
        WellcomeAct again = Robolectric.setupActivity(WellcomeAct.class);
        assertEquals(AdverActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionShowsThePromptAndDownloads() throws Exception {
        notFirstRun();
        // Raising `maxVersion` in the stub makes the splash show the update dialog.
        server.data.getJSONObject("version").put("maxVersion", "1.1.0");
        WellcomeAct splash = Robolectric.setupActivity(WellcomeAct.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 修复已知问题\n2. 优化充值体验", ((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString());
        dialog.findViewById(R.id.bpb_update).performClick();
        // Tapping the progress bar starts the download.
        assertTrue(splash.downloading);
        Intent install = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at the downloaded file, and its size must match the 65536
        // bytes the stub serves.
        assertEquals(65536, new java.io.File(install.getData().getPath()).length());
        // The splash stays open while the update is installed.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aFailedDownloadStopsTheBarAndAsksForTheNetwork() throws Exception {
        notFirstRun();
        server.data.getJSONObject("version").put("maxVersion", "1.0.1");
        // This URL has nothing to serve, so the download fails.
        server.data.getJSONObject("version").put("downloadUrl", "https://m.fuelapp.example/missing/oil.apk");
        Robolectric.setupActivity(WellcomeAct.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView bar = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bpb_update);
        bar.performClick();
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the bar's label returns to its idle text.
        assertEquals("立即更新", bar.getText().toString());
    }

    @Test
    public void aForcedUpdateHasNoLaterAndWarnsOnEveryTap() throws Exception {
        notFirstRun();
        server.data.getJSONObject("version").put("maxVersion", "2.0");
        // A forced update hides the "later" option, so the dialog cannot be skipped.
        server.data.getJSONObject("version").put("forceUpdate", true);
        Robolectric.setupActivity(WellcomeAct.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.tv_update_later).getVisibility());
        // With a forced update, tapping the bar shows a toast asking the user to wait for the
        // download.
        dialog.findViewById(R.id.bpb_update).performClick();
        assertEquals("有重大更新！请等待下载完成哟！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSameVersionShowsNoPromptAndGoesOnToTheAd() throws Exception {
        notFirstRun();
        // With the stub's version data untouched no dialog appears and the splash goes to the ad.
        ActivityController<WellcomeAct> controller = Robolectric.buildActivity(WellcomeAct.class).setup();
        assertEquals(AdverActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
