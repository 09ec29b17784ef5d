/*
 * Tests the mall home list and its ways to a product. The list holds six section rows first
 * (banner, categories, two headers, middle banners, curated goods) and then one card per good. The
 * goods arrive 10 per page, 14 in all, and a refresh starts again from the first page. row scrolls
 * the list and lets the main looper run so that the holder is bound before it is read. The detail
 * screen is built from the intent the home screen started.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.fragment.Mallfragment;
import com.talvonex.oil.ui.activity.me.CallCenterXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MallOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall home: its sections and goods pages, its menu, and the ways to a product. */
public class MallHomeTest extends AppTestBase {

    /** The row of the adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Without scrolling and idling, the holder for a position off screen is not bound, and the
        // lookup returns null.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private MallHomeActivity open() throws Exception {
        MallHomeActivity mall = Robolectric.setupActivity(MallHomeActivity.class);
        // The first page of goods holds 10 goods.
        waitFor(() -> mall.goodsList.size() == 10);
        return mall;
    }

    @Test
    public void theHomeShowsItsSectionsAndPagesTheGoodsUntilNoneIsLeft() throws Exception {
        MallHomeActivity mall = open();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.rv_home);
        assertEquals(2, ((RollPagerView) row(list, 0)).getViewPager().getAdapter().getCount());
        assertEquals(6, ((RecyclerView) row(list, 1)).getAdapter().getItemCount());
        assertEquals("#发现好货,探索新生活#", text(row(list, 2).findViewById(R.id.tv_ashomepagerheader_type)));
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.ib_package_2).getVisibility());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.iv_goods_7).getVisibility());
        assertEquals("#热门全攻略,跟榜够好物#", text(row(list, 5).findViewById(R.id.tv_ashomepagerheader_type)));
        View card = row(list, 6);
        assertEquals("车载手机支架", text(card.findViewById(R.id.tv_name)));
        assertEquals("￥89.00", text(card.findViewById(R.id.tv_price)));
        TextView market = (TextView) card.findViewById(R.id.tv_number);
        assertEquals("￥129.00", market.getText().toString());
        // The market price is drawn struck through.
        assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        assertTrue(mall.refreshLayout.autoRefresh());
        waitFor(() -> mall.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(10, mall.goodsList.size());
        // 6 section rows + 10 goods = 16 items.
        assertEquals(16, list.getAdapter().getItemCount());
        assertTrue(mall.refreshLayout.autoLoadMore());
        waitFor(() -> mall.goodsList.size() == 14);
        // The second page adds the last 4 goods: 6 + 14 = 20.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("洗车水枪", text(row(list, 16).findViewById(R.id.tv_name)));
        // With all 14 goods loaded, load-more no longer starts.
        assertFalse(mall.refreshLayout.autoLoadMore());
        assertTrue(mall.refreshLayout.autoRefresh());
        // A refresh goes back to the first 10 goods, and paging then works again.
        waitFor(() -> mall.goodsList.size() == 10 && mall.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertTrue(mall.refreshLayout.autoLoadMore());
        waitFor(() -> mall.goodsList.size() == 14);
    }

    /** The mall as a page (Mallfragment): its goods, or their failure, coming after it is left are dropped. */
    @Test
    public void theMallPageLeftBeforeItsGoodsComeDropsThem() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first pass removes the page while its goods reply is normal. The second pass does
        // the same with a reply that fails. The test passes if neither late reply throws.
        for (int i = 0; i < 2; i++) {
            Mallfragment page = new Mallfragment();
            main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, page).commitNow();
            main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
            awaitReplies();
            server.route("/shop/index.dos", p -> null);
        }
    }

    @Test
    public void theMenuOpensTheOrdersAfterALoginAndTheCustomerService() throws Exception {
        MallHomeActivity mall = open();
        tap(mall.titleRightimageview);
        assertTrue(mall.popupWindow.isShowing());
        View menu = mall.popupWindow.getContentView();
        tap(menu.findViewById(R.id.tv_order));
        // The orders entry sends a visitor to the login screen first.
        started(mall, LoginActivity.class);
        logIn("10001");
        tap(menu.findViewById(R.id.tv_order));
        Intent orders = started(mall, MallOrderActivity.class);
        // The orders screen is opened with type 2.
        assertEquals(2, orders.getIntExtra("type", 0));
        tap(menu.findViewById(R.id.tv_about));
        started(mall, CallCenterXiaoyyActivity.class);
    }

    @Test
    public void aBannerACuratedSlotAndAGoodsCardOpenTheirProduct() throws Exception {
        MallHomeActivity mall = open();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.rv_home);
        RollPagerView banner = (RollPagerView) row(list, 0);
        banner.performClick();
        // The first banner's location carries id 1, so the started screen gets pid 1.
        assertEquals(1, shadowOf(mall).getNextStartedActivity().getIntExtra("pid", 0));
        banner.getViewPager().setCurrentItem(1);
        banner.performClick();
        Intent register = started(mall, WebViewActivity.class);
        // The second banner opens the web screen, which receives its HTM extra.
        assertEquals("立即注册", register.getStringExtra("HTM"));
        tap(row(list, 4).findViewById(R.id.iv_goods_3));
        assertEquals(3, shadowOf(mall).getNextStartedActivity().getIntExtra("pid", 0));
        // Position 7 is the second goods card, with pid 2.
        tap(row(list, 7));
        Intent details = started(mall, MallDetailsActivity.class);
        assertEquals(2, details.getIntExtra("pid", 0));

        MallDetailsActivity product = Robolectric.buildActivity(MallDetailsActivity.class, details).setup().get();
        waitFor(() -> product.goods != null);
        assertEquals("行车记录仪", product.tvName.getText().toString());
        assertEquals("￥399.00", product.tvPrice.getText().toString());
        assertEquals("库存：20件", product.tvStock.getText().toString());
        // The product screen adds one view per picture, two for this good.
        assertEquals(2, product.llPics.getChildCount());
    }

    /** Locations with a parameter after the id open their product; ones without an id open no product; two middle banners, no row. */
    @Test
    public void locationsWithMoreParametersOrWithoutAnIdAndTwoMiddleBanners() throws Exception {
        // Locations with an extra parameter after the id, locations with no id, and an empty
        // location are all mixed here. The middle section starts with three banners.
        com.alibaba.fastjson.JSONObject map = com.alibaba.fastjson.JSON.parseObject("{category:[],good:[],"
                + "banner:[{title:'车载',location:'http://m.oilmall.example/goods?id=1&from=banner'},{title:'指南',location:'http://m.oilmall.example/guide'}],"
                + "bannerMiddle:[{location:'http://m.oilmall.example/goods?id=2&from=mall'},{location:'http://m.oilmall.example/sale'},{location:''}],"
                + "newgood:[{location:'http://m.oilmall.example/goods?id=3&from=hot'},{location:'http://m.oilmall.example/sale'}]}");
        server.route("/shop/index.dos", p -> stub.server.StubServer.ok(map));
        MallHomeActivity mall = Robolectric.setupActivity(MallHomeActivity.class);
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.rv_home);
        waitFor(() -> ((RollPagerView) row(list, 0)).getViewPager().getAdapter() != null);
        RollPagerView banner = (RollPagerView) row(list, 0);
        banner.performClick();
        assertEquals(1, started(mall, MallDetailsActivity.class).getIntExtra("pid", 0));
        banner.getViewPager().setCurrentItem(1);
        banner.performClick();
        started(mall, WebViewActivity.class);
        tap(row(list, 3).findViewById(R.id.ib_mall_1));
        // The id is still read when another parameter follows it.
        assertEquals(2, started(mall, MallDetailsActivity.class).getIntExtra("pid", 0));
        tap(row(list, 3).findViewById(R.id.ib_package_1));
        // A middle banner without an id starts no screen.
        assertNull(shadowOf(mall).getNextStartedActivity());
        tap(row(list, 4).findViewById(R.id.iv_goods_1));
        assertEquals(3, started(mall, MallDetailsActivity.class).getIntExtra("pid", 0));
        tap(row(list, 4).findViewById(R.id.iv_goods_2));
        // A curated slot without an id still opens the product screen, but with pid 0, which the
        // default of −1 tells apart from a missing extra.
        assertEquals(0, started(mall, MallDetailsActivity.class).getIntExtra("pid", -1));

        // Dropping the empty location leaves two middle banners, and their row must still bind
        // after the refresh.
        map.getJSONArray("bannerMiddle").remove(2);
        assertTrue(mall.refreshLayout.autoRefresh());
        waitFor(() -> mall.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        row(list, 3);
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() throws Exception {
        Intent intent = new Intent().putExtra("pid", 99);
        // Pid 99 is unknown to the server, so the screen shows the server's message and keeps
        // goods null.
        MallDetailsActivity product = Robolectric.buildActivity(MallDetailsActivity.class, intent.setClassName("com.talvonex.oil", MallDetailsActivity.class.getName())).setup().get();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, product.goods);
    }
}
