package stub.server;

import com.alibaba.fastjson.JSONObject;

/** The stand-in server's endpoints for the "me" tab: the user's balance (data.users[].balance). */
class MeApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/myBalance.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject map = new JSONObject();
            map.put("balance", user.getBigDecimal("balance"));
            return StubServer.ok(map);
        });
    }
}
