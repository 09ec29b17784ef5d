package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Map;

/** The stand-in server's endpoints for the start: launch ad, update check, promotions, activities. */
class StartApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/index/startAdvertisement.dos", p -> {
            JSONObject map = new JSONObject();
            if (data.getJSONObject("startAd") != null) {
                map.put("sysBanner", data.getJSONObject("startAd"));
            }
            return StubServer.ok(map);
        });
        server.route("/index/checkVersion.dos", p -> StubServer.ok(data.getJSONObject("version")));
        server.route("/download/", p -> {
            // This stub answers a download with apkSize bytes that are all the letter A rather
            // than a real installer package, so only the length matches what the version check
            // reports.
            byte[] apk = new byte[data.getJSONObject("version").getIntValue("apkSize")];
            Arrays.fill(apk, (byte) 'A');
            return apk;
        });
        server.route("/member/lastLogin.dos", p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            if (user == null) {
                return StubServer.fail("1001", "用户不存在");
            }
            user.put("lastLogin", System.currentTimeMillis());
            JSONObject map = new JSONObject();
            map.put("postTime", user.getLongValue("lastLogin"));
            return StubServer.ok(map);
        });
        server.route("/member/pushRegistration.dos", Users.loggedIn(data, p -> {
            JSONObject user = Users.byUid(data, p.get("uid"));
            user.put("pushRegistrationId", p.get("pushregistrationid"));
            return StubServer.ok(null);
        }));
        server.route("/index/popupActivity.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("sysBanner", data.getJSONArray("popups"));
            return StubServer.ok(map);
        });
        server.route("/index/bottomActivity.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("activity", running(data).isEmpty() ? null : running(data).get(0));
            return StubServer.ok(map);
        });
        server.route("/activity/getAllActivity.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("page", page(p.get("status") == null ? data.getJSONArray("activities") : running(data), p));
            return StubServer.ok(map);
        });
    }

    /** The page of rows that the request's pageOn (from 1) and pageSize (10 when not given) name. */
    static JSONObject page(JSONArray rows, Map<String, String> p) {
        int pageOn = Math.max(1, parse(p.get("pageOn"), 1));
        int pageSize = Math.max(1, parse(p.get("pageSize"), 10));
        JSONObject page = new JSONObject();
        page.put("rows", rows.subList(Math.min(rows.size(), (pageOn - 1) * pageSize), Math.min(rows.size(), pageOn * pageSize)));
        page.put("pageOn", pageOn);
        page.put("total", rows.size());
        page.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    /** The activities whose status is 1 (running). */
    static JSONArray running(JSONObject data) {
        JSONArray rows = new JSONArray();
        for (Object row : data.getJSONArray("activities")) {
            if (((JSONObject) row).getIntValue("status") == 1) {
                rows.add(row);
            }
        }
        return rows;
    }

    static int parse(String value, int fallback) {
        return value == null || !value.matches("\\d+") ? fallback : Integer.parseInt(value);
    }
}
