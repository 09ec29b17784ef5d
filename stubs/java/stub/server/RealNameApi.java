package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's real-name check by bank card: the banks (seed "banks") and cities (seed
 * "cities") it serves, an SMS code to the card's reserved phone, and the check itself, which
 * stores the name, ID card and card on the user. No bank is asked: a bank named in "banks" passes.
 */
class RealNameApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/bankList.dos", Users.loggedIn(data, p -> {
            JSONObject map = new JSONObject();
            map.put("bankQuotaList", data.getJSONArray("banks"));
            return StubServer.ok(map);
        }));
        server.route("/member/cityList.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("cityList", data.getJSONArray("cities"));
            return StubServer.ok(map);
        });
        server.route("/member/sendBankCardMsg.dos", p -> {
            String phone = p.get("mobilephone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StubServer.fail("1001", "手机号码有误");
            }
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user != null && user.getBooleanValue("locked")) {
                return StubServer.fail("1111", "手机号码被锁");
            }
            // A card's reserved phone may or may not be an account's: whichever it is, is accepted.
            return AccountApi.sendCode(data, phone, Users.byPhone(data, phone) != null, "1002");
        });
        server.route("/member/fourPartVerify.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            String[] fields = {"realName", "idCards", "bankNum", "bankPhone", "code"};
            String[] names = {"真实姓名", "身份证号", "银行卡号", "手机号码", "短信验证码"};
            for (int i = 0; i < fields.length; i++) {
                if (AccountApi.empty(p.get(fields[i]))) {
                    return StubServer.fail(String.valueOf(1001 + i), names[i] + "不能为空");
                }
            }
            if (Users.find(data.getJSONArray("banks"), "bankName", p.get("bankName")) == null) {
                return StubServer.fail("1009", "不支持此银行卡的验证");
            }
            JSONArray users = data.getJSONArray("users");
            for (int i = 0; i < users.size(); i++) {
                JSONObject other = users.getJSONObject(i);
                if (other != user && "1".equals(other.getString("realVerify"))
                        && p.get("idCards").equals(other.getString("idCard"))) {
                    return StubServer.fail("1012", "该身份证号已认证");
                }
            }
            if (!AccountApi.useCode(data, p.get("bankPhone"), p.get("code"))) {
                return StubServer.fail("1006", "短信验证码错误");
            }
            user.put("realVerify", "1");
            user.put("realName", p.get("realName"));
            user.put("idCard", p.get("idCards"));
            user.put("bankName", p.get("bankName"));
            user.put("bankCard", p.get("bankNum"));
            user.put("bankPhone", p.get("bankPhone"));
            return StubServer.ok(null);
        }));
    }
}
