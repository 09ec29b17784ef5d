/*
 * Opens the find tab by tapping its label in MainActivity and waits until today's prices and all
 * six list rows are present. row scrolls the list and idles the main looper to get a laid-out row,
 * and opened taps a view and returns the next started intent. The cases check the price marquee,
 * the tool buttons, the goods and media rows, pull to refresh, and the title popup. One case
 * checks the prices for the user's own city when the location permission is granted and the
 * location stub is fed through a system property.
 */
package com.talvonex.oil.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.MainActivity;
import com.talvonex.oil.ui.activity.MallDetailsActivity;
import com.talvonex.oil.ui.activity.NewsActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.activity.find.AtyLocationOil;
import com.talvonex.oil.ui.activity.find.CarBreakXiaoyyActivity;
import com.talvonex.oil.ui.activity.find.OilCityXiaoyyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stub.device.LocationDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find tab (FindFragment), the main screen's third page. */
public class FindTabTest extends AppTestBase {
    /**
     * Set by find and used by opened, so find must run first.
     */
    private MainActivity main;

    private FindFragment find() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        tap(main.findViewById(R.id.tv_find));
        FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Four prices and six rows mark the first load; awaitReplies then lets any reply still
        // under way be handled before the case inspects the screen.
        waitFor(() -> find.oilPrices.size() >= 4 && find.adapter.getItemCount() == 6);
        awaitReplies();
        return find;
    }

    private static View row(FindFragment find, int position) {
        RecyclerView list = (RecyclerView) find.getView().findViewById(R.id.rv_list);
        list.scrollToPosition(position);
        // Idling the main looper runs the layout pass that creates the row's view holder, which
        // the lookup below needs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent opened(View view) {
        tap(view);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysPricesGoodsAndMediaShowAndOpenTheirPagesAndAPullReloadsThem() throws Exception {
        FindFragment find = find();
        // Prices are kept as the server's strings, so 8.8 has no trailing zero.
        assertEquals(Arrays.asList("7.35", "7.82", "8.8", "7.01"), find.oilPrices);
        View top = row(find, 0);
        assertEquals("浙江", text(top, R.id.tv_city_name));
        android.view.ViewGroup marquee = (android.view.ViewGroup) top.findViewById(R.id.marqueeView);
        assertEquals("92号汽油", text(marquee.getChildAt(0), R.id.tv_oil_type));
        // The shown price adds /L after the number.
        assertEquals("7.35/L", text(marquee.getChildAt(0), R.id.tv_oil_price));
        assertEquals("0号柴油", text(marquee.getChildAt(3), R.id.tv_oil_type));
        Intent city = opened(marquee.getChildAt(0));
        assertEquals(OilCityXiaoyyActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("浙江", city.getStringExtra("city"));
        assertEquals(AtyLocationOil.class.getName(), opened(top.findViewById(R.id.ib_find_gasstation)).getComponent().getClassName());
        assertEquals(CarBreakXiaoyyActivity.class.getName(), opened(top.findViewById(R.id.ib_find_peccancy)).getComponent().getClassName());

        Intent goods = opened(row(find, 2).findViewById(R.id.iv_goods_6));
        assertEquals(MallDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The sixth goods image opens goods 5, a number taken from its location.
        assertEquals(5, goods.getIntExtra("pid", 0));
        assertTrue(text(row(find, 4), R.id.tv_title).startsWith("媒体聚焦互联网加油新方式"));
        Intent media = opened(row(find, 4));
        assertEquals(WebViewActivity.class.getName(), media.getComponent().getClassName());
        // A media row opens its notice page with the app flag added to the address.
        assertEquals("http://m.oilmall.example/noticeDetail?id=202&app=true", media.getStringExtra("URL"));

        assertTrue(find.refreshLayout.autoRefresh());
        // A refresh adds a second set of four prices, giving eight, while the row count stays at
        // six.
        waitFor(() -> find.oilPrices.size() == 8 && find.refreshLayout.getState() == RefreshState.None);
        assertEquals(6, find.adapter.getItemCount());
    }

    /** A goods location with a parameter after the id opens that goods, a short one without a number goods 0; a row cut to one goods keeps the grid. */
    @Test
    public void goodsLocationsWithMoreParametersOrNoNumberAndARowOfOneGoods() throws Exception {
        com.alibaba.fastjson.JSONObject goods = server.data.getJSONObject("findGoods");
        // A parameter after the id is ignored, so the goods opened is 7.
        goods.getJSONArray("trendgood").getJSONObject(0).put("location", "http://m.oilmall.example/goods?id=7&from=find");
        goods.getJSONArray("trendgood").getJSONObject(1).put("location", "sale");
        FindFragment find = find();
        assertEquals(7, opened(row(find, 2).findViewById(R.id.iv_goods_1)).getIntExtra("pid", 0));
        // The default of -1 shows the extra is set to 0, not left out.
        assertEquals(0, opened(row(find, 2).findViewById(R.id.iv_goods_2)).getIntExtra("pid", -1));
        goods.getJSONArray("cargood").remove(1);
        assertTrue(find.refreshLayout.autoRefresh());
        waitFor(() -> find.oilPrices.size() == 8 && find.refreshLayout.getState() == RefreshState.None);
        awaitReplies();
        // After the refresh, the fifth image still opens goods 4 even though the second row lost
        // an entry.
        assertEquals(4, opened(row(find, 2).findViewById(R.id.iv_goods_5)).getIntExtra("pid", 0));
    }

    @Test
    public void theTitlesPopupDimsTheScreenClosesAndLeadsToTheMessageCentre() throws Exception {
        FindFragment find = find();
        View title = find.getView().findViewById(R.id.title_righttextview);
        tap(title);
        assertTrue(find.popupWindow.isShowing());
        // The popup dims the window to half alpha, and closing it restores full alpha.
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0);
        tap(find.popupWindow.getContentView().findViewById(R.id.tv_pop_cancel));
        assertFalse(find.popupWindow.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0);
        tap(title);
        // Tapping the area outside the panel closes it as the cancel button does.
        tap(find.popupWindow.getContentView().findViewById(R.id.v_pop_outside));
        assertFalse(find.popupWindow.isShowing());
        tap(title);
        assertEquals(NewsActivity.class.getName(), opened(find.popupWindow.getContentView().findViewById(R.id.tv_pop_news)).getComponent().getClassName());
        // Choosing the message centre also closes the popup.
        assertFalse(find.popupWindow.isShowing());
    }

    @Test
    public void withTheLocationPermissionThePricesAreTheUsersCitys() throws Exception {
        // Both the permission and the property must be set before find builds the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty(LocationDevice.PROPERTY, "31.2304,121.4737,上海,上海市黄浦区人民大道200号");
        try {
            FindFragment find = find();
            waitFor(() -> find.oilPrices.size() == 8);
            // The city's prices arrive on top of the default four, giving eight, and containsAll
            // checks that the city's four are among them.
            assertTrue(find.oilPrices.containsAll(Arrays.asList("7.31", "7.78", "8.76", "6.98")));
            assertEquals("上海", text(row(find, 0), R.id.tv_city_name));
        } finally {
            // The property is cleared in finally so that later cases see no location.
            System.clearProperty(LocationDevice.PROPERTY);
        }
    }
}
