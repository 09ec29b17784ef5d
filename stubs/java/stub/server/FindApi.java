package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/**
 * The stand-in server's endpoints for messages and news: the user's messages (data.messages) and
 * the articles (data.articles) by kind, proId 14 platform notices, 22 media reports, 18 industry
 * news; each paged, newest first. The urgent notices are the newest platform notices.
 */
class FindApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/messageCenter/getMessage.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject map = new JSONObject();
            map.put("page", StartApi.page(newest(Users.rowsOf(data.getJSONArray("messages"), p.get("uid"))), p));
            map.put("list", map.getJSONObject("page").get("rows"));
            return StubServer.ok(map);
        });
        server.route("/aboutus/newsInformationList.dos", p -> {
            JSONObject map = new JSONObject();
            map.put("page", StartApi.page(articles(data, p.get("proId") != null ? p.get("proId") : p.get("type")), p));
            return StubServer.ok(map);
        });
        server.route("/index/urgentNotice.dos", p -> {
            JSONArray urgentNotice = new JSONArray();
            JSONArray notices = articles(data, "14");
            for (int i = 0; i < Math.min(notices.size(), StartApi.parse(p.get("limit"), 3)); i++) {
                JSONObject notice = new JSONObject();
                notice.put("arti_id", notices.getJSONObject(i).getIntValue("artiId"));
                notice.put("title", notices.getJSONObject(i).getString("title"));
                urgentNotice.add(notice);
            }
            JSONObject map = new JSONObject();
            map.put("urgentNotice", urgentNotice);
            return StubServer.ok(map);
        });
    }

    /** The articles of one kind, newest first. */
    private static JSONArray articles(JSONObject data, String proId) {
        JSONArray rows = new JSONArray();
        for (Object row : data.getJSONArray("articles")) {
            if (((JSONObject) row).getString("proId").equals(proId)) {
                rows.add(row);
            }
        }
        return newest(rows);
    }

    private static JSONArray newest(JSONArray rows) {
        rows.sort(Comparator.comparingLong(row -> -((JSONObject) row).getLongValue("createTime")));
        return rows;
    }
}
