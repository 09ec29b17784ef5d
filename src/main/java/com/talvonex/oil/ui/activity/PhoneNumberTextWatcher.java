/*
 * Text watcher that formats the phone field as "xxx xxxx xxxx" while typing, and once 11 digits
 * are present hides the cursor and starts the number lookup; any other length marks the number as
 * unqueried.
 */
package com.talvonex.oil.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneNumberTextWatcher implements TextWatcher {
    final PhoneRechargeActivity activity;
    final EditText editText;

    PhoneNumberTextWatcher(PhoneRechargeActivity phoneRechargeActivity, EditText editText) {
        this.activity = phoneRechargeActivity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any edit shows the cursor again, undoing the hide done at 11 digits.
        editText.setCursorVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null && charSequence.length() != 0) {
            // Format the number as "xxx xxxx xxxx"
            StringBuilder stringBuilder = new StringBuilder(charSequence.toString());
            // before == 0 means nothing was removed, so deleting back to 3 or 8 characters adds no
            // space.
            if (before == 0 && (stringBuilder.length() == 3 || stringBuilder.length() == 8)) {
                // Typing "138" gives length 3 with before 0, so it becomes "138 "; deleting back
                // to "138" has before 1 and adds nothing.
                stringBuilder.append(' ');
            }
            if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                // A 4th or 9th char that is not a space gets a space put before it, e.g. "1381"
                // becomes "138 1".
                stringBuilder.insert(stringBuilder.length() - 1, ' ');
            }
            // setText fires this watcher again; this equality check ends that loop once the text
            // is already formatted.
            if (!stringBuilder.toString().equals(charSequence.toString())) {
                editText.setText(stringBuilder.toString());
                editText.setSelection(stringBuilder.toString().length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Spaces are removed first, so "138 1234 5678" counts as 11 digits.
        if (activity.removeSpaces(editable.toString()).length() == 11) {
            editText.setCursorVisible(false);
            activity.queryPhoneInfo();
            return;
        }
        activity.phoneQueried = false;
    }
}
