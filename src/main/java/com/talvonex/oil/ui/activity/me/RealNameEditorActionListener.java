/*
 * Handles the keyboard Go action on the real name form. It hides the soft keyboard, then checks
 * that the name is not empty and that the ID number fully matches the activity's idCardPattern. If
 * both pass, it opens FourPartActivity for a result with request code 20, passing the name and ID
 * number as extras.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talvonex.oil.ui.view.ToastMaker;

class RealNameEditorActionListener implements TextView.OnEditorActionListener {
    final RealNameActivity activity;

    RealNameEditorActionListener(RealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any view in the window would serve here; the ID field's token identifies the window
            // whose keyboard is hidden.
            imm.hideSoftInputFromWindow(activity.etIdcard.getWindowToken(), 0);
            // Only an empty string matches, so a name of spaces passes this check.
            if ("".equalsIgnoreCase(activity.etName.getText().toString())) {
                ToastMaker.showShortToast("姓名不能为空");
            } else if (!activity.idCardPattern.matcher(activity.etIdcard.getText()).matches()) {
                ToastMaker.showShortToast("请输入正确的身份证号码");
            } else {
                String username = activity.etName.getText().toString();
                String idcard= activity.etIdcard.getText().toString();

                activity.startActivityForResult(new Intent(activity, FourPartActivity.class).
                        putExtra("name", username).putExtra("idcard",idcard),20);

            }
            // The Go action is consumed even when validation fails; any other action returns false
            // so the default handling still runs.
            return true;
        }
        return false;
    }
}
