/*
 * Handles the reply to the recharge submission made from CashInActivity's code popup. Every reply
 * first marks the request finished. A success closes the popup, shows a success toast, then either
 * opens the returned page or finishes the activity. A failure turns errorCode into an int and
 * picks a case: most codes show a long toast and close the popup, 1003 keeps it open and sets
 * codeSent, 1004 finishes the activity, and 9998 finishes it and starts a re-login.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;

/**
 * Recharge API 回调
 */
class CashInRechargeCallback extends HttpCallback {

    /**
     * Activity that owns popupWindow and the codeSent flag this callback changes.
     */
    final CashInActivity activity;

    CashInRechargeCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // Set before parsing, so the finished state is recorded even when the reply is a failure.
        activity.requestFinished = true;
        activity.onRequestFinished();
        // "success" decides the branch and "map" carries the payload.
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            // The popup is closed first, before the toast and before the activity may navigate
            // away.
            activity.popupWindow.dismiss();
            ToastMaker.showLongToast("充值成功");
            // When map carries a src, openUrl receives it and this callback does not finish the
            // activity; when src is absent the activity is finished instead.
            String url_web = json.getJSONObject("map").getString("src");
            if (url_web != null) {
                activity.openUrl(url_web);
            } else {
                // With no page to show, the recharge flow ends by leaving the screen.
                activity.finish();
            }
        } else {
            // The code must be numeric text, since Integer.parseInt throws on anything else; for
            // example "1006" becomes 1006 and selects the matching case below.
            int errorCode = Integer.parseInt(json.getString("errorCode"));
            switch (errorCode) {
                // A wrong verification code does not dismiss the popup and sets codeSent to true,
                // so the popup stays up for another attempt.
                case 1003:
                    ToastMaker.showLongToast("验证码错误");
                    activity.codeSent = true;
                    break;
                // While the recharge is still processing, the activity is finished without closing
                // the popup first, and the user is told to check the transaction record.
                case 1004:
                    ToastMaker.showLongToast("处理中,请查看交易信息");
                    activity.finish();
                    break;
                // From here through 9999, each case shows its own message and closes the popup;
                // only the text differs, so a new code is added the same way.
                case 1005:
                    ToastMaker.showLongToast("系统错误，请稍后重试");
                    activity.popupWindow.dismiss();
                    break;
                // Codes 1006 to 1008 report the card's transaction-count limit, the bank credit
                // limit and the user's own bank limit.
                case 1006:
                    ToastMaker.showLongToast("超出单卡号累计交易次数限制");
                    activity.popupWindow.dismiss();
                    break;
                case 1007:
                    ToastMaker.showLongToast("超出银行授信额度");
                    activity.popupWindow.dismiss();
                    break;
                case 1008:
                    ToastMaker.showLongToast("超过用户在银行设置的限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1009:
                    ToastMaker.showLongToast("持卡人身份证验证失败");
                    activity.popupWindow.dismiss();
                    break;
                // Codes 1010 to 1012 cover the accumulated single, daily and monthly payment
                // limits.
                case 1010:
                    ToastMaker.showLongToast("对不起，您累计交易支付金额超出单笔限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1011:
                    ToastMaker.showLongToast("对不起，您累计交易支付金额超出当日限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1012:
                    ToastMaker.showLongToast("对不起，您累计交易支付金额超出当月限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1013:
                    ToastMaker.showLongToast("非法用户号");
                    activity.popupWindow.dismiss();
                    break;
                case 1014:
                    ToastMaker.showLongToast("该卡暂不支持支付，请更换其他银行卡重试");
                    activity.popupWindow.dismiss();
                    break;
                case 1015:
                    ToastMaker.showLongToast("该卡暂不支持支付，请稍后再试");
                    activity.popupWindow.dismiss();
                    break;
                // Codes 1016 to 1024 reject timeouts, amounts outside the limits, empty or wrong
                // amounts, risk refusals and bad amount formats.
                case 1016:
                    ToastMaker.showLongToast("交易超时");
                    activity.popupWindow.dismiss();
                    break;
                case 1017:
                    ToastMaker.showLongToast("交易金额不能大于最大限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1018:
                    ToastMaker.showLongToast("交易金额不能低于最小限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1019:
                    ToastMaker.showLongToast("交易金额超过渠道当月限额");
                    activity.popupWindow.dismiss();
                    break;
                case 1020:
                    ToastMaker.showLongToast("交易金额为空");
                    activity.popupWindow.dismiss();
                    break;
                case 1021:
                    ToastMaker.showLongToast("交易金额有误");
                    activity.popupWindow.dismiss();
                    break;
                case 1022:
                    ToastMaker.showLongToast("交易失败，风险受限");
                    activity.popupWindow.dismiss();
                    break;
                case 1023:
                    ToastMaker.showLongToast("交易失败，详情请咨询您的发卡行");
                    activity.popupWindow.dismiss();
                    break;
                case 1024:
                    ToastMaker.showLongToast("金额格式有误");
                    activity.popupWindow.dismiss();
                    break;
                // Codes 1025 to 1043 concern the card, bank and identity data, and each asks the
                // user to check or change it.
                case 1025:
                    ToastMaker.showLongToast("仅支持个人银行卡支付");
                    activity.popupWindow.dismiss();
                    break;
                case 1026:
                    ToastMaker.showLongToast("您的银行卡不支持该业务，请与发卡行联系");
                    activity.popupWindow.dismiss();
                    break;
                case 1027:
                    ToastMaker.showLongToast("请核对个人身份证信息");
                    activity.popupWindow.dismiss();
                    break;
                case 1028:
                    ToastMaker.showLongToast("请核对您的订单号");
                    activity.popupWindow.dismiss();
                    break;
                case 1029:
                    ToastMaker.showLongToast("请核对您的个人信息");
                    activity.popupWindow.dismiss();
                    break;
                case 1030:
                    ToastMaker.showLongToast("请核对您的银行卡信息");
                    activity.popupWindow.dismiss();
                    break;
                case 1031:
                    ToastMaker.showLongToast("请核对您的银行信息");
                    activity.popupWindow.dismiss();
                    break;
                case 1032:
                    ToastMaker.showLongToast("请核对您的银行预留手机号");
                    activity.popupWindow.dismiss();
                    break;
                case 1033:
                    ToastMaker.showLongToast("未开通无卡支付或交易超过限额，详情请咨询您的发卡行");
                    activity.popupWindow.dismiss();
                    break;
                case 1034:
                    ToastMaker.showLongToast("信息错误，请核对");
                    activity.popupWindow.dismiss();
                    break;
                case 1035:
                    ToastMaker.showLongToast("银行户名不能为空");
                    activity.popupWindow.dismiss();
                    break;
                case 1036:
                    ToastMaker.showLongToast("银行卡未开通银联在线支付，请向银行咨询");
                    activity.popupWindow.dismiss();
                    break;
                case 1037:
                    ToastMaker.showLongToast("银行名称无效");
                    activity.popupWindow.dismiss();
                    break;
                case 1038:
                    ToastMaker.showLongToast("银行系统繁忙，交易失败，请稍后再提交");
                    activity.popupWindow.dismiss();
                    break;
                case 1039:
                    ToastMaker.showLongToast("银行账号不能为空");
                    activity.popupWindow.dismiss();
                    break;
                // Codes 1040, 1044 and 1045 report an insufficient balance.
                case 1040:
                    ToastMaker.showLongToast("余额不足");
                    activity.popupWindow.dismiss();
                    break;
                case 1041:
                    ToastMaker.showLongToast("证件号错误，请核实");
                    activity.popupWindow.dismiss();
                    break;
                case 1042:
                    ToastMaker.showLongToast("证件号码不能为空");
                    activity.popupWindow.dismiss();
                    break;
                case 1043:
                    ToastMaker.showLongToast("证件类型与卡号不符");
                    activity.popupWindow.dismiss();
                    break;
                case 1044:
                    ToastMaker.showLongToast("银行账户余额不足");
                    activity.popupWindow.dismiss();
                    break;
                case 1045:
                    ToastMaker.showLongToast("银行账户余额不足");
                    activity.popupWindow.dismiss();
                    break;
                // A session failure finishes the activity and starts a re-login; the popup is not
                // dismissed in this case.
                case 9998:
                    activity.finish();
                    new ReLoginHelper(activity).start();
                    break;
                case 9999:
                    ToastMaker.showLongToast("系统错误");
                    // Code 9999 is the generic system failure and is handled like the other
                    // rejections.
                    activity.popupWindow.dismiss();
                    break;
                // Any unlisted code closes the popup without a message.
                default:
                    activity.popupWindow.dismiss();
                    break;
            }
        }

    }

    /**
     * A network failure also closes the popup, unlike the info and SMS callbacks, which leave it
     * alone.
     */
    @Override
    public void onError(okhttp3.Call request, Exception e) {
        activity.requestFinished = true;
        activity.onRequestFinished();
        activity.popupWindow.dismiss();
        ToastMaker.showShortToast("请检查网络!");
    }
}
