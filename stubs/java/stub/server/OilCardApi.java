package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The stand-in server's oil-card endpoints: the user's cards (data.oilCards, type 1 Sinopec,
 * 2 PetroChina), the packages by product type (data.packages) and the user's coupons
 * (data.coupons). A card with a recharge plan in data.rechargePlans that has recharged fewer months
 * than it holds cannot be deleted. The user's orders (data.oilOrders: type 1 oil card top-up or
 * package, 2 phone top-up, 3 a claimed card) are paid from the balance and read back; a phone
 * number's carrier is told by its prefix.
 */
class OilCardApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        final JSONArray cards = data.getJSONArray("oilCards");
        server.route("/member/myFuelCard.dos", Users.loggedIn(data, p -> {
            JSONObject map = new JSONObject();
            map.put("myFuelCardList", Users.rowsOf(cards, p.get("uid")));
            return StubServer.ok(map);
        }));
        server.route("/member/addFuelCard.dos", Users.loggedIn(data, p -> {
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
        }));
        server.route("/member/deleteFuelCard.dos", Users.loggedIn(data, p -> {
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
        }));
        server.route("/product/getPorductList.dos", p -> {
            JSONArray packages = data.getJSONArray("packages");
            JSONObject map = new JSONObject();
            map.put("list", p.get("type") == null ? packages : Users.where(packages, "type", p.get("type")));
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
        server.route("/member/rechargeByFunds.dos", Users.loggedIn(data, p -> pay(data, p, false)));
        server.route("/shop/shopRechargeByFunds.dos", Users.loggedIn(data, p -> pay(data, p, true)));
        server.route("/member/myOrder.dos", Users.loggedIn(data, p -> {
            JSONArray list = new JSONArray();
            for (Object row : Users.rowsOf(data.getJSONArray("oilOrders"), p.get("uid"))) {
                if (((JSONObject) row).getString("type").equals(p.get("type"))) {
                    list.add(0, row);
                }
            }
            JSONObject map = new JSONObject();
            map.put("myOrderList", list);
            return StubServer.ok(map);
        }));
        server.route("/member/orderDetail.dos", Users.loggedIn(data, p -> {
            JSONObject order = Users.byId(Users.rowsOf(data.getJSONArray("oilOrders"), p.get("uid")), p.get("orderId"));
            if (order == null) {
                return StubServer.fail("1001", "订单不存在");
            }
            JSONObject map = new JSONObject();
            map.put("order", order);
            return StubServer.ok(map);
        }));
        // A user claims at most 3 cards in all and one a day.
        server.route("/member/checkBuyFuelCard.dos", Users.loggedIn(data, p -> {
            int total = 0;
            int today = 0;
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            for (Object row : Users.rowsOf(data.getJSONArray("oilOrders"), p.get("uid"))) {
                JSONObject order = (JSONObject) row;
                if (order.getIntValue("type") == 3) {
                    total++;
                    if (day.equals(new SimpleDateFormat("yyyyMMdd").format(new Date(order.getLongValue("createTime"))))) {
                        today++;
                    }
                }
            }
            JSONObject map = new JSONObject();
            map.put("totalCount", total);
            map.put("singleCount", today);
            return StubServer.ok(map);
        }));
        // A number lookup answers in its own form, without success: resultcode 200 and the carrier.
        server.route("/member/phoneNumInfo.dos", Users.loggedIn(data, p -> {
            String phone = p.get("phone") == null ? "" : p.get("phone");
            JSONObject reply = new JSONObject();
            if (!phone.matches("1\\d{10}")) {
                reply.put("resultcode", "201");
                reply.put("reason", "手机号码错误");
                return reply;
            }
            String company = "";
            String[][] prefixes = {{"移动", "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188 198"},
                    {"联通", "130 131 132 145 155 156 166 175 176 185 186"}, {"电信", "133 149 153 173 177 180 181 189 199"}};
            for (String[] carrier : prefixes) {
                if (carrier[1].contains(phone.substring(0, 3))) {
                    company = carrier[0];
                }
            }
            JSONObject result = new JSONObject();
            result.put("company", company);
            reply.put("resultcode", "200");
            reply.put("result", result);
            return reply;
        }));
    }

    /**
     * Pays a package from the balance: its face value (the amount asked, at least the package's
     * amount for all its months) at the package rate, less a usable coupon (id) of the user whose
     * threshold the face value reaches (as the coupon list judges it), and records the order. A
     * monthly package for a card leaves a recharge plan on it; without a card the order claims a new
     * one of the company asked (cardType), sent to the address asked (addressid), else to the user's
     * default one; a phone order tops up number.
     */
    private static JSONObject pay(JSONObject data, Map<String, String> p, boolean phone) {
        JSONObject user = Users.byUid(data, p.get("uid"));
        JSONObject pkg = Users.byId(data.getJSONArray("packages"), p.get("pid"));
        if (pkg == null) {
            return StubServer.fail("9999", "套餐不存在");
        }
        JSONObject card = null;
        if (phone && AccountApi.empty(p.get("number"))) {
            return StubServer.fail("1002", "手机号码有误");
        } else if (!phone && !AccountApi.empty(p.get("fuelCardId"))) {
            card = Users.byId(Users.rowsOf(data.getJSONArray("oilCards"), p.get("uid")), p.get("fuelCardId"));
            if (card == null) {
                return StubServer.fail("1001", "油卡不存在");
            }
        }
        int months = pkg.getIntValue("type") == 1 ? pkg.getIntValue("deadline") : 1;
        BigDecimal face = pkg.getBigDecimal("leastaAmount").multiply(new BigDecimal(months));
        try {
            face = face.max(new BigDecimal(p.get("amount")));
        } catch (RuntimeException noAmount) {
            // the package's own amount
        }
        BigDecimal price = face.multiply(pkg.getBigDecimal("rate"));
        JSONObject coupon = p.get("id") == null ? null : Users.byId(Users.rowsOf(data.getJSONArray("coupons"), p.get("uid")), p.get("id"));
        if (coupon != null && coupon.getIntValue("status") == 0 && coupon.getIntValue("type") == pkg.getIntValue("type")
                && face.compareTo(coupon.getBigDecimal("enableAmount")) >= 0 && months >= coupon.getIntValue("productDeadline")) {
            price = price.subtract(coupon.getBigDecimal("amount"));
        } else {
            coupon = null;
        }
        price = price.setScale(2, RoundingMode.HALF_UP);
        synchronized (data) {
            BigDecimal balance = user.getBigDecimal("balance");
            if (balance.compareTo(price) < 0) {
                return StubServer.fail("1006", "余额不足");
            }
            user.put("balance", balance.subtract(price));
            if (coupon != null) {
                coupon.put("status", 1);
            }
            JSONArray orders = data.getJSONArray("oilOrders");
            JSONObject order = new JSONObject();
            order.put("id", Users.nextId(orders));
            order.put("uid", p.get("uid"));
            order.put("type", phone ? 2 : card == null ? 3 : 1);
            order.put("pid", pkg.getIntValue("id"));
            order.put("productName", pkg.getString("simpleName"));
            order.put("account", phone ? p.get("number") : card == null ? address(data, p.get("uid"), p.get("addressid")) : card.getString("fuelCardNum"));
            order.put("cardType", p.get("cardType"));
            order.put("amount", face);
            order.put("payAmount", price);
            order.put("createTime", System.currentTimeMillis());
            order.put("expressNumber", "");
            orders.add(order);
            if (card != null && pkg.getIntValue("type") == 1) {
                JSONArray plans = data.getJSONArray("rechargePlans");
                JSONObject plan = new JSONObject();
                plan.put("id", Users.nextId(plans));
                plan.put("uid", p.get("uid"));
                plan.put("fuelCardId", card.getIntValue("id"));
                plan.put("pid", pkg.getIntValue("id"));
                plan.put("months", months);
                plan.put("rechargedMonths", 0);
                plans.add(plan);
            }
            JSONObject map = new JSONObject();
            map.put("investId", order.getString("id"));
            return StubServer.ok(map);
        }
    }

    /** The user's address of the id given, else the user's default one. */
    private static String address(JSONObject data, String uid, String id) {
        for (Object row : Users.rowsOf(data.getJSONArray("addresses"), uid)) {
            JSONObject address = (JSONObject) row;
            if (id == null ? address.getIntValue("isDefault") == 1 : address.getString("id").equals(id)) {
                return address.getString("name") + " " + address.getString("phone") + " " + address.getString("provinceName")
                        + address.getString("cityName") + address.getString("areaName") + address.getString("address");
            }
        }
        return "";
    }
}
