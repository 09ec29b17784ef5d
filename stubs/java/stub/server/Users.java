package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The stand-in server's accounts, kept in data.users, and the rows that other lists keep per user. */
class Users {
    static JSONObject byUid(JSONObject data, String uid) {
        return find(data, "uid", uid);
    }

    static JSONObject byPhone(JSONObject data, String phone) {
        return find(data, "phone", phone);
    }

    /** The rows of a per-user list (each row names its user by "uid") that are the user's. */
    static JSONArray rowsOf(JSONArray rows, String uid) {
        JSONArray mine = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString("uid").equals(uid)) {
                mine.add(rows.get(i));
            }
        }
        return mine;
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

    private static JSONObject find(JSONArray rows, String key, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }
}
