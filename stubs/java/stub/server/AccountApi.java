package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The stand-in server's account endpoints: phone check, SMS codes, login by password or code,
 * register and password reset. There is no SMS gateway: a code sent to a phone is kept in
 * data.smsCodes (phone to {code, sentAt}) until it is used.
 */
class AccountApi {
    static final long RESEND_MILLIS = 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/member/existMobilePhone.dos", p -> {
            JSONObject user = Users.byPhone(data, p.get("mobilephone"));
            if (user != null && user.getBooleanValue("locked")) {
                return StubServer.fail("1111", "手机号码被锁");
            }
            JSONObject map = new JSONObject();
            map.put("exists", user != null);
            return StubServer.ok(map);
        });
        server.route("/member/sendLoginMsg.dos", p -> sendCode(data, p.get("mobilephone"), true, "1003"));
        server.route("/member/sendForgetPswSmsCode.dos", p -> sendCode(data, p.get("mobilephone"), true, "1002"));
        server.route("/member/sendRegMsg.dos", p -> {
            String phone = p.get("mobilephone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return StubServer.fail("1004", "手机号码格式错误");
            }
            return sendCode(data, phone, false, "1003");
        });
        server.route("/member/doLogin.dos", p -> {
            String phone = p.get("mobilephone");
            String code = p.get("smsCode");
            if (empty(phone) || code == null && empty(p.get("passWord"))) {
                return StubServer.fail("1001", "账号或密码为空");
            }
            if (code != null && code.isEmpty()) {
                return StubServer.fail("1004", "验证码不能为空");
            }
            JSONObject user = Users.byPhone(data, phone);
            if (user != null && user.getBooleanValue("locked")) {
                return StubServer.fail("1111", "手机号码被锁");
            }
            if (code != null && (user == null || !useCode(data, phone, code))) {
                return StubServer.fail("1002", "验证码错误");
            }
            if (code == null && (user == null || !user.getString("password").equals(p.get("passWord")))) {
                return StubServer.fail("1003", "账号或密码错误");
            }
            user.put("token", UUID.randomUUID().toString());
            JSONObject member = new JSONObject();
            member.put("uid", user.getString("uid"));
            member.put("mobilephone", phone);
            member.put("realVerify", user.getString("realVerify"));
            member.put("recommCodes", user.getString("recommCodes"));
            member.put("photo", user.getString("photo"));
            JSONObject map = new JSONObject();
            map.put("token", user.getString("token"));
            map.put("member", member);
            return StubServer.ok(map);
        });
        server.route("/member/doRegister.dos", p -> {
            String phone = p.get("mobilephone");
            String invite = p.get("inviteCode");
            if (phone == null || !phone.matches("1\\d{10}") || empty(p.get("passWord")) || empty(p.get("smsCode"))) {
                return StubServer.fail("1004", "手机号、验证码或密码为空");
            }
            if (Users.byPhone(data, phone) != null) {
                return StubServer.fail("1001", "此号码已注册");
            }
            JSONArray users = data.getJSONArray("users");
            JSONObject inviter = null;
            int lastUid = 0;
            for (int i = 0; i < users.size(); i++) {
                JSONObject user = users.getJSONObject(i);
                lastUid = Math.max(lastUid, user.getIntValue("uid"));
                if (user.getString("recommCodes").equals(invite)) {
                    inviter = user;
                }
            }
            if (!empty(invite) && inviter == null) {
                return StubServer.fail("1003", "邀请码不存在");
            }
            if (!useCode(data, phone, p.get("smsCode"))) {
                return StubServer.fail("1002", "验证码错误");
            }
            JSONObject user = new JSONObject();
            user.put("uid", String.valueOf(lastUid + 1));
            user.put("phone", phone);
            user.put("password", p.get("passWord"));
            user.put("realVerify", "0");
            user.put("recommCodes", "R" + (lastUid + 1));
            user.put("photo", "");
            user.put("locked", false);
            user.put("inviterUid", inviter == null ? null : inviter.getString("uid"));
            users.add(user);
            JSONObject map = new JSONObject();
            map.put("uid", user.getString("uid"));
            return StubServer.ok(map);
        });
        server.route("/member/forgetPwd.dos", p -> {
            JSONObject user = Users.byPhone(data, p.get("mobilephone"));
            if (user == null) {
                return StubServer.fail("1001", "用户不存在");
            }
            if (empty(p.get("passWord"))) {
                return StubServer.fail("1003", "密码为空");
            }
            if (!useCode(data, p.get("mobilephone"), p.get("smsCode"))) {
                return StubServer.fail("1002", "验证码错误");
            }
            user.put("password", p.get("passWord"));
            user.remove("token");
            return StubServer.ok(null);
        });
    }

    /**
     * Sends a new code to a phone that must be (or must not be) registered; a locked phone gets
     * 1111, a phone in the wrong state 1001, and a resend within a minute resendCode.
     */
    static JSONObject sendCode(JSONObject data, String phone, boolean registered, String resendCode) {
        JSONObject user = Users.byPhone(data, phone);
        if (user != null && user.getBooleanValue("locked")) {
            return StubServer.fail("1111", "手机号码被锁");
        }
        if (registered != (user != null)) {
            return StubServer.fail("1001", registered ? "用户不存在" : "此号码已注册");
        }
        JSONObject codes = codes(data);
        JSONObject last = codes.getJSONObject(phone);
        if (last != null && System.currentTimeMillis() - last.getLongValue("sentAt") < RESEND_MILLIS) {
            return StubServer.fail(resendCode, "1分钟内请勿重复发送验证码");
        }
        JSONObject sent = new JSONObject();
        sent.put("code", newCode());
        sent.put("sentAt", System.currentTimeMillis());
        codes.put(phone, sent);
        return StubServer.ok(null);
    }

    /** True when the code is the one last sent to the phone; a matching code is used up. */
    static boolean useCode(JSONObject data, String phone, String code) {
        JSONObject sent = codes(data).getJSONObject(phone);
        if (sent == null || !sent.getString("code").equals(code)) {
            return false;
        }
        codes(data).remove(phone);
        return true;
    }

    /** A fresh six-digit code. */
    static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static JSONObject codes(JSONObject data) {
        synchronized (data) {
            if (data.getJSONObject("smsCodes") == null) {
                data.put("smsCodes", new JSONObject());
            }
            return data.getJSONObject("smsCodes");
        }
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
