package stub.server;

import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's investment endpoints: the trade password, kept on the user as tradePwd
 * (six digits). It is set once, then checked, and changed only with the old one.
 */
class InvestApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/setTradePwd.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            if (user.containsKey("tradePwd")) {
                return StubServer.fail("1004", "交易密码已设置");
            }
            return newTradePwd(user, p.get("tradePwd"));
        });
        server.route("/member/checkTradePwd.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject wrong = tradePwdError(user, p.get("tradePwd"));
            return wrong != null ? wrong : StubServer.ok(null);
        });
        server.route("/member/modifyTradePwd.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject wrong = tradePwdError(user, p.get("oldTradePwd"));
            return wrong != null ? wrong : newTradePwd(user, p.get("tradePwd"));
        });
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
