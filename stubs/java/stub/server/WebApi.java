package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's endpoints for the web pages: the invited friends' top-up records and the
 * user's real-name state (with whether a trade password is set, and the phone).
 */
class WebApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/activity/inviteRecords.dos", Users.loggedIn(data, p -> {
            JSONArray mylist = new JSONArray();
            for (Object row : data.getJSONArray("friendRecharges")) {
                JSONObject recharge = (JSONObject) row;
                if (recharge.getString("inviter").equals(p.get("uid"))) {
                    String phone = recharge.getString("phone");
                    JSONObject record = new JSONObject();
                    record.put("investTime", recharge.getLongValue("time"));
                    record.put("message", phone.substring(0, 3) + "****" + phone.substring(7) + "好友充值了"
                            + recharge.getString("product") + recharge.getIntValue("amount"));
                    mylist.add(record);
                }
            }
            JSONObject map = new JSONObject();
            map.put("mylist", mylist);
            return StubServer.ok(map);
        }));
        server.route("/member/realVerify.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            JSONObject map = new JSONObject();
            map.put("realVerify", user.getString("realVerify"));
            map.put("tpwdFlag", user.containsKey("tradePwd") ? 1 : 0);
            map.put("mobilephone", user.getString("phone"));
            return StubServer.ok(map);
        }));
    }
}
