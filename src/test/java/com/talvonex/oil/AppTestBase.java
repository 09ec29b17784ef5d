package com.talvonex.oil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against a fresh stand-in server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    private final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so every test gets its own server and its own
        // copy of the data.
        server = new StubServer().start(0);
        // This must be set before any screen is built. Each test's server has a new port, so the
        // app has to read this URL afresh.
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        // ButterKnife's click debounce is static and re-armed by a post that a test's end drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. Setting it back to true lets the first tap
        // of this test through.
        enabled.setBoolean(null, true);
    }

    /** Lets the requests still out, and those that their callbacks start, end as the server answers them while this test's app is still up; what is still out then is cancelled. */
    @After
    public void stopServer() throws Exception {
        OkHttpClient client = HttpClient.getOkHttpClient();
        // Frees any hold() that the test never released; otherwise those requests would block the
        // server until the end.
        held.countDown();
        // Runs up to 500 rounds of 10 ms, about five seconds, while calls are running or the main
        // looper has work. Each round runs posted callbacks, which may start new calls.
        for (int i = 0; i < 500 && (client.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cancelled calls take a moment to leave the dispatcher, so the loop below waits up to
        // another five seconds.
        client.dispatcher().cancelAll();
        for (int i = 0; i < 500 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // Runs the failure callbacks of the cancelled calls while this test's app is still up.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // A code countdown's thread ticks on for its minute; with no window left up, its ticks lay out
        // nothing in the tests that follow.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The views are copied first, since removeView changes the list being walked.
        for (View root : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(root, true);
        }
    }

    /** The stand-in server's row of a user by its place in data.users: 0 is the seed's 10001, 1 its 10002. */
    protected JSONObject user(int index) {
        return server.data.getJSONArray("users").getJSONObject(index);
    }

    /** Gives the reply to the path only once release() is called, as a slow server does. */
    protected void hold(String path, JSONObject reply) {
        server.route(path, p -> {
            // This blocks the server's handler for this path until release() or the end of the
            // test.
            held.await();
            return reply;
        });
    }

    /** Lets the held replies come, and runs their callbacks. */
    protected void release() throws Exception {
        held.countDown();
        awaitReplies();
    }

    /** Waits until every reply out has come and its callback has run, where a screen's requests answer in any order. */
    public static void awaitReplies() throws Exception {
        // The wait comes before the idle, because the last reply posts its callback only once its
        // call has ended.
        waitFor(() -> HttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a logged-in session for the seed's user, as a login would. */
    protected static void logIn(String uid) {
        // commit() writes the session before returning, so a screen built next reads the logged-in
        // user.
        LocalApplication.sharedPreferences.edit().putString("uid", uid).putBoolean("login", true).commit();
    }

    /** The text that the view, a TextView, shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The intent the activity started last, checked to open the given screen. */
    public static Intent started(Activity from, Class<?> screen) {
        // This takes the intent off the activity's queue, so a second call sees the one after it.
        // When nothing was started it gives null, and the next line fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the view as a user does, letting the main looper run after it. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm button of the dialog on screen. */
    public static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_1));
    }

    /** Runs the main looper, where the replies arrive, until the condition holds; its clock goes on. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The ten-second limit is in wall time. The looper's clock moves 10 ms a round, so posted
        // delays such as countdown ticks fire as well.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Gives the network threads time to answer between rounds.
            Thread.sleep(10);
        }
    }
}
