/*
 * Loads the invite records for WebViewActivity and shows them in the invite dialog. On success,
 * each entry of map.mylist becomes one string, made of the formatted invest time followed directly
 * by the message. These strings replace the activity's inviteRecords, and
 * DialogMaker.showInviteDialog then shows that list. A false success flag shows nothing, and a
 * network error hides the loading indicator and shows a toast.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.InviteBean;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class WebViewInviteRecordCallback extends HttpCallback {
  final WebViewActivity activity;

  WebViewInviteRecordCallback(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String json) {
    activity.dismissLoading();
    Logger.e("好友充值记录：" + json);
    JSONObject jsonObject = JSON.parseObject(json);
    if (jsonObject.getBooleanValue("success")) {
      JSONObject map = jsonObject.getJSONObject("map");
      if (map.containsKey("mylist")) {
        JSONArray list = map.getJSONArray("mylist");
        if (list.size() > 0) {
          // Cleared only when the new list is non-empty, so an empty or missing list shows the
          // earlier records again.
          activity.inviteRecords.clear();
          List<InviteBean> inviteBeanList = JSON.parseArray(list.toJSONString(), InviteBean.class);
          for (int i = 0; i < inviteBeanList.size(); i++) {
            String investTime = AmountFormatter.formatTime(inviteBeanList.get(i).getInvestTime());
            String message = inviteBeanList.get(i).getMessage();
            Logger.e(investTime + message);
            // No separator is added, so a time "T" and a message "M" give "TM".
            activity.inviteRecords.add(investTime + message);
          }
        }
      }
      // The dialog opens even when "mylist" is absent.
      DialogMaker.showInviteDialog(activity, activity.inviteRecords);
    }
  }

  @Override
  public void onError(Call request, Exception e) {
    activity.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
