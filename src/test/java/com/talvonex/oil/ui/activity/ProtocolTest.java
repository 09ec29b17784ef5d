/*
 * Checks that the user agreement and the privacy policy each open a bundled HTML asset under the
 * matching title, and that the back arrow closes them. The agreement is reached through the login
 * screen's link; the privacy page is started directly.
 */
package com.talvonex.oil.ui.activity;

import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.talvonex.oil.ui.activity.LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement and the privacy policy: bundled pages under their titles. */
public class ProtocolTest extends AppTestBase {

    /**
     * Checks four things in order: the title bar text, the last URL loaded into the WebView, that
     * the asset's content names the title, and that tapping back finishes the activity.
     */
    private static void assertShows(BaseActivity page, android.webkit.WebView web, String title, String asset) throws Exception {
        assertEquals(title, ((TextView) page.findViewById(R.id.title_centertextview)).getText().toString());
        // The expected URL is built from the asset name, so renaming an asset or changing the
        // prefix the activity loads from breaks this line.
        assertEquals("file:////android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            // A `\A` delimiter makes the Scanner return the whole stream as one token. An empty
            // asset would throw instead of returning an empty string.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("加油" + title));
        }
        tap(page.findViewById(R.id.title_leftimageview));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAgreementsShowTheirBundledPagesAndBackCloses() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvUserProtocol);
        UserProtocolActivity user = open(login, UserProtocolActivity.class);
        assertShows(user, user.webView, "用户协议", "user_xieyi.html");
        RegProtocolActivity reg = Robolectric.setupActivity(RegProtocolActivity.class);
        assertShows(reg, reg.webView, "隐私政策", "reg_xiyi.html");
    }
}
