package com.talvonex.oil.ui.view.PwdEdittext;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonex.oil.R;

/**
 * The trade password pad, a popup at the bottom of the screen: six digits are typed into its field,
 * and each full entry goes to the callback (the field is cleared for the next one). Its parts are
 * fields so the screen can show the amount (ll_invest_money), the two steps of setting a password
 * (ll_pwd_title), a tip, the close icon and the forgot-password link.
 */
public class TradePwdPopUtils {
    public PopupWindow popWindow;
    public View ll_invest_money;
    public View ll_pwd_title;
    public View ll_pwd;
    public View iv_key_close;
    public View forget_pwd;
    public View tv_pwd_line;
    public View tv_pwd2;
    public TextView tv_key_money;
    public TextView tv_tips;
    public TextView tv_pwd1;
    public EditText et_pwd;
    private CallBackTradePwd callBackTradePwd;

    public interface CallBackTradePwd {
        void callBaceTradePwd(String pwd);
    }

    public void setCallBackTradePwd(CallBackTradePwd callBackTradePwd) {
        this.callBackTradePwd = callBackTradePwd;
    }

    /** Shows the pad over the bottom of the activity's screen, with the keyboard up for the field. */
    public void showPopWindow(Context context, Activity activity, View parent) {
        // Each call inflates a new pad and points every public field at it, so the fields always
        // refer to the latest popup.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_trade_pwd, null);
        ll_invest_money = view.findViewById(R.id.ll_invest_money);
        ll_pwd_title = view.findViewById(R.id.ll_pwd_title);
        ll_pwd = view.findViewById(R.id.ll_pwd);
        iv_key_close = view.findViewById(R.id.iv_key_close);
        forget_pwd = view.findViewById(R.id.forget_pwd);
        tv_pwd_line = view.findViewById(R.id.tv_pwd_line);
        tv_pwd2 = view.findViewById(R.id.tv_pwd2);
        tv_key_money = (TextView) view.findViewById(R.id.tv_key_money);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_pwd1 = (TextView) view.findViewById(R.id.tv_pwd1);
        et_pwd = (EditText) view.findViewById(R.id.et_pwd);
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires at exactly six characters. The text is copied before clear() so the
                // callback still gets it. Clearing runs this watcher again with length 0, which
                // does nothing.
                if (s.length() == 6) {
                    String pwd = s.toString();
                    s.clear();
                    // setCallBackTradePwd must be called before the sixth digit is typed; this
                    // call has no null check.
                    callBackTradePwd.callBaceTradePwd(pwd);
                }
            }
        });
        // The popup is focusable, so its field can take typing from the keyboard.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The keyboard comes up whenever the pad takes focus.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The activity's window resizes above the keyboard, so the pad at the bottom stays
        // visible. Nothing here sets the mode back.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
