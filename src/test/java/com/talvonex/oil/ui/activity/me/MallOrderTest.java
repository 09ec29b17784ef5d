/*
 * Covers the address book and the mall orders against the fake server. AddressManageActivity sets
 * a default, refuses to delete the default, deletes another address, hands off to
 * AddAddressXiaoyyActivity, whose checks are hit one by one, reloads when a result comes back and
 * returns the picked row. MallOrderActivity lists orders per state tab, and
 * MallOrderDetailsActivity confirms receipt or cancels. The tests change server.data to steer the
 * replies and read it back to check the stored order status.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery addresses, and the mall orders with their actions. */
public class MallOrderTest extends AppTestBase {

    /**
     * Sets the component on the intent, so an empty intent or one taken from
     * getNextStartedActivity launches the given class in the app's package.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClassName("com.talvonex.oil", screen.getName())).setup().get();
    }

    @Test
    public void theAddressesAreMadeDefaultDeletedAddedAndPicked() throws Exception {
        logIn("10001");
        AddressManageActivity manage = open(AddressManageActivity.class, new Intent());
        ListView list = manage.lvAddress;
        waitFor(() -> list.getCount() == 2);
        // measure(0, 0) uses unspecified specs; together with the fixed layout it gives the
        // ListView child views for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        tap(list.getChildAt(1).findViewById(R.id.tv_default));
        waitFor(() -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the second address is made default, the list reloads with it first; waiting for
        // that name at position 0 waits for the reload.
        waitFor(() -> "李四".equals(((com.talvonex.oil.bean.AddressBean) list.getItemAtPosition(0)).getName()));
        // Laid out again because the reload replaced the rows.
        list.layout(0, 0, 320, 400);
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        // Row 0 is now the default, so deleting it is refused, while deleting row 1 succeeds and
        // the count drops to 1.
        waitFor(() -> "默认收货地址不能删除".equals(ShadowToast.getTextOfLatestToast()));
        tap(list.getChildAt(1).findViewById(R.id.tv_delete));
        waitFor(() -> "删除地址成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getCount() == 1);

        tap(manage.findViewById(R.id.tv_add_address));
        Intent add = shadowOf(manage).getNextStartedActivity();
        AddAddressXiaoyyActivity form = open(AddAddressXiaoyyActivity.class, add);
        form.etName.setText("王五");
        tap(form.findViewById(R.id.tv_save));
        // Saving with only a name gives the incomplete-info toast; the '!' in the street address
        // then fails the character check, and without it the save finishes.
        waitFor(() -> "收货信息填写不完整".equals(ShadowToast.getTextOfLatestToast()));
        form.etPhone.setText("13700000007");
        form.etProvince.setText("浙江省");
        form.etCity.setText("宁波市");
        form.etArea.setText("海曙区");
        form.etAddress.setText("中山路1号!");
        tap(form.findViewById(R.id.tv_save));
        waitFor(() -> "地址只能包含中文,数字,字码以及'-'".equals(ShadowToast.getTextOfLatestToast()));
        form.etAddress.setText("中山路1号");
        tap(form.findViewById(R.id.tv_save));
        waitFor(form::isFinishing);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        // Delivering a result, even RESULT_CANCELED, makes the manager reload, now with the added
        // address as a second row.
        shadowOf(manage).receiveResult(add, Activity.RESULT_CANCELED, null);
        waitFor(() -> list.getCount() == 2);
        // Clicking position 1 finishes the manager with that position in its result intent.
        list.performItemClick(null, 1, 1);
        assertTrue(manage.isFinishing());
        assertEquals(1, shadowOf(manage).getResultIntent().getIntExtra("position", 0));
    }

    @Test
    public void anAddressListEmptiedElsewhereShowsNoRowsOnReload() throws Exception {
        logIn("10001");
        AddressManageActivity manage = open(AddressManageActivity.class, new Intent());
        waitFor(() -> manage.lvAddress.getCount() == 2);
        // Clearing the server's addresses before the reload makes the empty-state view show with
        // zero rows.
        server.data.getJSONArray("addresses").clear();
        tap(manage.findViewById(R.id.tv_add_address));
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        waitFor(() -> manage.llNorecord.getVisibility() == View.VISIBLE);
        assertEquals(0, manage.lvAddress.getCount());
    }

    /**
     * Switching the pager and idling the main looper lets the tab's fragment be created; fragments
     * are matched by their orderType argument instead of their list index, since the manager can
     * hold several pages.
     */
    private static RecyclerView orders(MallOrderActivity mall, int tab) throws Exception {
        mall.viewPager.setCurrentItem(tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment page : mall.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.talvonex.oil.ui.fragment.MeMallOrderFragment && page.getArguments().getInt("orderType") == tab) {
                RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.rv_orders);
                waitFor(() -> list.getAdapter().getItemCount() > 0);
                list.measure(0, 0);
                list.layout(0, 0, 320, 400);
                return list;
            }
        }
        // Reached only when no order fragment has that tab's orderType.
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Waits for the action button to become visible before tapping it, then calls confirm for the
     * dialog that follows.
     */
    private static void act(MallOrderDetailsActivity details, int button) throws Exception {
        waitFor(() -> details.findViewById(button).getVisibility() == View.VISIBLE);
        tap(details.findViewById(button));
        confirm();
    }

    @Test
    public void theOrdersAreListedByStateAndAnOrderIsConfirmedOrCancelled() throws Exception {
        logIn("10001");
        MallOrderActivity mall = open(MallOrderActivity.class, new Intent().putExtra("type", 2));
        // Tab 0 lists all three orders, tab 3 only the one shipped order, M1002.
        assertEquals(3, orders(mall, 0).getAdapter().getItemCount());
        RecyclerView shipped = orders(mall, 3);
        assertEquals(1, shipped.getAdapter().getItemCount());
        tap(shipped.getChildAt(0));
        Intent open = shadowOf(mall).getNextStartedActivity();
        assertEquals("M1002", open.getStringExtra("orderId"));
        MallOrderDetailsActivity details = open(MallOrderDetailsActivity.class, open);
        act(details, R.id.tv_confirm);
        waitFor(details::isFinishing);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // M1002 is the second entry of the server's mallOrders, and confirming receipt stores
        // status 4 there.
        assertEquals(4, server.data.getJSONArray("mallOrders").getJSONObject(1).getIntValue("status"));

        MallOrderDetailsActivity unpaid = open(MallOrderDetailsActivity.class, new Intent().putExtra("orderId", "M1001"));
        waitFor(() -> "待付款".equals(text(unpaid.findViewById(R.id.tv_status))));
        // With the stored status changed to 3 the cancel is refused with the server-error toast;
        // restoring 1 lets it go through and stores status 5.
        server.data.getJSONArray("mallOrders").getJSONObject(0).put("status", 3);
        act(unpaid, R.id.tv_cancel);
        waitFor(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        server.data.getJSONArray("mallOrders").getJSONObject(0).put("status", 1);
        act(unpaid, R.id.tv_cancel);
        waitFor(unpaid::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.data.getJSONArray("mallOrders").getJSONObject(0).getIntValue("status"));
    }
}
