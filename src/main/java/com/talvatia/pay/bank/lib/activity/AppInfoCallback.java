/*
 * Handles the merchant-info response. On error it reports a failure through the activity's
 * defaultCallback, which also closes the screen. On success it shows the merchant name and fills
 * the bank list with only those locally known banks whose codes appear in the server's bank_list.
 */
package com.talvatia.pay.bank.lib.activity;

import com.talvatia.pay.bank.lib.model.BankItem;
import com.talvatia.pay.bank.lib.request.JsonResponseHandler;
import com.talvatia.pay.bank.lib.request.Result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AppInfoCallback extends JsonResponseHandler {

    final PayBankActivity activity;

    AppInfoCallback(PayBankActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(String tag, Result<JSONObject> result) {
        // A null result carries no code or message, so a fixed fallback code and text are reported
        // instead.
        if (result != null) {
            if (activity.defaultCallback != null) {
                activity.defaultCallback.onFail(result.code, result.message);
                return;
            }
        } else {
            if (activity.defaultCallback != null) {
                activity.defaultCallback.onFail("7777", "未知错误");
            }
        }
    }

    @Override
    public void onSuccess(String tag, JSONObject data) {

        if (data != null) {
            String mchntName = data.optString("mchnt_nm");
            activity.merchantText.setText(mchntName);

            JSONArray bankArray = data.optJSONArray("bank_list");

            // Without a bank_list the adapter is left as it was, so the list stays empty.
            if (bankArray != null) {
                List<String> codes = new ArrayList<String>();
                // Codes are copied into a list so indexOf can map a server code to the index
                // shared by bankNames, bankTips and bankIcons.
                for (int j = 0; j < activity.bankCodes.length; j++) {
                    codes.add(activity.bankCodes[j]);
                }

                // Mark the locally known banks that the merchant supports
                boolean[] ischecked = new boolean[activity.bankCodes.length];
                for (int i = 0; i < bankArray.length(); i++) {
                    String bankCode = bankArray.optString(i);
                    int index = codes.indexOf(bankCode);

                    // Codes with no local entry are ignored, and a code the server repeats just
                    // sets the same flag again.
                    if (index != -1) {
                        ischecked[index] = true;
                    }
                }

                List<BankItem> bankModels = new ArrayList<BankItem>();

                // Rows follow the local array order, not the server order: for bank_list
                // ["0801030000","0801020000"] the list shows the index-0 bank first, then the
                // index-1 bank.
                for (int j = 0; j < ischecked.length; j++) {
                    if (ischecked[j]) {
                        BankItem bankModel = new BankItem();
                        bankModel.name = activity.bankNames[j];
                        bankModel.tip = activity.bankTips[j];
                        bankModel.iconRes = activity.bankIcons[j];
                        bankModel.code = activity.bankCodes[j];

                        bankModels.add(bankModel);
                    }
                }

                activity.bankAdapter.setItems(bankModels);
            }
        }
    }

}
