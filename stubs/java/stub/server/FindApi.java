package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/**
 * The stand-in server's endpoints for messages and news: the user's messages (data.messages) and
 * the articles (data.articles) by kind, proId 14 platform notices, 22 media reports, 18 industry
 * news; each paged, newest first. The urgent notices are the newest platform notices.
 * And the home and find tabs': the home banners with the monthly packages, today's oil prices of a
 * city (data.oilPrices), the find tab's goods (data.findGoods), the gas stations (data.gasStations)
 * nearest first to the position given, and the users' cars (data.cars), a plate bound to one user.
 */
class FindApi {
    static void register(final StubServer server) {
        final JSONObject data = server.data;
        server.route("/messageCenter/getMessage.dos", Users.loggedIn(data, p -> {
            JSONObject map = new JSONObject();
            map.put("page", StartApi.page(newest(Users.rowsOf(data.getJSONArray("messages"), p.get("uid"))), p));
            map.put("list", map.getJSONObject("page").get("rows"));
            return StubServer.ok(map);
        }));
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
        server.route("/index/index.dos", p -> {
            JSONArray hostProduct = new JSONArray();
            for (Object row : data.getJSONArray("packages")) {
                if (((JSONObject) row).getIntValue("type") == 1) {
                    hostProduct.add(row);
                }
            }
            JSONObject map = new JSONObject();
            map.put("banner", data.getJSONArray("homeBanners"));
            map.put("hostProduct", hostProduct);
            return StubServer.ok(map);
        });
        server.route("/member/getOilCity.dos", p -> {
            for (Object row : data.getJSONArray("oilPrices")) {
                if (((JSONObject) row).getString("city").equals(p.get("city"))) {
                    JSONObject map = new JSONObject();
                    map.put("oilCty", row);
                    return StubServer.ok(map);
                }
            }
            return StubServer.fail("1001", "暂无该城市油价");
        });
        server.route("/shop/findGoods.dos", p -> StubServer.ok(data.getJSONObject("findGoods")));
        server.route("/find/gasStations.dos", p -> {
            if (p.get("lat") == null || p.get("lon") == null) {
                return StubServer.fail("1001", "位置信息有误");
            }
            double lat = Double.parseDouble(p.get("lat"));
            double lon = Double.parseDouble(p.get("lon"));
            JSONArray stations = new JSONArray();
            for (Object row : data.getJSONArray("gasStations")) {
                JSONObject station = (JSONObject) ((JSONObject) row).clone();
                station.put("distance", Math.round(distance(lat, lon, station.getDoubleValue("lat"), station.getDoubleValue("lon"))));
                stations.add(station);
            }
            stations.sort(Comparator.comparingLong(row -> ((JSONObject) row).getLongValue("distance")));
            JSONObject map = new JSONObject();
            map.put("dataList", stations);
            return StubServer.ok(map);
        });
        server.route("/car/carList.dos", Users.loggedIn(data, p -> {
            JSONObject map = new JSONObject();
            map.put("list", Users.rowsOf(data.getJSONArray("cars"), p.get("uid")));
            return StubServer.ok(map);
        }));
        server.route("/car/addCar.dos", Users.loggedIn(data, p -> saveCar(data, p, null)));
        server.route("/car/updateCar.dos", Users.loggedIn(data, p -> saveCar(data, p, p.get("id") == null ? "" : p.get("id"))));
    }

    /** Adds the user's car (id null) or changes the user's car of the id; a plate belongs to one user. */
    private static JSONObject saveCar(JSONObject data, java.util.Map<String, String> p, String id) {
        JSONArray cars = data.getJSONArray("cars");
        synchronized (data) {
            JSONObject car = id == null ? new JSONObject() : Users.byId(Users.rowsOf(cars, p.get("uid")), id);
            if (car == null) {
                return StubServer.fail("9999", "车辆不存在");
            }
            if (AccountApi.empty(p.get("carNum")) || AccountApi.empty(p.get("engineNum"))) {
                return StubServer.fail("1003", "车辆信息不完整");
            }
            for (int i = 0; i < cars.size(); i++) {
                JSONObject other = cars.getJSONObject(i);
                if (other != car && other.getString("carNum").equals(p.get("carNum").trim())) {
                    return other.getString("uid").equals(p.get("uid")) ? StubServer.fail("1002", "车辆已添加")
                            : StubServer.fail("1001", "其他用户已绑定");
                }
            }
            if (id == null) {
                car.put("id", Users.nextId(cars));
                car.put("uid", p.get("uid"));
                cars.add(car);
            }
            car.put("carNum", p.get("carNum").trim());
            car.put("engineNum", p.get("engineNum").trim());
            JSONObject map = new JSONObject();
            map.put("id", car.getIntValue("id"));
            return StubServer.ok(map);
        }
    }

    /** Metres between two positions on the earth (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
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
