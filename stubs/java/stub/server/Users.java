package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The stand-in server's accounts, kept in data.users, and the look-ups over the rows of its other lists. */
class Users {
    static JSONObject byUid(JSONObject data, String uid) {
        return find(data, "uid", uid);
    }

    static JSONObject byPhone(JSONObject data, String phone) {
        return find(data, "phone", phone);
    }

    /** The endpoint for a logged-in user: a request whose uid names no user gets 9998 (the session is gone). */
    static StubServer.Endpoint loggedIn(JSONObject data, StubServer.Endpoint endpoint) {
        return p -> byUid(data, p.get("uid")) == null ? StubServer.fail("9998", "请重新登录") : endpoint.handle(p);
    }

    /** The rows of a per-user list (each row names its user by "uid") that are the user's. */
    static JSONArray rowsOf(JSONArray rows, String uid) {
        return where(rows, "uid", uid);
    }

    /** The rows of a list whose key holds the given value. */
    static JSONArray where(JSONArray rows, String key, String value) {
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                found.add(rows.get(i));
            }
        }
        return found;
    }

    /** The row of a list whose "id" is the given one, or null. */
    static JSONObject byId(JSONArray rows, String id) {
        return find(rows, "id", id);
    }

    /** One more than the highest "id" in a list. */
    static int nextId(JSONArray rows) {
        int last = 0;
        for (int i = 0; i < rows.size(); i++) {
            last = Math.max(last, rows.getJSONObject(i).getIntValue("id"));
        }
        return last + 1;
    }

    private static JSONObject find(JSONObject data, String key, String value) {
        return find(data.getJSONArray("users"), key, value);
    }

    /** The first row of a list whose key holds the given value, or null. */
    static JSONObject find(JSONArray rows, String key, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }
}
