package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in server's recharge endpoints. A recharge by SMS code is an order in
 * data.cashInOrders (systemOrders to {uid, amount, code, state}); there is no SMS gateway, the
 * order keeps the code it was sent. Paying it with that code adds the amount to the user's balance.
 * An online-bank order is kept there too and handed to the payment gateway's merchant
 * (data.cashInMerchant). data.maintenance closes the screen with XTWH; data.cashInLimit caps one
 * recharge.
 */
class CashInApi {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

    static void register(final StubServer server) {
        final JSONObject data = server.data;
        final JSONObject orders = data.getJSONObject("cashInOrders");
        server.route("/trade/cashInInfo.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (data.getBooleanValue("maintenance")) {
                return StubServer.fail("XTWH", "系统维护中");
            }
            if (!"1".equals(user.getString("realVerify"))) {
                return StubServer.fail("1002", "未绑定银行卡");
            }
            JSONObject map = new JSONObject();
            map.put("payNum", user.getString("bankCard"));
            map.put("bankMobilePhone", user.getString("bankPhone"));
            return StubServer.ok(map);
        }));
        server.route("/trade/cashInSendMsg.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            BigDecimal amount = amount(p.get("amount"));
            if (amount == null) {
                return StubServer.fail("3002", "请输入正确的充值金额");
            }
            if (amount.compareTo(data.getBigDecimal("cashInLimit")) > 0) {
                return StubServer.fail("3003", "单笔充值不能超过" + data.getBigDecimal("cashInLimit") + "元");
            }
            if (user.getBooleanValue("locked")) {
                return StubServer.fail("1111", "手机号码被锁");
            }
            JSONObject order = order(orders, user, amount);
            order.put("code", AccountApi.newCode());
            JSONObject map = new JSONObject();
            map.put("systemOrders", order.getString("systemOrders"));
            return StubServer.ok(map);
        }));
        server.route("/trade/cashInResendMsg.dos", p -> {
            JSONObject order = unpaid(orders, p);
            if (order == null) {
                return StubServer.fail("1002", "订单不存在");
            }
            order.put("code", AccountApi.newCode());
            return StubServer.ok(null);
        });
        server.route("/trade/cashInVoiceCode.dos", p -> unpaid(orders, p) == null
                ? StubServer.fail("1002", "订单不存在") : StubServer.ok(null));
        server.route("/trade/cashIn.dos", p -> {
            JSONObject order = unpaid(orders, p);
            if (order == null || !order.containsKey("code")) {
                return StubServer.fail("1021", "交易金额有误");
            }
            if (!order.getString("code").equals(p.get("code"))) {
                return StubServer.fail("1003", "验证码错误");
            }
            synchronized (data) {
                JSONObject user = Users.byUid(data, order.getString("uid"));
                user.put("balance", user.getBigDecimal("balance").add(order.getBigDecimal("amount")));
                order.put("state", "paid");
            }
            return StubServer.ok(null);
        });
        server.route("/trade/talvatiaOrder.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            BigDecimal amount = amount(p.get("amount"));
            if (user == null || amount == null) {
                return StubServer.fail(user == null ? "9998" : "3002", "无法下单");
            }
            JSONObject order = order(orders, user, amount);
            JSONObject map = new JSONObject();
            map.put("back_notify_url", "https://m.fuelapp.example/trade/talvatiaNotify.dos");
            map.put("goods_name", "账户充值");
            map.put("mchnt_cd", data.getString("cashInMerchant"));
            map.put("order_amt", amount.movePointRight(2).longValue());
            map.put("order_id", order.getString("systemOrders"));
            map.put("md5", md5(String.join("|", map.getString("mchnt_cd"), map.getString("order_id"),
                    map.getString("order_amt"), map.getString("back_notify_url"), map.getString("goods_name"))));
            return StubServer.ok(map);
        });
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JSONObject order(JSONObject orders, JSONObject user, BigDecimal amount) {
        JSONObject order = new JSONObject();
        order.put("systemOrders", "C" + NEXT.incrementAndGet());
        order.put("uid", user.getString("uid"));
        order.put("amount", amount);
        order.put("state", "unpaid");
        orders.put(order.getString("systemOrders"), order);
        return order;
    }

    /** The request's order when it is the user's and not yet paid. */
    private static JSONObject unpaid(JSONObject orders, java.util.Map<String, String> p) {
        JSONObject order = p.get("systemOrders") == null ? null : orders.getJSONObject(p.get("systemOrders"));
        return order != null && order.getString("uid").equals(p.get("uid")) && "unpaid".equals(order.getString("state"))
                ? order : null;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
