package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's oil-card endpoints: the user's cards (data.oilCards, type 1 Sinopec,
 * 2 PetroChina), the packages by product type (data.packages) and the user's coupons
 * (data.coupons). A card with a recharge plan in data.rechargePlans that has recharged fewer months
 * than it holds cannot be deleted.
 */
class OilCardApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        final JSONArray cards = data.getJSONArray("oilCards");
        server.route("/member/myFuelCard.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject map = new JSONObject();
            map.put("myFuelCardList", Users.rowsOf(cards, p.get("uid")));
            return StubServer.ok(map);
        });
        server.route("/member/addFuelCard.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            String number = p.get("fuelCardNum");
            if (AccountApi.empty(number) || !"1".equals(p.get("type")) && !"2".equals(p.get("type"))) {
                return StubServer.fail("1002", "油卡信息有误");
            }
            synchronized (data) {
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.getJSONObject(i).getString("fuelCardNum").equals(number.trim())) {
                        return StubServer.fail("1001", "油卡已存在");
                    }
                }
                JSONObject card = new JSONObject();
                card.put("id", Users.nextId(cards));
                card.put("uid", p.get("uid"));
                card.put("fuelCardNum", number.trim());
                card.put("type", Integer.parseInt(p.get("type")));
                cards.add(card);
                JSONObject map = new JSONObject();
                map.put("id", card.getIntValue("id"));
                return StubServer.ok(map);
            }
        });
        server.route("/member/deleteFuelCard.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject card = Users.byId(Users.rowsOf(cards, p.get("uid")), p.get("fuelCardId"));
            if (card == null) {
                return StubServer.fail("1001", "油卡不存在");
            }
            for (Object row : data.getJSONArray("rechargePlans")) {
                JSONObject plan = (JSONObject) row;
                if (plan.getIntValue("fuelCardId") == card.getIntValue("id")
                        && plan.getIntValue("rechargedMonths") < plan.getIntValue("months")) {
                    return StubServer.fail("1002", "该油卡有未完成的充值计划");
                }
            }
            cards.remove(card);
            return StubServer.ok(null);
        });
        server.route("/product/getPorductList.dos", p -> {
            JSONArray list = new JSONArray();
            for (Object row : data.getJSONArray("packages")) {
                if (p.get("type") == null || ((JSONObject) row).getString("type").equals(p.get("type"))) {
                    list.add(row);
                }
            }
            JSONObject map = new JSONObject();
            map.put("list", list);
            return StubServer.ok(map);
        });
        // The used and expired coupon tabs read this reply with Gson as a top-level state and
        // couponList; the other screens read success and map.list (or map.couponList).
        server.route("/activity/index.dos", p -> {
            JSONObject reply;
            JSONArray list = new JSONArray();
            if (Users.byUid(data, p.get("uid")) == null) {
                reply = StubServer.fail("9998", "请重新登录");
            } else {
                for (Object row : Users.rowsOf(data.getJSONArray("coupons"), p.get("uid"))) {
                    JSONObject coupon = (JSONObject) row;
                    if ((p.get("status") == null || coupon.getString("status").equals(p.get("status")))
                            && (p.get("type") == null || coupon.getString("type").equals(p.get("type")))) {
                        // Given the amount of a purchase, a coupon whose threshold it does not reach is status 3.
                        if (!AccountApi.empty(p.get("amount")) && coupon.getBigDecimal("enableAmount").compareTo(new java.math.BigDecimal(p.get("amount"))) > 0) {
                            coupon = (JSONObject) coupon.clone();
                            coupon.put("status", 3);
                        }
                        list.add(coupon);
                    }
                }
                JSONObject map = new JSONObject();
                map.put("list", list);
                map.put("couponList", list);
                reply = StubServer.ok(map);
            }
            reply.put("state", reply.getBooleanValue("success") ? 0 : 1);
            reply.put("couponList", list);
            return reply;
        });
    }
}
