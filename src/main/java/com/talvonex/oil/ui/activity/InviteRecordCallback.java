/*
 * Fills InviteFriendsActivity.inviteRecords from the friend-record reply. Each entry in map.mylist
 * becomes one string: the formatted investTime followed directly by the message. The list is
 * replaced only when mylist exists and holds at least one entry; otherwise the earlier records
 * remain.
 */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.InviteBean;
import com.talvonex.oil.ui.view.ToastMaker;
import okhttp3.Call;

import java.util.List;

class InviteRecordCallback extends HttpCallback {

    final InviteFriendsActivity activity;

    InviteRecordCallback(InviteFriendsActivity inviteFriendsActivity) {
        activity=inviteFriendsActivity;
    }

    @Override
    public void onResponse(String json) {
        // Loading is dismissed before parsing, so the indicator closes whatever the reply
        // contains.
        activity.dismissLoading();
        Logger.e("好友充值记录："+json);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(json);
        // A reply with success false changes nothing and shows nothing to the user.
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            if (map.containsKey("mylist")) {
//                我的记录
                com.alibaba.fastjson.JSONArray mylistArray = map.getJSONArray("mylist");
                if (mylistArray.size() > 0) {
                    activity.inviteRecords.clear();
                    // The array is turned back into JSON text and reparsed as typed InviteBean
                    // objects.
                    List<InviteBean> inviteBeen = com.alibaba.fastjson.JSON.parseArray(mylistArray.toJSONString(), InviteBean.class);
                    for (int i = 0; i < inviteBeen.size(); i++) {
                        String time = AmountFormatter.formatTime(inviteBeen.get(i).getInvestTime());
                        String message = inviteBeen.get(i).getMessage();
                        Logger.e(time+message);
                        // No separator is added, so a time and message are joined as one run of
                        // text, and the list keeps server order.
                        activity.inviteRecords.add(time + message);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Call request, Exception e)
    {
        // On a network error the records stay as they were; only the loading indicator and a toast
        // change.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
