/*
 * Robolectric tests that drive the mall screens against a stub server, using AppTestBase helpers
 * such as tap, waitFor, logIn, started and text. Each test builds an activity from an intent with
 * the extras its caller would pass. It waits for asynchronous loads to reach the activity's
 * fields, then checks views, toasts and started intents. Several tests also read server.data
 * afterwards to see what the app stored. The category test walks one screen through paging,
 * re-sorting and a category switch. The others cover the SKU dialog, the share board's coupons and
 * the order confirmation screen.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AddressManageActivity;
import com.talvonex.oil.ui.view.ProductSkuDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A category's goods, a product's SKU, quantity and coupons, and confirming its order. */
public class MallProductTest extends AppTestBase {

    /**
     * Tapping the bar must create classify.popupWindow before its list can be found. The row is
     * then clicked with a null view, and the position doubles as the id.
     */
    private static void pick(MallClassifyActivity classify, View bar, int position) {
        tap(bar);
        ListView choices = (ListView) classify.popupWindow.getContentView().findViewById(R.id.lv_picker);
        choices.performItemClick(null, position, position);
    }

    @Test
    public void aCategoryPagesItsGoodsAndReloadsPageOneForAnotherCategoryOrSortOrder() throws Exception {
        // The title is expected to come from the "name" extra and the goods from the category id
        // in "cid".
        Intent intent = new Intent().setClassName("com.talvonex.oil", MallClassifyActivity.class.getName())
                .putExtra("name", "汽车用品").putExtra("cid", 1);
        MallClassifyActivity classify = Robolectric.buildActivity(MallClassifyActivity.class, intent).setup().get();
        // The first page fills with 10 goods. autoLoadMore returning true means a load started,
        // which adds an eleventh item. The second call returns false because no further load is
        // started.
        waitFor(() -> classify.goodsList.size() == 10);
        assertEquals("汽车用品", classify.titleCentertextview.getText().toString());
        assertTrue(classify.refreshLayout.autoLoadMore());
        waitFor(() -> classify.goodsList.size() == 11);
        assertFalse(classify.refreshLayout.autoLoadMore());

        // Sort row 1 reloads from page one: the list drops back to 10, a different product leads,
        // the bar shows the order's label and the popup closes.
        pick(classify, classify.llSort, 1);
        waitFor(() -> classify.goodsList.size() == 10);
        assertEquals("价格由高到低", classify.tvSort.getText().toString());
        assertEquals("行车记录仪", classify.goodsList.get(0).getName());
        assertFalse(classify.popupWindow.isShowing());
        // After a second sort change, loading more is accepted again and reaches 11. The paging
        // state therefore restarts with each new order.
        pick(classify, classify.llSort, 2);
        waitFor(() -> "汽车香薰".equals(classify.goodsList.get(0).getName()));
        assertTrue(classify.refreshLayout.autoLoadMore());
        waitFor(() -> classify.goodsList.size() == 11);

        // Category row 1 replaces both the goods and the title, leaving a single product.
        pick(classify, classify.llClassify, 1);
        waitFor(() -> classify.goodsList.size() == 1);
        assertEquals("智能手环", classify.goodsList.get(0).getName());
        assertEquals("数码家电", classify.titleCentertextview.getText().toString());
        // The RecyclerView has no size in the test until it is measured (0 means unspecified) and
        // laid out into 320×400. Without this, getChildAt(0) would have no row to tap.
        classify.rvMall.measure(0, 0);
        classify.rvMall.layout(0, 0, 320, 400);
        tap(classify.rvMall.getChildAt(0));
        // Tapping the row opens the product, passing its id 12 as "pid".
        assertEquals(12, shadowOf(classify).getNextStartedActivity().getIntExtra("pid", 0));
    }

    /**
     * Opens the details screen for pid and returns only once goods has been loaded.
     */
    private MallDetailsActivity product(int pid) throws Exception {
        Intent intent = new Intent().setClassName("com.talvonex.oil", MallDetailsActivity.class.getName()).putExtra("pid", pid);
        MallDetailsActivity product = Robolectric.buildActivity(MallDetailsActivity.class, intent).setup().get();
        waitFor(() -> product.goods != null);
        return product;
    }

    @Test
    public void theSkuPicksThePriceAndStockAndKeepsTheQuantityWithinIt() throws Exception {
        logIn("10001");
        MallDetailsActivity product = product(1);
        tap(product.tvBuy);
        // The buy tap shows a ProductSkuDialog, taken here as the latest dialog shown.
        ProductSkuDialog dialog = (ProductSkuDialog) ShadowDialog.getLatestDialog();
        // The info line first asks for the first unpicked attribute, then the next one. Once every
        // attribute is picked, it lists the picked values.
        assertEquals("请选择：颜色", text(dialog.findViewById(R.id.tv_sku_info)));
        View values = dialog.findViewById(R.id.scroll_sku_list);
        // Each value view carries its own text as its tag, so it can be found by that tag.
        tap(values.findViewWithTag("黑色"));
        assertEquals("请选择：尺寸", text(dialog.findViewById(R.id.tv_sku_info)));
        tap(values.findViewWithTag("大号"));
        assertEquals("已选：\"黑色\"　\"大号\"", text(dialog.findViewById(R.id.tv_sku_info)));
        // Black plus large selects one SKU, with price 99 and stock 3. Submit is enabled only once
        // the selection is complete.
        assertEquals("￥99", text(dialog.findViewById(R.id.tv_sku_selling_price)));
        assertEquals("库存：3件", text(dialog.findViewById(R.id.tv_sku_quantity)));
        assertTrue(dialog.findViewById(R.id.btn_submit).isEnabled());

        android.widget.EditText quantity = (android.widget.EditText) dialog.findViewById(R.id.et_sku_quantity_input);
        // Three taps on plus end at 3 and disable plus, so the count stops at the SKU's stock.
        for (int i = 0; i < 3; i++) {
            tap(dialog.findViewById(R.id.btn_sku_quantity_plus));
        }
        assertEquals("3", quantity.getText().toString());
        assertFalse(dialog.findViewById(R.id.btn_sku_quantity_plus).isEnabled());
        // A typed 9 confirmed with Done is clamped back to the stock of 3.
        quantity.setText("9");
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("3", quantity.getText().toString());
        // The quantity is checked again at submit. An empty field and a 4 typed without Done are
        // both refused with toasts. A 2 closes the dialog and starts the order screen with skuId
        // "1-1".
        quantity.setText("");
        tap(dialog.findViewById(R.id.btn_submit));
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());
        quantity.setText("4");
        tap(dialog.findViewById(R.id.btn_submit));
        assertEquals("商品数量超出库存，请修改数量", ShadowToast.getTextOfLatestToast());
        quantity.setText("2");
        tap(dialog.findViewById(R.id.btn_submit));
        assertFalse(dialog.isShowing());
        Intent order = started(product, MallOrderSureActivity.class);
        assertEquals("1-1", order.getStringExtra("skuId"));
        assertEquals(2, order.getIntExtra("quantity", 0));

        // values still points into the first dialog, so the reopened dialog is the same instance
        // and keeps its picks. Tapping the selected size clears it: the stock falls back to 16 and
        // submit is disabled.
        tap(product.tvBuy);
        tap(values.findViewWithTag("大号"));
        assertEquals("请选择：尺寸", text(dialog.findViewById(R.id.tv_sku_info)));
        assertEquals("库存：16件", text(dialog.findViewById(R.id.tv_sku_quantity)));
        assertFalse(dialog.findViewById(R.id.btn_submit).isEnabled());
    }

    /**
     * Content view of the most recent popup window shown anywhere in the application.
     */
    private static View popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theShareBoardsRedPacketDrawsCouponsAndAClaimTheUserMayNotMakeFails() throws Exception {
        // While logged out, the share button leads to LoginActivity.
        MallDetailsActivity product = product(2);
        tap(product.ivShare);
        started(product, LoginActivity.class);
        logIn("10001");
        // For each coupon, the board is reopened and the red packet is tapped. The coupon's id is
        // resolved by name at runtime, and the test waits for that view to appear in the new popup
        // before tapping it.
        for (String coupon : new String[]{"tv_coupon_new", "tv_coupon_old"}) {
            tap(product.ivShare);
            tap(popup().findViewById(R.id.iv_share_coupon));
            int id = product.getResources().getIdentifier(coupon, "id", "com.talvonex.oil");
            waitFor(() -> popup().findViewById(id) != null);
            tap(popup().findViewById(id));
        }
        // Only one toast is shown in all, the failure. The stub's last coupon record gains an
        // activityCouponId and has newUser false.
        waitFor(() -> "领取失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray coupons = server.data.getJSONArray("coupons");
        waitFor(() -> coupons.getJSONObject(coupons.size() - 1).containsKey("activityCouponId"));
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(coupons.getJSONObject(coupons.size() - 1).getBooleanValue("newUser"));
    }

    /**
     * Sets the target class on the given intent itself and returns the started activity.
     */
    private static MallOrderSureActivity open(Intent intent) {
        return Robolectric.buildActivity(MallOrderSureActivity.class, intent.setClassName("com.talvonex.oil", MallOrderSureActivity.class.getName())).setup().get();
    }

    @Test
    public void anOrderTakesTheDefaultOrAPickedAddressAndTheQuantityAndIsStoredWithItsTotal() throws Exception {
        logIn("10001");
        // The price is passed as a long, and maxQuantity 3 caps what the quantity controls allow.
        MallOrderSureActivity sure = open(new Intent().putExtra("pid", 1).putExtra("skuId", "1-1")
                .putExtra("price", 99L).putExtra("quantity", 1).putExtra("maxQuantity", 3));
        // selectedAddress is filled from the user's default address, which hides the add-address
        // row.
        waitFor(() -> sure.selectedAddress != null);
        assertEquals("张三 ", text(sure.findViewById(R.id.tv_name)));
        assertEquals("浙江省杭州市文三路100号", text(sure.findViewById(R.id.tv_address)));
        assertEquals(View.GONE, sure.llAddAddress.getVisibility());
        // Starting from quantity 1, three plus taps stop at the maximum of 3, giving 3 × 99 =
        // 297.00.
        for (int i = 0; i < 3; i++) {
            tap(sure.findViewById(R.id.tv_plus));
        }
        assertEquals("合计：￥297.00", text(sure.findViewById(R.id.tv_total)));
        // 0 confirmed with Done becomes 1 (total 99.00), and 7 becomes the maximum of 3.
        sure.etSkuQuantityInput.setText("0");
        sure.etSkuQuantityInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("合计：￥99.00", text(sure.findViewById(R.id.tv_total)));
        sure.etSkuQuantityInput.setText("7");
        sure.etSkuQuantityInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(3, sure.quantity);

        // The address manager's result is delivered by hand. Position 1 selects the second
        // address, and its name and street replace the default.
        tap(sure.rlAddress);
        Intent pick = started(sure, AddressManageActivity.class);
        shadowOf(sure).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", 1));
        waitFor(() -> "李四 ".equals(text(sure.findViewById(R.id.tv_name))));
        assertEquals("浙江省杭州市上城区延安路200号", text(sure.findViewById(R.id.tv_address)));
        // The 2 is typed without Done and still read at submit: amount 2 × 99 = 198. The order is
        // stored as the fourth entry, with the picked address id 2 and status 1.
        sure.etSkuQuantityInput.setText("2");
        tap(sure.findViewById(R.id.tv_submit));
        JSONArray orders = server.data.getJSONArray("mallOrders");
        waitFor(() -> orders.size() == 4);
        JSONObject order = orders.getJSONObject(3);
        assertEquals(198, order.getIntValue("amount"));
        assertEquals(2, order.getIntValue("addressId"));
        assertEquals(1, order.getIntValue("status"));
        waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sure.isFinishing());

        // User 10002 has no address. The add row shows and opens the form, and submitting without
        // an address gives a toast.
        logIn("10002");
        MallOrderSureActivity noAddress = open(new Intent().putExtra("pid", 1).putExtra("skuId", "1-1"));
        waitFor(() -> noAddress.llAddAddress.getVisibility() == View.VISIBLE);
        tap(noAddress.llAddAddress);
        started(noAddress, AddAddressXiaoyyActivity.class);
        tap(noAddress.findViewById(R.id.tv_submit));
        waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
    }

}
