package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Base64;

/**
 * The stand-in server's endpoints for the "me" tab: the user's balance (data.users[].balance), the
 * account summary and security info, the login password, the avatar (kept in data.avatars and
 * served under /avatar/), feedback (data.feedbacks) and the welfare banners (seed welfareBanners).
 */
class MeApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/myBalance.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            JSONObject map = new JSONObject();
            map.put("balance", user.getBigDecimal("balance"));
            return StubServer.ok(map);
        }));
        server.route("/member/personInfo.dos", Users.loggedIn(data,
                p -> StubServer.ok(personInfo(data, Users.byUid(data, p.get("uid"))))));
        server.route("/member/modifyLoginPwd.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            String password = p.get("newPassword");
            if (AccountApi.empty(p.get("oldPassword")) || AccountApi.empty(password)) {
                return StubServer.fail("1002", "密码为空");
            }
            if (!user.getString("password").equals(p.get("oldPassword"))) {
                return StubServer.fail("3004", "原密码输入错误");
            }
            if (!password.equals(p.get("confirmPassword"))) {
                return StubServer.fail("3005", "新密码和确认密码不一致");
            }
            if (!password.matches("[A-Za-z0-9]{6,16}")) {
                return StubServer.fail("1003", "登录密码不合法");
            }
            user.put("password", password);
            return StubServer.ok(null);
        }));
        server.route("/member/uploadAvatar.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (AccountApi.empty(p.get("picImg"))) {
                return StubServer.fail("1001", "图片为空");
            }
            synchronized (data) {
                if (data.getJSONObject("avatars") == null) {
                    data.put("avatars", new JSONObject());
                }
                data.getJSONObject("avatars").put(user.getString("uid"), p.get("picImg"));
            }
            user.put("photo", "https://m.fuelapp.example/avatar/" + user.getString("uid") + ".png?t=" + System.currentTimeMillis());
            JSONObject map = new JSONObject();
            map.put("picImg", user.getString("photo"));
            return StubServer.ok(map);
        }));
        server.route("/avatar/", p -> {
            JSONObject avatars = data.getJSONObject("avatars");
            String image = avatars == null ? null : avatars.getString(p.get("_name").replace(".png", ""));
            // The bytes served are the uploaded picImg base64-decoded as they came, with no
            // conversion to PNG even though the address ends in .png; a uid with no upload gives
            // null.
            return image == null ? null : Base64.getDecoder().decode(image);
        });
        server.route("/member/feedback.dos", Users.loggedIn(data, p -> {
            if (AccountApi.empty(p.get("content"))) {
                return StubServer.fail("1001", "反馈内容不能为空");
            }
            JSONObject row = new JSONObject();
            row.put("uid", p.get("uid"));
            row.put("content", p.get("content").trim());
            row.put("createTime", System.currentTimeMillis());
            synchronized (data) {
                if (data.getJSONArray("feedbacks") == null) {
                    data.put("feedbacks", new JSONArray());
                }
                data.getJSONArray("feedbacks").add(row);
            }
            return StubServer.ok(null);
        }));
        server.route("/activity/welfareBanner.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("banner", data.getJSONArray("welfareBanners"));
            return StubServer.ok(map);
        });
    }

    /**
     * The account summary and security info: name and phone, the money (total assets are the
     * balance, the frozen amount and the invested principal and interest), the ID card and the bank
     * card (its bank's issuer code, last four digits and limits), and whether a trade password is set.
     */
    private static JSONObject personInfo(JSONObject data, JSONObject user) {
        JSONObject map = new JSONObject();
        map.put("realVerify", user.getString("realVerify"));
        map.put("realName", user.getString("realName"));
        map.put("mobilePhone", user.getString("phone"));
        map.put("mobilephone", user.getString("phone"));
        map.put("tpwdFlag", user.containsKey("tradePwd") ? "1" : "0");
        for (String key : new String[]{"balance", "free"}) {
            map.put(key, user.getBigDecimal(key) == null ? BigDecimal.ZERO : user.getBigDecimal(key));
        }
        JSONObject sums = InvestApi.sums(data.getJSONArray("investments"), user.getString("uid"));
        map.put("wprincipal", sums.get("principal"));
        map.put("winterest", sums.get("interest"));
        map.put("accumulatedIncome", sums.get("accumulatedIncome"));
        String idCard = user.getString("idCard");
        if (idCard != null) {
            map.put("idCards", idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4));
        }
        String card = user.getString("bankCard");
        if (card != null) {
            map.put("bankName", user.getString("bankName"));
            map.put("bankId", data.getJSONObject("bankIds").getString(user.getString("bankName")));
            map.put("bankNum", card.substring(card.length() - 4));
            JSONObject bank = Users.find(data.getJSONArray("banks"), "bankName", user.getString("bankName"));
            map.put("singleQuota", bank.get("singleQuota"));
            map.put("dayQuota", bank.get("dayQuota"));
        }
        return map;
    }
}
