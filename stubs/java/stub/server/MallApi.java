package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's mall endpoints: the user's delivery addresses (data.addresses), listed
 * with the default one (isDefault 1) first. A user's first address becomes the default; the
 * default one cannot be deleted. The goods (data.mallGoods), their categories, banners and the
 * curated goods (hot) come from the seed; a goods without SKUs in the seed has one standard SKU
 * of its price and stock. Orders (data.mallOrders) are kept per user: status 1 unpaid, 2 paid,
 * 3 shipped, 4 received, 5 cancelled; an order costs its SKU's price times the quantity. The
 * activity coupons (data.mallActivityCoupons) are drawn at random, one for new users (no mall
 * order yet) and one for the others, and a claimed one joins the user's coupons.
 */
class MallApi {
    private static final String[] ADDRESS_FIELDS = {"name", "phone", "provinceName", "cityName", "areaName", "address"};

    private static final String IMAGE = "http://m.fuelshop.example/img/ad.png";
    private static final String[] STATUS_ACTIONS = {"", "12", "3"};
    private static final Random RANDOM = new Random();

    static void register(final StubServer server) {
        final JSONObject data = server.data;
        final JSONArray addresses = data.getJSONArray("addresses");
        final JSONArray goods = data.getJSONArray("mallGoods");
        final JSONArray orders = data.getJSONArray("mallOrders");
        server.route("/shop/index.dos", p -> {
            JSONArray good = slice(goods, p);
            JSONArray newgood = new JSONArray();
            for (Object row : goods) {
                if (((JSONObject) row).getBooleanValue("hot")) {
                    newgood.add(banner(row, "goods"));
                }
            }
            JSONObject map = new JSONObject();
            map.put("category", data.getJSONArray("mallCategories"));
            map.put("good", good);
            map.put("bannerMiddle", data.getJSONArray("mallMiddleBanners"));
            map.put("banner", data.getJSONArray("mallBanners"));
            map.put("newgood", newgood);
            // The mall tab reads this reply with Gson: state, the first banner as advertList, goodsList.
            JSONObject reply = StubServer.ok(map);
            JSONObject advert = new JSONObject();
            advert.put("imgsrc", data.getJSONArray("mallBanners").getJSONObject(0).getString("imgUrl"));
            advert.put("path", data.getJSONArray("mallBanners").getJSONObject(0).getString("location"));
            reply.put("state", 0);
            reply.put("advertList", advert);
            reply.put("goodsList", good);
            return reply;
        });
        server.route("/shop/hotList.dos", p -> {
            JSONArray middlebanner = new JSONArray();
            for (Object row : data.getJSONArray("mallCategories")) {
                middlebanner.add(banner(row, "classify"));
            }
            JSONObject map = new JSONObject();
            map.put("middlebanner", middlebanner);
            return StubServer.ok(map);
        });
        server.route("/shop/classify.dos", p -> {
            List<Object> list = new ArrayList<>();
            for (Object row : goods) {
                if (StartApi.parse(p.get("cid"), 0) == 0 || ((JSONObject) row).getString("cid").equals(p.get("cid"))) {
                    list.add(row);
                }
            }
            int sort = StartApi.parse(p.get("sortType"), 0);
            if (sort > 0) {
                list.sort(Comparator.comparingDouble(row -> (sort == 1 ? -1 : 1) * ((JSONObject) row).getDoubleValue("retailPrice")));
            }
            JSONObject map = new JSONObject();
            map.put("category", data.getJSONArray("mallCategories"));
            map.put("goodList", slice(new JSONArray(list), p));
            return StubServer.ok(map);
        });
        server.route("/shop/goodsDetail.dos", p -> {
            JSONObject row = Users.byId(goods, p.get("id"));
            if (row == null) {
                return StubServer.fail("1001", "商品不存在");
            }
            JSONObject detail = new JSONObject(new LinkedHashMap<>(row));
            detail.put("skus", skus(row));
            int stock = 0;
            for (Object sku : detail.getJSONArray("skus")) {
                stock += ((JSONObject) sku).getIntValue("stockQuantity");
            }
            detail.put("stockQuantity", stock);
            detail.put("mainImage", IMAGE);
            detail.put("pics", Arrays.asList(IMAGE, IMAGE));
            JSONObject map = new JSONObject();
            map.put("goods", detail);
            return StubServer.ok(map);
        });
        server.route("/shop/submitOrder.dos", Users.loggedIn(data, p -> {
            JSONObject row = Users.byId(goods, p.get("pid"));
            if (row == null) {
                return StubServer.fail("1001", "商品不存在");
            }
            JSONArray skus = skus(row);
            JSONObject sku = Users.byId(skus, p.get("skuId"));
            if (sku == null) {
                return StubServer.fail("1002", "商品规格不存在");
            }
            if (Users.byId(Users.rowsOf(addresses, p.get("uid")), p.get("addressId")) == null) {
                return StubServer.fail("1003", "请选择收货地址");
            }
            int number = StartApi.parse(p.get("number"), 0);
            synchronized (data) {
                if (number < 1 || number > sku.getIntValue("stockQuantity")) {
                    return StubServer.fail("1004", "库存不足");
                }
                sku.put("stockQuantity", sku.getIntValue("stockQuantity") - number);
                row.put("skus", skus);
                JSONObject order = new JSONObject();
                order.put("orderid", "M" + (1001 + orders.size()));
                order.put("uid", p.get("uid"));
                order.put("pid", row.getIntValue("id"));
                order.put("skuId", sku.getString("id"));
                order.put("goodname", row.getString("name"));
                order.put("number", number);
                order.put("retail_price", sku.getLongValue("sellingPrice"));
                order.put("amount", sku.getLongValue("sellingPrice") * number);
                order.put("status", 1);
                order.put("addressId", StartApi.parse(p.get("addressId"), 0));
                orders.add(order);
                JSONObject map = new JSONObject();
                map.put("orderId", order.getString("orderid"));
                map.put("totalCount", order.getLongValue("amount"));
                map.put("singleCount", order.getLongValue("retail_price"));
                return StubServer.ok(map);
            }
        }));
        server.route("/shop/orderList.dos", Users.loggedIn(data, p -> {
            JSONArray orderList = new JSONArray();
            for (Object row : Users.rowsOf(orders, p.get("uid"))) {
                if (StartApi.parse(p.get("status"), 0) == 0 || ((JSONObject) row).getString("status").equals(p.get("status"))) {
                    orderList.add(0, withImage((JSONObject) row));
                }
            }
            JSONObject map = new JSONObject();
            map.put("orderList", orderList);
            return StubServer.ok(map);
        }));
        server.route("/shop/orderDetail.dos", Users.loggedIn(data, p -> {
            JSONObject order = order(orders, p);
            if (order == null) {
                return StubServer.fail("9999", "订单不存在");
            }
            JSONObject detail = withImage(order);
            detail.put("address", Users.byId(addresses, order.getString("addressId")));
            JSONObject map = new JSONObject();
            map.put("order", detail);
            return StubServer.ok(map);
        }));
        // type 1 cancels an unpaid or paid order, type 2 confirms a shipped one as received.
        server.route("/shop/editOrder.dos", Users.loggedIn(data, p -> {
            int type = StartApi.parse(p.get("type"), 0);
            synchronized (data) {
                JSONObject order = order(orders, p);
                if (order == null || type < 1 || type > 2) {
                    return StubServer.fail("9999", "订单不存在");
                }
                if (!STATUS_ACTIONS[type].contains(order.getString("status"))) {
                    return StubServer.fail("1001", "订单状态已变更");
                }
                order.put("status", type == 1 ? 5 : 4);
                return StubServer.ok(null);
            }
        }));
        server.route("/activity/getRandomCouponByProductId.dos", Users.loggedIn(data, p -> {
            if (Users.byId(goods, p.get("id")) == null) {
                return StubServer.fail("1001", "商品不存在");
            }
            JSONObject map = new JSONObject();
            for (boolean newUser : new boolean[]{true, false}) {
                List<Object> kind = new ArrayList<>();
                for (Object row : data.getJSONArray("mallActivityCoupons")) {
                    if (((JSONObject) row).getBooleanValue("newUser") == newUser) {
                        kind.add(row);
                    }
                }
                map.put(newUser ? "newActivityCoupon" : "oldActivityCoupon", kind.get(RANDOM.nextInt(kind.size())));
            }
            return StubServer.ok(map);
        }));
        server.route("/activity/receiveActivityCoupon.dos", Users.loggedIn(data, p -> {
            JSONObject template = Users.byId(data.getJSONArray("mallActivityCoupons"), p.get("id"));
            if (template == null) {
                return StubServer.fail("1001", "优惠券不存在");
            }
            JSONArray coupons = data.getJSONArray("coupons");
            synchronized (data) {
                if (template.getBooleanValue("newUser") && !Users.rowsOf(orders, p.get("uid")).isEmpty()) {
                    return StubServer.fail("1002", "仅限新用户领取");
                }
                for (Object row : Users.rowsOf(coupons, p.get("uid"))) {
                    if (template.getString("id").equals(((JSONObject) row).getString("activityCouponId"))) {
                        return StubServer.fail("1003", "已领取过该优惠券");
                    }
                }
                JSONObject coupon = new JSONObject(new LinkedHashMap<>(template));
                coupon.remove("newUser");
                coupon.put("activityCouponId", template.getIntValue("id"));
                coupon.put("id", Users.nextId(coupons));
                coupon.put("uid", p.get("uid"));
                coupon.put("status", 0);
                coupons.add(coupon);
            }
            return StubServer.ok(null);
        }));
        server.route("/activity/shareProduct.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            user.put("mallShares", user.getIntValue("mallShares") + 1);
            return StubServer.ok(null);
        }));
        server.route("/member/addressList.dos", Users.loggedIn(data, p -> {
            JSONArray addrlist = new JSONArray();
            for (Object row : Users.rowsOf(addresses, p.get("uid"))) {
                addrlist.add(((JSONObject) row).getIntValue("isDefault") == 1 ? 0 : addrlist.size(), row);
            }
            JSONObject map = new JSONObject();
            map.put("addrlist", addrlist);
            return StubServer.ok(map);
        }));
        server.route("/member/addAddress.dos", Users.loggedIn(data, p -> {
            for (String field : ADDRESS_FIELDS) {
                if (AccountApi.empty(p.get(field))) {
                    return StubServer.fail("1003", "收货信息填写不完整");
                }
            }
            if (!p.get("address").matches("[\\u4e00-\\u9fa5A-Za-z0-9-]+")) {
                return StubServer.fail("1001", "地址只能包含中文,数字,字码以及'-'");
            }
            synchronized (data) {
                JSONArray mine = Users.rowsOf(addresses, p.get("uid"));
                JSONObject address = new JSONObject();
                address.put("id", Users.nextId(addresses));
                address.put("uid", p.get("uid"));
                for (String field : ADDRESS_FIELDS) {
                    address.put(field, p.get(field));
                }
                for (Object row : mine) {
                    boolean same = true;
                    for (String field : ADDRESS_FIELDS) {
                        same &= address.getString(field).equals(((JSONObject) row).getString(field));
                    }
                    if (same) {
                        return StubServer.fail("1004", "收货信息已存在");
                    }
                }
                address.put("isDefault", mine.isEmpty() ? 1 : 0);
                addresses.add(address);
            }
            return StubServer.ok(null);
        }));
        server.route("/member/deleteAddress.dos", Users.loggedIn(data, p -> {
            JSONObject address = Users.byId(Users.rowsOf(addresses, p.get("uid")), p.get("addressId"));
            if (address == null) {
                return StubServer.fail("9999", "地址不存在");
            }
            if (address.getIntValue("isDefault") == 1) {
                return StubServer.fail("1001", "默认收货地址不能删除");
            }
            addresses.remove(address);
            return StubServer.ok(null);
        }));
        server.route("/member/setDefaultAddress.dos", Users.loggedIn(data, p -> {
            JSONObject address = Users.byId(Users.rowsOf(addresses, p.get("uid")), p.get("addressId"));
            if (address == null) {
                return StubServer.fail("9999", "地址不存在");
            }
            for (Object row : Users.rowsOf(addresses, p.get("uid"))) {
                ((JSONObject) row).put("isDefault", row == address ? 1 : 0);
            }
            return StubServer.ok(null);
        }));
    }

    /** The page of rows that page (from 1) and rows (10 when not given) name. */
    private static JSONArray slice(JSONArray rows, Map<String, String> p) {
        int size = Math.max(1, StartApi.parse(p.get("rows"), 10));
        int from = Math.min(rows.size(), (Math.max(1, StartApi.parse(p.get("page"), 1)) - 1) * size);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A picture linking to the row's page (goods or classify) by its id. */
    private static JSONObject banner(Object row, String page) {
        JSONObject banner = new JSONObject();
        banner.put("imgUrl", IMAGE);
        banner.put("title", ((JSONObject) row).getString("name"));
        banner.put("location", "http://m.oilmall.example/" + page + "?id=" + ((JSONObject) row).getString("id"));
        return banner;
    }

    /** The goods' SKUs: the seed's, or one standard SKU of its price and stock. */
    private static JSONArray skus(JSONObject row) {
        if (row.getJSONArray("skus") != null) {
            return row.getJSONArray("skus");
        }
        JSONObject attribute = new JSONObject();
        attribute.put("key", "规格");
        attribute.put("value", "标准");
        JSONObject sku = new JSONObject();
        sku.put("id", row.getString("id") + "-1");
        sku.put("attributes", Arrays.asList(attribute));
        sku.put("sellingPrice", row.getLongValue("retailPrice"));
        sku.put("stockQuantity", row.getIntValue("stock"));
        return new JSONArray(Arrays.asList(sku));
    }

    /** The user's order that the request names. */
    private static JSONObject order(JSONArray orders, Map<String, String> p) {
        return Users.find(Users.rowsOf(orders, p.get("uid")), "orderid", p.get("orderId"));
    }

    private static JSONObject withImage(JSONObject order) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(order));
        row.put("images", IMAGE);
        return row;
    }
}
