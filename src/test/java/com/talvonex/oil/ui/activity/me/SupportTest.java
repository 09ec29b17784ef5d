/*
 * Checks the help and account pages: the FAQ lists and tabs, customer service actions, sending
 * feedback, the about page and the balance. The FAQ and about cases run with no login, while the
 * service and balance cases log user 10001 in. Screens are set up one at a time with Robolectric,
 * and a started screen is read back from the shadow activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.CapitaldetailsActivity;
import com.talvonex.oil.ui.fragment.QuestionFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The FAQ, customer service, feedback, the about page and the balance. */
public class SupportTest extends AppTestBase {

    @Test
    public void theQuestionsOpenOneAtATimeAndTheTabsTurnThePages() throws Exception {
        CallCenterXiaoyyActivity help = Robolectric.setupActivity(CallCenterXiaoyyActivity.class);
        ExpandableListView questions = help.expandablelistview;
        assertEquals(2, questions.getExpandableListAdapter().getGroupCount());
        // The first question starts open, and expanding another closes it, so at most one is open
        // at a time.
        assertTrue(questions.isGroupExpanded(0));
        questions.expandGroup(1);
        assertFalse(questions.isGroupExpanded(0));
        tap(help.findViewById(R.id.tv_more_question));
        started(help, NewQuestionActivity.class);

        NewQuestionActivity faq = Robolectric.setupActivity(NewQuestionActivity.class);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) faq.findViewById(R.id.mi_question)).getChildAt(0);
        // Walks the indicator's view tree down to the third tab title, following the navigator's
        // own nesting of layouts.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getChildAt(2));
        assertEquals(2, faq.vpQuestion.getCurrentItem());
        // The page fragment is taken from the pager adapter to reach its list; its first question
        // also starts open.
        QuestionFragment page = (QuestionFragment) ((com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter) faq.vpQuestion.getAdapter()).getItem(2);
        ExpandableListView pageQuestions = (ExpandableListView) page.getView().findViewById(R.id.expandablelistviewfind);
        assertEquals("可以绑定几张油卡？", pageQuestions.getExpandableListAdapter().getGroup(0));
        assertTrue(pageQuestions.isGroupExpanded(0));
    }

    @Test
    public void customerServiceCopiesCallsAndTakesFeedback() throws Exception {
        logIn("10001");
        CustomerServiceXiaoyyActivity service = Robolectric.setupActivity(CustomerServiceXiaoyyActivity.class);
        tap(service.llQq);
        assertEquals("QQ号已复制", ShadowToast.getTextOfLatestToast());
        // The account number is placed on the clipboard as its first item.
        assertEquals("800012345", ((ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        tap(service.rlCallPhone);
        // The call row asks in a dialog showing the number instead of dialling at once.
        assertEquals("400-000-1234", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)).getText().toString());
        tap(service.rlFeedback);
        started(service, FeedbackXiaoyyActivity.class);

        FeedbackXiaoyyActivity feedback = Robolectric.setupActivity(FeedbackXiaoyyActivity.class);
        tap(feedback.btAdd);
        // Empty feedback is refused before any request is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.etEnter.setText("充值到账能再快些吗");
        // The counter shows typed characters against a limit of 200, so the nine characters
        // entered give 9/200.
        assertEquals("9/200", feedback.tvNum.getText().toString());
        tap(feedback.btAdd);
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The sent text reaches the stub server's feedback list.
        assertEquals("充值到账能再快些吗", server.data.getJSONArray("feedbacks").getJSONObject(0).getString("content"));
    }

    @Test
    public void theAboutPageShowsTheVersionAndClearsTheCache() throws Exception {
        MeAboutActivity about = Robolectric.setupActivity(MeAboutActivity.class);
        assertEquals("加油 1.0.0", about.tvVersion.getText().toString());
        tap(about.findViewById(R.id.rl_cache));
        confirm();
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", about.tvCache.getText().toString());
        tap(about.titleLeftimageview);
        assertTrue(about.isFinishing());
    }

    @Test
    public void theBalanceShowsWithTheWayToItsDetails() throws Exception {
        user(0).put("balance", new BigDecimal("1234.5"));
        logIn("10001");
        MeBalanceActivity balance = Robolectric.setupActivity(MeBalanceActivity.class);
        // The balance is shown with two decimals, so 1234.5 appears as 1234.50.
        waitFor(() -> "1234.50".equals(balance.tvBalance.getText().toString()));
        tap(balance.findViewById(R.id.tv_details));
        started(balance, CapitaldetailsActivity.class);
    }
}
