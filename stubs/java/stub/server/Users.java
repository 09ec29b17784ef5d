package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The stand-in server's accounts, kept in data.users. */
class Users {
    static JSONObject byUid(JSONObject data, String uid) {
        return find(data, "uid", uid);
    }

    static JSONObject byPhone(JSONObject data, String phone) {
        return find(data, "phone", phone);
    }

    private static JSONObject find(JSONObject data, String key, String value) {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getString(key).equals(value)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }
}
