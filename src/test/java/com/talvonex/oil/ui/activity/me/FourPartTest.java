/*
 * Exercises FourPartActivity, the real-name check by bank card, against the fake server. The
 * screen first loads four bank names and a city id; openFilled waits for both, then fills name, ID
 * number, card number and phone. The tests pick a bank from a popup wheel, request an SMS code and
 * submit. A successful submit sets realVerify to 1 in local shared preferences and in the server
 * record at index 1, the one for account 10002, while a refused one leaves that record at 0 and
 * lets the user submit again.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The real-name check by bank card: pick a bank, get a code, submit. */
public class FourPartTest extends AppTestBase {

    private FourPartActivity openFilled(String phone) throws Exception {
        logIn("10002");
        FourPartActivity screen = Robolectric.setupActivity(FourPartActivity.class);
        // Waiting for the bank list and the expected city id makes sure the initial requests have
        // returned before any field is typed.
        waitFor(() -> screen.bankNameList.size() == 4 && screen.cityId == 110100);
        type(screen.etRealName, "李四");
        type(screen.etIdCard, "110101199204051238");
        type(screen.etBankNum, "6217000010001234567");
        type(screen.etBankPhone, phone);
        return screen;
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void aVerifiedCardMakesTheUserVerified() throws Exception {
        FourPartActivity screen = openFilled("13800000002");
        tap(screen.tvBankName);
        assertTrue(screen.bankPopup.isShowing());
        // Opening the bank popup dims the window to alpha 0.5, and confirming a bank restores 1.
        assertEquals(0.5f, screen.getWindow().getAttributes().alpha, 0);
        View content = screen.bankPopup.getContentView();
        RecyclerView wheel = (RecyclerView) content.findViewById(R.id.wheel_bank);
        // Measured and laid out by hand so the wheel has child rows; row 1 is the bank the later
        // asserts expect.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 320, 400);
        tap(wheel.getChildAt(1));
        tap(content.findViewById(R.id.tv_bank_confirm));
        assertFalse(screen.bankPopup.isShowing());
        assertEquals(1f, screen.getWindow().getAttributes().alpha, 0);
        assertEquals("建设银行", screen.tvBankName.getText().toString());

        tap(screen.tvGetCode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The label turning into a seconds countdown shows the resend timer is running, with the
        // link disabled meanwhile.
        waitFor(() -> screen.tvGetCode.getText().toString().matches("重新获取\\(\\d+秒\\)"));
        assertFalse(screen.tvGetCode.isEnabled());
        // The code is read from the fake server's smsCodes entry for this phone, so exactly the
        // issued code is typed.
        type(screen.etCode, server.data.getJSONObject("smsCodes").getJSONObject("13800000002").getString("code"));
        tap(screen.tvSubmit);
        waitFor(screen::isFinishing);
        assertEquals("认证成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", LocalApplication.sharedPreferences.getString("realVerify", ""));
        assertEquals("1", user(1).getString("realVerify"));
        assertEquals("建设银行", user(1).getString("bankName"));
    }

    @Test
    public void aReplyWithoutCitiesLeavesTheCityUnset() throws Exception {
        // Emptying the cities array gives a reply with no city; after the HTTP calls end, idling
        // the main looper runs any posted callbacks before cityId is checked, and it must still be
        // 0.
        server.data.getJSONArray("cities").clear();
        logIn("10002");
        FourPartActivity screen = Robolectric.setupActivity(FourPartActivity.class);
        waitFor(() -> screen.bankNameList.size() == 4 && HttpClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.cityId);
    }

    @Test
    public void aWrongCodeOrABadPhoneIsRefusedAndTheScreenStaysUsable() throws Exception {
        // 1380000 is too short for a phone number, so the code request is refused with the
        // bad-number toast and the link stays enabled.
        FourPartActivity screen = openFilled("1380000");
        tap(screen.tvGetCode);
        waitFor(() -> "手机号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.tvGetCode.isEnabled());

        // bankName is set on the field directly, skipping the popup.
        screen.bankName = "工商银行";
        type(screen.etCode, "123456");
        // performClick is used so canSubmit can be checked while the request is pending: false
        // right after the click, true again after the wrong-code reply, so a second submit is
        // possible.
        screen.tvSubmit.performClick();
        assertFalse(screen.canSubmit);
        waitFor(() -> "短信验证码错误!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.canSubmit);
        assertFalse(screen.isFinishing());
        // No OK result is set, so the result code stays RESULT_CANCELED and the server record
        // keeps realVerify 0.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("0", user(1).getString("realVerify"));
    }
}
