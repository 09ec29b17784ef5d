package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's mall endpoints: the user's delivery addresses (data.addresses), listed
 * with the default one (isDefault 1) first. A user's first address becomes the default; the
 * default one cannot be deleted.
 */
class MallApi {
    private static final String[] ADDRESS_FIELDS = {"name", "phone", "provinceName", "cityName", "areaName", "address"};

    static void register(final StubServer server) {
        final JSONObject data = server.data;
        final JSONArray addresses = data.getJSONArray("addresses");
        server.route("/member/addressList.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONArray addrlist = new JSONArray();
            for (Object row : Users.rowsOf(addresses, p.get("uid"))) {
                addrlist.add(((JSONObject) row).getIntValue("isDefault") == 1 ? 0 : addrlist.size(), row);
            }
            JSONObject map = new JSONObject();
            map.put("addrlist", addrlist);
            return StubServer.ok(map);
        });
        server.route("/member/addAddress.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            for (String field : ADDRESS_FIELDS) {
                if (AccountApi.empty(p.get(field))) {
                    return StubServer.fail("1003", "收货信息填写不完整");
                }
            }
            if (!p.get("address").matches("[\\u4e00-\\u9fa5A-Za-z0-9-]+")) {
                return StubServer.fail("1001", "地址只能包含中文,数字,字码以及'-'");
            }
            synchronized (data) {
                JSONArray mine = Users.rowsOf(addresses, p.get("uid"));
                JSONObject address = new JSONObject();
                address.put("id", Users.nextId(addresses));
                address.put("uid", p.get("uid"));
                for (String field : ADDRESS_FIELDS) {
                    address.put(field, p.get(field));
                }
                for (Object row : mine) {
                    boolean same = true;
                    for (String field : ADDRESS_FIELDS) {
                        same &= address.getString(field).equals(((JSONObject) row).getString(field));
                    }
                    if (same) {
                        return StubServer.fail("1004", "收货信息已存在");
                    }
                }
                address.put("isDefault", mine.isEmpty() ? 1 : 0);
                addresses.add(address);
            }
            return StubServer.ok(null);
        });
        server.route("/member/deleteAddress.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject address = Users.byId(Users.rowsOf(addresses, p.get("uid")), p.get("addressId"));
            if (address == null) {
                return StubServer.fail("9999", "地址不存在");
            }
            if (address.getIntValue("isDefault") == 1) {
                return StubServer.fail("1001", "默认收货地址不能删除");
            }
            addresses.remove(address);
            return StubServer.ok(null);
        });
        server.route("/member/setDefaultAddress.dos", p -> {
            if (Users.byUid(data, p.get("uid")) == null) {
                return StubServer.fail("9998", "请重新登录");
            }
            JSONObject address = Users.byId(Users.rowsOf(addresses, p.get("uid")), p.get("addressId"));
            if (address == null) {
                return StubServer.fail("9999", "地址不存在");
            }
            for (Object row : Users.rowsOf(addresses, p.get("uid"))) {
                ((JSONObject) row).put("isDefault", row == address ? 1 : 0);
            }
            return StubServer.ok(null);
        });
    }
}
