package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.view.View;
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

/** Real name: the name and ID card step, then the bank-card step; the bound card and its limits. */
public class RealNameTest extends AppTestBase {

    @Test
    public void aValidNameAndIdLeadToTheBankCardStepAndTheBoundCardShowsWithItsLimits() throws Exception {
        logIn("10002");
        RealNameActivity realName = Robolectric.setupActivity(RealNameActivity.class);
        realName.etName.setText("李四");
        realName.etIdcard.setText("11010119920405123X");
        tap(realName.findViewById(R.id.tv_next));
        ShadowActivity.IntentForResult step = shadowOf(realName).getNextStartedActivityForResult();
        assertEquals(FourPartActivity.class.getName(), step.intent.getComponent().getClassName());
        assertEquals(20, step.requestCode);
        assertEquals("11010119920405123X", step.intent.getStringExtra("idcard"));

        FourPartActivity fourPart = Robolectric.buildActivity(FourPartActivity.class, step.intent).setup().get();
        waitFor(() -> fourPart.bankNameList.size() == 4);
        assertEquals("李四", fourPart.etRealName.getText().toString());
        fourPart.bankName = "建设银行";
        fourPart.etBankNum.setText("6217000010001234567");
        fourPart.etBankPhone.setText("13800000002");
        tap(fourPart.tvGetCode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        fourPart.etCode.setText(server.data.getJSONObject("smsCodes").getJSONObject("13800000002").getString("code"));
        tap(fourPart.tvSubmit);
        waitFor(fourPart::isFinishing);
        shadowOf(realName).receiveResult(step.intent, shadowOf(fourPart).getResultCode(), null);
        assertTrue(realName.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(realName).getResultCode());

        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        waitFor(() -> "尾号4567".equals(setting.tvBankNumber.getText().toString()));
        assertEquals("李四", setting.tvName.getText().toString());
        assertEquals("1101**********123X", setting.tvIdCard.getText().toString());
        assertEquals("建设银行", setting.tvBankName.getText().toString());
        assertEquals(View.GONE, setting.tvStatusBanks.getVisibility());

        MeBankActivity bank = Robolectric.setupActivity(MeBankActivity.class);
        waitFor(() -> bank.tvBankLimit.getText().length() > 0);
        assertEquals("尾号4567", bank.tvBankNumber.getText().toString());
        assertEquals("单笔限额50000元，单日限额100000元", bank.tvBankLimit.getText().toString());
        tap(bank.findViewById(R.id.tv_limit_link));
        assertEquals(BankLimitActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        BankLimitActivity limits = Robolectric.setupActivity(BankLimitActivity.class);
        waitFor(() -> limits.limits.size() == 4);
        assertEquals("建设银行  单笔50000元  单日100000元", limits.limits.get(1));
    }

    @Test
    public void theGoKeyRefusesAMissingNameOrAWrongIdCard() throws Exception {
        logIn("10002");
        RealNameActivity realName = Robolectric.setupActivity(RealNameActivity.class);
        realName.etIdcard.setText("110101199204051238");
        realName.etIdcard.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        realName.etName.setText("李四");
        realName.etIdcard.setText("11010119920405123");
        realName.etIdcard.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(realName).getNextStartedActivity());
    }
}
