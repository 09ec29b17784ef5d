/*
 * Checks a product's screen and its investor ranking against the stub server. The first test loads
 * product 101 and reads its title, rate and amounts. It shows that investing without a session
 * opens login, then logs in, opens the ranking and picks a row. It finally feeds the ranking's OK
 * result back to the product, which then opens investing. The second test covers product 102,
 * whose ranking has no sharing banner, and a presale that opens tomorrow.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's screen and its investor ranking. */
public class ProductTest extends AppTestBase {

    @Test
    public void theProductShowsItsTermsAndOpensItsDetailsRankingAndInvesting() throws Exception {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("pid", 101)).setup().get();
        // The product info is fetched asynchronously, and `info` stays null until the reply has
        // been applied to the views.
        waitFor(() -> product.info != null);
        assertEquals("加油宝1801期", text(product.getWindow().getDecorView().findViewById(R.id.title_centertextview)));
        assertEquals("年化收益 8.50%", product.tvRate.getText().toString());
        assertEquals("剩余 40000.00元 / 总额 100000.00元", product.tvAmount.getText().toString());
        tap(product.findViewById(R.id.tv_detail));
        started(product, ProductDetailActivity.class);
        // With no one logged in, the invest button routes to login instead of investing.
        tap(product.findViewById(R.id.bt_invest));
        started(product, LoginActivity.class);

        logIn("10001");
        tap(product.findViewById(R.id.tv_scoreboard));
        // `distributionType` 1 is what the product sends to the ranking screen for this product.
        // The same intent is reused below as the request whose result comes back.
        Intent ranking = shadowOf(product).getNextStartedActivity();
        assertEquals(1, ranking.getIntExtra("distributionType", 0));
        ScoreboardActivity board = Robolectric.buildActivity(ScoreboardActivity.class, ranking).setup().get();
        // Two rows appear once the ranking reply has been bound to the RecyclerView.
        waitFor(() -> board.rvScoreboard.getChildCount() == 2);
        assertEquals("本期累计出借总额前3名可分享300元现金", board.tvDistributionMoney.getText().toString());
        assertEquals("No.1 分享现金", text(board.rvScoreboard.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("138****0002", text(board.rvScoreboard.getChildAt(0).findViewById(R.id.tv_amount)));
        assertEquals("5000.00元", text(board.rvScoreboard.getChildAt(1).findViewById(R.id.tv_shouyi)));
        tap(board.titleRighttextview);
        assertEquals("排行规则", text(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_dialog_title)));
        // Tapping a ranking row closes the ranking with RESULT_OK rather than opening anything.
        tap(board.rvScoreboard.getChildAt(1));
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());

        // An OK result from the ranking makes the product open investing for the same pid.
        shadowOf(product).receiveResult(ranking, Activity.RESULT_OK, null);
        Intent invest = started(product, InvestActivity.class);
        assertEquals(101, invest.getIntExtra("pid", 0));
    }

    @Test
    public void aProductWithoutSharingHidesTheBannerAndAPresellPlanWaitsForItsStart() throws Exception {
        ScoreboardActivity board = Robolectric.buildActivity(ScoreboardActivity.class,
                new Intent().putExtra("pid", 102)).setup().get();
        // `distributionPersonCount` is set once the reply arrives. Only then is the banner's
        // visibility settled.
        waitFor(() -> board.distributionPersonCount != null);
        assertEquals(View.GONE, board.tvDistributionMoney.getVisibility());

        // 86400000 ms is one day, so the sale starts a day from now.
        long start = System.currentTimeMillis() + 86400000L;
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, new Intent().putExtra("pid", 102)
                .putExtra("is_presell_plan", true).putExtra("startDate", start)).setup().get();
        // Before its start time a presale keeps the invest button disabled, with a label that ends
        // in the sale start.
        assertFalse(product.btInvest.isEnabled());
        assertTrue(product.btInvest.getText().toString().endsWith(" 开售"));
    }
}
