package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in server's investment endpoints: the trade password, kept on the user as tradePwd
 * (six digits). It is set once, then checked, and changed only with the old one. The products
 * (data.products: status 1 on sale, 2 past; rates in percent a year, deadline in months), the
 * users' investments (data.investments: type 1 held, 2 repaid) and the movements of their balance
 * (data.capitalFlows). An investment takes the amount from the balance, after the bank part (a
 * recharge order of CashInApi, confirmed by its code) is added to it; it lowers what is left of the
 * product, uses the coupon (type 3, its amount added to the income) and, when it buys the whole
 * rest of a product in round-off (surplusAmount at most roundOffLimit), pays roundOffMoney.
 */
class InvestApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/setTradePwd.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user.containsKey("tradePwd")) {
                return StubServer.fail("1004", "交易密码已设置");
            }
            return newTradePwd(user, p.get("tradePwd"));
        }));
        server.route("/member/checkTradePwd.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            JSONObject wrong = tradePwdError(user, p.get("tradePwd"));
            return wrong != null ? wrong : StubServer.ok(null);
        }));
        server.route("/member/modifyTradePwd.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            JSONObject wrong = tradePwdError(user, p.get("oldTradePwd"));
            return wrong != null ? wrong : newTradePwd(user, p.get("tradePwd"));
        }));
        final JSONArray products = data.getJSONArray("products");
        final JSONArray investments = data.getJSONArray("investments");
        server.route("/product/investList.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("isSellingList", StartApi.page(Users.where(products, "status", p.get("status")), p).get("rows"));
            map.put("willSellList", new JSONArray());
            return StubServer.ok(map);
        });
        server.route("/product/historyList.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("page", StartApi.page(Users.where(products, "status", "2"), p));
            return StubServer.ok(map);
        });
        server.route("/product/productDetail.dos", p -> {
            JSONObject product = Users.byId(products, p.get("pid"));
            JSONObject user = p.containsKey("uid") ? Users.byUid(data, p.get("uid")) : null;
            if (p.containsKey("uid") && user == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            if (product == null) {
                return StubServer.fail("1001", "项目不存在");
            }
            JSONArray coupons = new JSONArray();
            for (Object row : user == null ? new JSONArray() : Users.rowsOf(data.getJSONArray("coupons"), user.getString("uid"))) {
                JSONObject coupon = (JSONObject) row;
                if (coupon.getIntValue("status") == 0 && coupon.getIntValue("type") == 3
                        && coupon.getIntValue("productDeadline") <= product.getIntValue("deadline")) {
                    coupons.add(coupon);
                }
            }
            JSONObject map = new JSONObject();
            map.put("info", product);
            map.put("balance", user == null ? BigDecimal.ZERO : user.getBigDecimal("balance"));
            map.put("isRoundOff", roundOff(product));
            map.put("roundOffMoney", product.getString("roundOffMoney"));
            map.put("couponList", coupons);
            return StubServer.ok(map);
        });
        server.route("/product/productPics.dos", p -> {
            JSONObject product = Users.byId(products, p.get("pid"));
            if (product == null) {
                return StubServer.fail("1001", "项目不存在");
            }
            JSONObject map = new JSONObject();
            map.put("picList", product.getJSONArray("pics"));
            return StubServer.ok(map);
        });
        server.route("/product/scoreboard.dos", p -> {
            JSONObject product = Users.byId(products, p.get("pid"));
            if (product == null) {
                return StubServer.fail("1001", "项目不存在");
            }
            JSONObject map = new JSONObject();
            map.put("distribution_persion_count", product.getString("distributionPersonCount"));
            map.put("tender_money_distribution_sum", product.getString("distributionSum"));
            map.put("investList", ranking(data, Users.where(investments, "pid", p.get("pid")), "uid"));
            return StubServer.ok(map);
        });
        server.route("/memberSetting/bankInfo.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user.getString("bankCard") == null) {
                return StubServer.fail("1001", "未绑定银行卡");
            }
            String card = user.getString("bankCard");
            JSONObject map = new JSONObject();
            map.put("bankId", data.getJSONObject("bankIds").getString(user.getString("bankName")));
            map.put("bankName", user.getString("bankName"));
            map.put("bankNum", "尾号" + card.substring(card.length() - 4));
            JSONObject bank = Users.find(data.getJSONArray("banks"), "bankName", user.getString("bankName"));
            map.put("singleQuotaJYT", bank.getIntValue("singleQuota"));
            map.put("dayQuotaJYT", bank.getIntValue("dayQuota"));
            return StubServer.ok(map);
        }));
        server.route("/trade/invest.dos", Users.loggedIn(data, p -> {
            synchronized (data) {
                return invest(data, p);
            }
        }));
        server.route("/trade/myInvestment.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            JSONObject map = sums(investments, user.getString("uid"));
            map.put("balance", user.getBigDecimal("balance"));
            return StubServer.ok(map);
        }));
        server.route("/trade/myInvestList.dos", Users.loggedIn(data, p -> {
            JSONArray list = new JSONArray();
            for (Object row : Users.rowsOf(investments, p.get("uid"))) {
                if (((JSONObject) row).getString("type").equals(p.get("type"))) {
                    list.add(withProduct(products, (JSONObject) row));
                }
            }
            list.sort(Comparator.comparingLong(row -> -((JSONObject) row).getLongValue("investTime")));
            JSONObject map = new JSONObject();
            map.put("list", list);
            return StubServer.ok(map);
        }));
        server.route("/trade/myInvestDetail.dos", Users.loggedIn(data, p -> {
            JSONObject invest = Users.byId(investments, p.get("investId"));
            if (invest == null || !invest.getString("uid").equals(p.get("uid"))) {
                return StubServer.fail("1001", "出借记录不存在");
            }
            return StubServer.ok(withProduct(products, invest));
        }));
        server.route("/trade/capitalDetails.dos", Users.loggedIn(data, p -> {
            JSONArray flows = Users.rowsOf(data.getJSONArray("capitalFlows"), p.get("uid"));
            flows.sort(Comparator.comparingLong(row -> -((JSONObject) row).getLongValue("time")));
            JSONObject map = new JSONObject();
            map.put("page", StartApi.page(flows, p));
            return StubServer.ok(map);
        }));
        server.route("/activity/inviteTop.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("top", ranking(data, data.getJSONArray("friendRecharges"), "inviter"));
            return StubServer.ok(map);
        });
    }

    private static JSONObject invest(JSONObject data, Map<String, String> p) {
        JSONObject user = Users.byUid(data, p.get("uid"));
        JSONObject wrong = tradePwdError(user, p.get("tradePwd"));
        if (wrong != null) {
            return wrong;
        }
        JSONObject product = Users.byId(data.getJSONArray("products"), p.get("pid"));
        if (product == null || product.getIntValue("status") != 1) {
            return StubServer.fail("1001", "项目不存在");
        }
        BigDecimal amount = CashInApi.amount(p.get("amount"));
        BigDecimal surplus = product.getBigDecimal("surplusAmount");
        BigDecimal least = product.getBigDecimal("leastaAmount");
        if (amount == null) {
            return StubServer.fail("3002", "请输入正确的出借金额");
        }
        if (amount.compareTo(surplus) > 0) {
            return StubServer.fail("3003", "出借金额超过剩余金额");
        }
        if (roundOff(product) && amount.compareTo(surplus) != 0) {
            return StubServer.fail("3002", "请出借剩余全部金额");
        }
        if (!roundOff(product) && (amount.compareTo(least) < 0
                || amount.subtract(least).remainder(product.getBigDecimal("increasAmount")).signum() != 0)) {
            return StubServer.fail("3002", "出借金额需不低于" + least + "元，按" + product.getString("increasAmount") + "元递增");
        }
        JSONObject coupon = "0".equals(p.get("couponId")) ? null : Users.byId(data.getJSONArray("coupons"), p.get("couponId"));
        if (coupon != null && (!coupon.getString("uid").equals(user.getString("uid")) || coupon.getIntValue("status") != 0
                || coupon.getIntValue("type") != 3 || amount.compareTo(coupon.getBigDecimal("enableAmount")) < 0)) {
            return StubServer.fail("1006", "优惠券不可用");
        }
        if ("1".equals(p.get("needBankPay"))) {
            JSONObject order = p.get("systemOrders") == null ? null : data.getJSONObject("cashInOrders").getJSONObject(p.get("systemOrders"));
            if (order == null || !order.getString("uid").equals(user.getString("uid")) || !"unpaid".equals(order.getString("state"))
                    || !order.getString("code").equals(p.get("smsCode"))) {
                return StubServer.fail("1001", "验证码错误");
            }
            order.put("state", "paid");
            credit(data, user, "充值", order.getBigDecimal("amount"));
        }
        if (user.getBigDecimal("balance").compareTo(amount) < 0) {
            return StubServer.fail("3005", "余额不足");
        }
        credit(data, user, "出借", amount.negate());
        BigDecimal income = amount.multiply(product.getBigDecimal("rate").add(product.getBigDecimal("activityRate")))
                .multiply(product.getBigDecimal("deadline")).divide(new BigDecimal(1200), 2, RoundingMode.HALF_UP);
        if (coupon != null) {
            coupon.put("status", 1);
            income = income.add(coupon.getBigDecimal("amount"));
        }
        if (roundOff(product)) {
            credit(data, user, "扫尾奖励", product.getBigDecimal("roundOffMoney"));
        }
        product.put("surplusAmount", surplus.subtract(amount));
        JSONArray investments = data.getJSONArray("investments");
        JSONObject invest = new JSONObject();
        invest.put("id", Users.nextId(investments));
        invest.put("uid", user.getString("uid"));
        invest.put("pid", product.getIntValue("id"));
        invest.put("amount", amount);
        invest.put("income", income);
        invest.put("type", 1);
        invest.put("investTime", System.currentTimeMillis());
        investments.add(invest);
        JSONObject map = new JSONObject();
        map.put("investId", invest.getIntValue("id"));
        return StubServer.ok(map);
    }

    /**
     * The sums of the user's investments: all amounts (tenderSum), the held ones' amounts (principal)
     * and income still to come (interest), and the repaid ones' income (accumulatedIncome).
     */
    static JSONObject sums(JSONArray investments, String uid) {
        BigDecimal tenderSum = BigDecimal.ZERO;
        BigDecimal principal = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (Object row : Users.rowsOf(investments, uid)) {
            JSONObject invest = (JSONObject) row;
            tenderSum = tenderSum.add(invest.getBigDecimal("amount"));
            if (invest.getIntValue("type") == 1) {
                principal = principal.add(invest.getBigDecimal("amount"));
                interest = interest.add(invest.getBigDecimal("income"));
            } else {
                income = income.add(invest.getBigDecimal("income"));
            }
        }
        JSONObject map = new JSONObject();
        map.put("tenderSum", tenderSum);
        map.put("principal", principal);
        map.put("interest", interest);
        map.put("accumulatedIncome", income);
        return map;
    }

    /** Adds the signed amount to the user's balance, as a movement of the kind. */
    private static void credit(JSONObject data, JSONObject user, String type, BigDecimal amount) {
        user.put("balance", user.getBigDecimal("balance").add(amount));
        JSONArray flows = data.getJSONArray("capitalFlows");
        JSONObject flow = new JSONObject();
        flow.put("id", Users.nextId(flows));
        flow.put("uid", user.getString("uid"));
        flow.put("type", type);
        flow.put("amount", amount);
        flow.put("time", System.currentTimeMillis());
        flows.add(flow);
    }

    /**
     * The users that the rows name under key, by the sum of their rows' amounts, largest first:
     * place (rownum), masked phone and sum.
     */
    private static JSONArray ranking(JSONObject data, JSONArray rows, String key) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Object row : rows) {
            sums.merge(((JSONObject) row).getString(key), ((JSONObject) row).getBigDecimal("amount"), BigDecimal::add);
        }
        JSONArray ranking = new JSONArray();
        sums.entrySet().stream().sorted(Map.Entry.<String, BigDecimal>comparingByValue().reversed()).forEach(e -> {
            String phone = Users.byUid(data, e.getKey()).getString("phone");
            JSONObject user = new JSONObject();
            user.put("rownum", ranking.size() + 1);
            user.put("mobilePhone", phone.substring(0, 3) + "****" + phone.substring(7));
            user.put("amount", e.getValue());
            ranking.add(user);
        });
        return ranking;
    }

    /** In round-off the rest of the product, at most its roundOffLimit, is bought in one. */
    private static boolean roundOff(JSONObject product) {
        BigDecimal surplus = product.getBigDecimal("surplusAmount");
        return surplus.signum() > 0 && surplus.compareTo(product.getBigDecimal("roundOffLimit")) <= 0;
    }

    /** The investment with its product's name, months and yearly rate (with the activity's extra). */
    private static JSONObject withProduct(JSONArray products, JSONObject invest) {
        JSONObject product = Users.byId(products, invest.getString("pid"));
        JSONObject row = (JSONObject) invest.clone();
        row.put("fullName", product.getString("fullName"));
        row.put("deadline", product.getIntValue("deadline"));
        row.put("rate", product.getBigDecimal("rate").add(product.getBigDecimal("activityRate")));
        return row;
    }

    /** The failure reply when the user has no trade password or it is not this one, else null. */
    static JSONObject tradePwdError(JSONObject user, String tradePwd) {
        if (!user.containsKey("tradePwd")) {
            return StubServer.fail("1005", "未设置交易密码");
        }
        return user.getString("tradePwd").equals(tradePwd) ? null : StubServer.fail("3004", "交易密码错误");
    }

    private static JSONObject newTradePwd(JSONObject user, String tradePwd) {
        if (AccountApi.empty(tradePwd)) {
            return StubServer.fail("1002", "密码为空");
        }
        if (!tradePwd.matches("\\d{6}")) {
            return StubServer.fail("1003", "交易密码不合法");
        }
        user.put("tradePwd", tradePwd);
        return StubServer.ok(null);
    }
}
