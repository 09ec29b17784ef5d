/*
 * Walks OrderActivity's pager tabs for account 10001. The first tab's row opens
 * MyOrderDetailsActivity, the claim tab's row opens MyOilCardBuyDetailsActivity, whose copy button
 * puts the express number on the clipboard, and the title's right text opens OilCardOrderActivity.
 * Account 10002 has no orders, so the first tab shows its empty view, whose button starts
 * AtyOilSlow.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.AtyOilSlow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a tab's rows open their details, a claim's express number copies, an empty list goes to top up. */
public class OrderTest extends AppTestBase {
    /**
     * Selecting the tab and idling the main looper lets the ViewPager attach its fragment; the
     * fragment list index is taken to match the tab index.
     */
    private static View page(OrderActivity orders, int index) {
        orders.viewPager.setCurrentItem(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return orders.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void aRowOpensItsOrderAndAClaimsExpressNumberCopies() throws Exception {
        logIn("10001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView oil = (RecyclerView) page(orders, 0).findViewById(R.id.rv_list);
        waitFor(() -> oil.getChildCount() == 1);
        tap(oil.getChildAt(0));
        Intent details = shadowOf(orders).getNextStartedActivityForResult().intent;
        // orderId is passed as a string, here 1.
        assertEquals("1", details.getStringExtra("orderId"));
        MyOrderDetailsActivity order = Robolectric.buildActivity(MyOrderDetailsActivity.class, details).setup().get();
        // Waits until the paid amount has loaded, then checks the product name of the same order.
        waitFor(() -> text(order.findViewById(R.id.tv_order_pay)).equals("¥490.00"));
        assertEquals("直充500元", text(order.findViewById(R.id.tv_order_name)));

        RecyclerView claims = (RecyclerView) page(orders, 2).findViewById(R.id.rv_list);
        waitFor(() -> claims.getChildCount() == 1);
        tap(claims.getChildAt(0));
        Intent claim = shadowOf(orders).getNextStartedActivity();
        MyOilCardBuyDetailsActivity buy = Robolectric.buildActivity(MyOilCardBuyDetailsActivity.class, claim).setup().get();
        waitFor(() -> text(buy.findViewById(R.id.tv_express_number)).equals("SF1234567890"));
        tap(buy.findViewById(R.id.bt_copy));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The clipboard's primary clip must hold the express number itself.
        assertEquals("SF1234567890", ((ClipboardManager) buy.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        tap(orders.findViewById(R.id.title_righttextview));
        OilCardOrderActivity all = Robolectric.buildActivity(OilCardOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // The full order list loads one order for this account.
        waitFor(() -> all.orderList.size() == 1);
    }

    @Test
    public void anEmptyOrderListsButtonGoesToTopUp() throws Exception {
        logIn("10002");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View oil = page(orders, 0);
        // The empty view shows only once the load has returned no rows.
        waitFor(() -> oil.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        tap(oil.findViewById(R.id.bt_go));
        started(orders, AtyOilSlow.class);
    }
}
