/*
 * Covers the real-name flow and the bank card pages for logged-in users 10001 and 10002. The name
 * and ID step starts FourPartActivity for a result with request code 20, passing both values on.
 * It finishes itself with RESULT_OK when that result comes back. The card page shows the tail
 * number and limits from the stub server and links to a per-bank limits list.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real name: the name and ID card step hands them to the bank-card step; the bound card and its limits. */
public class RealNameTest extends AppTestBase {

    @Test
    public void aValidNameAndIdLeadToTheBankCardStepWhoseCheckEndsTheStep() throws Exception {
        logIn("10002");
        RealNameActivity realName = Robolectric.setupActivity(RealNameActivity.class);
        realName.etName.setText("李四");
        // An 18-character ID ending in X is accepted, so the check admits a letter as the last
        // character.
        realName.etIdcard.setText("11010119920405123X");
        tap(realName.findViewById(R.id.tv_next));
        ShadowActivity.IntentForResult step = shadowOf(realName).getNextStartedActivityForResult();
        assertEquals(FourPartActivity.class.getName(), step.intent.getComponent().getClassName());
        // The request code is what the name step matches when the result returns.
        assertEquals(20, step.requestCode);
        FourPartActivity fourPart = Robolectric.buildActivity(FourPartActivity.class, step.intent).setup().get();
        assertEquals("李四", text(fourPart.etRealName));
        assertEquals("11010119920405123X", text(fourPart.etIdCard));
        // The same intent is handed back as the result; only the result code RESULT_OK is needed
        // to end the step.
        shadowOf(realName).receiveResult(step.intent, Activity.RESULT_OK, null);
        assertTrue(realName.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(realName).getResultCode());
    }

    @Test
    public void theBoundCardShowsWithItsLimits() throws Exception {
        logIn("10001");
        MeBankActivity bank = Robolectric.setupActivity(MeBankActivity.class);
        waitFor(() -> bank.tvBankLimit.getText().length() > 0);
        assertEquals("尾号3445", text(bank.tvBankNumber));
        assertEquals("单笔限额50000元，单日限额50000元", text(bank.tvBankLimit));
        tap(bank.findViewById(R.id.tv_limit_link));
        started(bank, BankLimitActivity.class);
        BankLimitActivity limits = Robolectric.setupActivity(BankLimitActivity.class);
        // The list holds four entries, and the second is the formatted line for one bank.
        waitFor(() -> limits.limits.size() == 4);
        assertEquals("建设银行  单笔50000元  单日100000元", limits.limits.get(1));
    }

    @Test
    public void theGoKeyRefusesAMissingNameOrAWrongIdCard() throws Exception {
        logIn("10002");
        RealNameActivity realName = Robolectric.setupActivity(RealNameActivity.class);
        realName.etIdcard.setText("110101199204051238");
        // The keyboard's go action runs the same checks as the next button, and the empty name is
        // reported before the ID is looked at.
        realName.etIdcard.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        realName.etName.setText("李四");
        // Seventeen characters is one short of a full ID and is refused.
        realName.etIdcard.setText("11010119920405123");
        realName.etIdcard.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts the next step.
        assertNull(shadowOf(realName).getNextStartedActivity());
    }
}
