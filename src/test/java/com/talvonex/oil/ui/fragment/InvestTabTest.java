/*
 * Drives the invest tab of MainActivity and the past-projects screen under Robolectric against the
 * inherited stub server. It checks the rows the served products produce, a pull that picks up data
 * edited in place, the extras a row's tap hands to ProductActivity, and how the past-projects
 * screen behaves when the server is gone.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.HistoryProjectActivity;
import com.talvonex.oil.ui.activity.MainActivity;
import com.talvonex.oil.ui.activity.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The invest tab: the products on sale, reloaded by a pull; a row opens its product; the past projects. */
public class InvestTabTest extends AppTestBase {

    @Test
    public void theTabListsTheProductsOnSaleAPullReloadsThemAndARowOpensItsProduct() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.findViewById(R.id.tv_invest));
        InvestFragment tab = (InvestFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The list fills asynchronously, so the test waits for all three rows to be bound before
        // reading any of them.
        waitFor(() -> tab.rvInvest.getChildCount() == 3);
        assertEquals("加油宝1801期", text(tab.rvInvest.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("8.50%", text(tab.rvInvest.getChildAt(0).findViewById(R.id.tv_rate)));
        assertEquals("剩余300.00元", text(tab.rvInvest.getChildAt(1).findViewById(R.id.tv_amount)));

        // Editing the served data in place changes what the next request returns: with the second
        // product's surplus at 0, its amount text must switch to the sold-out text once the pull's
        // reply is bound.
        server.data.getJSONArray("products").getJSONObject(1).put("surplusAmount", 0);
        assertTrue(tab.refreshLayout.autoRefresh());
        waitFor(() -> "已售罄".equals(text(tab.rvInvest.getChildAt(1).findViewById(R.id.tv_amount))));
        // After the reload, the refresh header must be back in its idle state rather than left
        // spinning.
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, tab.refreshLayout.getState());

        tap(tab.rvInvest.getChildAt(0));
        // The first row's tap must start ProductActivity with the product's id, type, presell flag
        // and start time as extras under these keys.
        Intent product = started(main, ProductActivity.class);
        assertEquals(101, product.getIntExtra("pid", 0));
        assertEquals("2", product.getStringExtra("ptype"));
        assertTrue(product.getBooleanExtra("is_presell_plan", false));
        assertEquals(1514764800000L, product.getLongExtra("startDate", 0));

        // The third row and the history link both lead to HistoryProjectActivity.
        tap(tab.rvInvest.getChildAt(2));
        Intent history = started(main, HistoryProjectActivity.class);
        tap(tab.tvHistory);
        started(main, HistoryProjectActivity.class);
    }

    @Test
    public void thePastProjectsListTheProductsWhoseSaleIsOver() throws Exception {
        HistoryProjectActivity history = Robolectric.setupActivity(HistoryProjectActivity.class);
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_list);
        // One served product has its sale over, so exactly one row is expected.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("加油宝1712期", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("募集20000.00元", text(list.getChildAt(0).findViewById(R.id.tv_amount)));
        tap(history.findViewById(R.id.title_leftimageview));
        assertTrue(history.isFinishing());

        // With the server stopped, a freshly opened screen's request fails, which must show the
        // network toast and leave no loading dialog showing.
        server.stop();
        Robolectric.setupActivity(HistoryProjectActivity.class);
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
