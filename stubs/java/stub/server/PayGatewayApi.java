package stub.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the payment gateway behind com.talvatia.pay.bank.lib (a billing service, not
 * rebuilt). app/info answers a merchant's name and the codes of the banks it takes, from the seed's
 * "payGateway" merchants; app/pay checks the merchant and the bank and answers bank_resp_data, the
 * order as the bank's app is handed it. Replies carry resp_code ("0000" is success) and
 * resp_code_des.
 */
class PayGatewayApi {
    static void register(final StubServer server) {
        final JSONObject merchants = server.data.getJSONObject("payGateway");
        server.route("/app/info", p -> {
            JSONObject merchant = merchants.getJSONObject(p.get("mchnt_cd"));
            if (merchant == null) {
                return reply("1001", "商户不存在");
            }
            JSONObject reply = reply("0000", "成功");
            reply.put("mchnt_nm", merchant.getString("mchnt_nm"));
            reply.put("bank_list", merchant.getJSONArray("bank_list"));
            return reply;
        });
        server.route("/app/pay", p -> {
            JSONObject merchant = merchants.getJSONObject(p.get("mchnt_cd"));
            if (merchant == null) {
                return reply("1001", "商户不存在");
            }
            if (!merchant.getJSONArray("bank_list").contains(p.get("iss_ins_cd"))) {
                return reply("1002", "商户不支持该银行");
            }
            JSONObject reply = reply("0000", "成功");
            reply.put("bank_resp_data", "mchnt_cd=" + p.get("mchnt_cd") + "&order_id=" + p.get("order_id")
                    + "&order_amt=" + p.get("order_amt") + "&iss_ins_cd=" + p.get("iss_ins_cd"));
            return reply;
        });
    }

    static JSONObject reply(String code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("resp_code", code);
        reply.put("resp_code_des", message);
        return reply;
    }
}
