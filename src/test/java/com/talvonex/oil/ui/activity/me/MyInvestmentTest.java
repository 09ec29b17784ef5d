/*
 * Checks the investment screens against account 10001's data on the fake server.
 * MyInvestmentActivity shows principal, total and interest, and lists held and repaid investments
 * in two pager fragments; a repaid row opens MyInvestDetailsActivity for result, and its links
 * lead to the product and the agreement page. AssetsAnalysisXiaoyyActivity is checked to add the
 * user's balance to the invested amount. Logging in as 99999 makes the details screen finish and
 * start LoginActivity.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's investments: totals, the held and repaid tabs, an investment's details; the asset analysis. */
public class MyInvestmentTest extends AppTestBase {

    /**
     * Both tabs use the same rv_list id, so the fragment passed in decides which list is read.
     */
    private static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.rv_list);
    }

    @Test
    public void theTotalsAndTabsListTheInvestmentsAndARowOpensItsDetails() throws Exception {
        logIn("10001");
        MyInvestmentActivity mine = Robolectric.setupActivity(MyInvestmentActivity.class);
        waitFor(() -> mine.tvBenjin.getText().length() > 0);
        assertEquals("6000.00", mine.tvBenjin.getText().toString());
        assertEquals("5000.00", mine.tvTotal.getText().toString());
        assertEquals("6.25", mine.tvZonglixi.getText().toString());
        // Relies on the fragment manager's order: index 0 is the held tab and index 1 the repaid
        // tab.
        Fragment held = mine.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> list(held).getChildCount() == 1);
        assertEquals("加油宝1801期", text(list(held).getChildAt(0).findViewById(R.id.tv_name)));

        // Descends three levels into the magic indicator to reach the row of tab titles; a change
        // to that nesting breaks this lookup.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.magic_indicator7))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        tap(titles.getChildAt(1));
        assertEquals(1, mine.viewPager.getCurrentItem());
        Fragment repaid = mine.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> list(repaid).getChildCount() == 1);
        assertEquals("收益6.25元", text(list(repaid).getChildAt(0).findViewById(R.id.tv_amount)));
        tap(list(repaid).getChildAt(0));
        // The details open for result with investId 1 and type 2, and that same intent builds the
        // details screen below.
        Intent details = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(1, details.getIntExtra("investId", 0));
        assertEquals(2, details.getIntExtra("type", 0));

        MyInvestDetailsActivity detail = Robolectric.buildActivity(MyInvestDetailsActivity.class, details).setup().get();
        waitFor(() -> detail.invest != null);
        assertEquals("加油宝1712期（已回款）", detail.tvName.getText().toString());
        assertEquals("出借金额 1000.00元", detail.tvAmount.getText().toString());
        tap(detail.findViewById(R.id.tv_product));
        Intent product = started(detail, ProductActivity.class);
        assertEquals(91, product.getIntExtra("pid", 0));
        tap(detail.findViewById(R.id.tv_agreement));
        assertEquals("出借协议", shadowOf(detail).getNextStartedActivity().getStringExtra("TITLE"));
    }

    @Test
    public void theAssetAnalysisAddsTheBalanceToThePrincipalAndLeadsToTheInvestments() throws Exception {
        // With balance 120.5 the total assets become the 5000.00 shown as the total on the
        // investment screen plus 120.50, that is 5120.50.
        user(0).put("balance", new BigDecimal("120.5"));
        logIn("10001");
        AssetsAnalysisXiaoyyActivity assets = Robolectric.setupActivity(AssetsAnalysisXiaoyyActivity.class);
        waitFor(() -> assets.tvTotalAssets.getText().length() > 0);
        assertEquals("总资产 5120.50元", assets.tvTotalAssets.getText().toString());
        assertEquals("累计收益 6.25元", assets.tvIncome.getText().toString());
        tap(assets.findViewById(R.id.tv_my_invest));
        started(assets, MyInvestmentActivity.class);
        // The back image in the title finishes the screen.
        tap(assets.findViewById(R.id.title_leftimageview));
        assertTrue(assets.isFinishing());
    }

    @Test
    public void anExpiredSessionSendsTheDetailsToTheLogin() throws Exception {
        logIn("99999");
        Activity detail = Robolectric.buildActivity(MyInvestDetailsActivity.class, new Intent().putExtra("investId", 1)).setup().get();
        waitFor(detail::isFinishing);
        started(detail, com.talvonex.oil.ui.activity.LoginActivity.class);
    }
}
