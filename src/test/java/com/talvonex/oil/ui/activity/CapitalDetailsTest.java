/*
 * Checks paging of the balance movement screen for user 10001 after adding eight movements to the
 * server's data.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The balance's movements, ten a page: a pull up loads the next page until the last, a pull down the first again. */
public class CapitalDetailsTest extends AppTestBase {

    @Test
    public void theMovementsComeAPageAtATimeAndARefreshStartsOver() throws Exception {
        JSONArray flows = server.data.getJSONArray("capitalFlows");
        // With the rows the server already holds for 10001 that makes 13: ten on page one, three
        // on page two, so totalPage is 2.
        for (int i = 0; i < 8; i++) {
            flows.add(new JSONObject().fluentPut("id", 10 + i).fluentPut("uid", "10001").fluentPut("type", "充值")
                    .fluentPut("amount", 100).fluentPut("time", 1520000000000L + i));
        }
        logIn("10001");
        CapitaldetailsActivity details = Robolectric.setupActivity(CapitaldetailsActivity.class);
        waitFor(() -> details.details.size() == 10);
        // Newest first: the last added row, time 1520000000000 + 7, heads the list.
        assertEquals(1520000000007L, details.details.get(0).getTime());
        assertEquals(2, details.totalPage);

        assertTrue(details.refreshLayout.autoLoadMore());
        waitFor(() -> details.details.size() == 13);
        assertEquals("充值", details.details.get(12).getType());
        // Past the last page one more load-more is still accepted but the next is refused, and no
        // rows are added.
        assertTrue(details.refreshLayout.autoLoadMore());
        assertFalse(details.refreshLayout.autoLoadMore());
        assertEquals(13, details.details.size());

        // A refresh reloads page one, replacing the rows and resetting currentPage, so loading
        // more works again.
        assertTrue(details.refreshLayout.autoRefresh());
        waitFor(() -> details.details.size() == 10);
        assertEquals(1, details.currentPage);
        assertTrue(details.refreshLayout.autoLoadMore());
    }
}
