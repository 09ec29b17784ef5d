/*
 * Builds every dialog from one layout: create sets the style, title and message, button reveals
 * and labels a slot, and each public method wires slots to listeners, shows the dialog and returns
 * it. Taps and cancels in showDialog and showRedSureDialog go to a DialogCallBack along with the
 * caller's data.
 */
package com.talvonex.oil.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.talvonex.oil.R;
import com.talvonex.oil.util.AmountFormatter;

/** The app's dialogs: a title, a message and up to three buttons reported to a callback. */
public class DialogMaker {
    /**
     * Maps slot index to button view id; showDialog fills slots in array order, so it takes at
     * most three labels, and a fourth would index past this array.
     */
    private static final int[] BUTTONS = {R.id.btn_dialog_0, R.id.btn_dialog_1, R.id.btn_dialog_2};

    /** Button index 0 reports and closes the dialog; 1 and 2 report and leave it to the callback. */
    public interface DialogCallBack {
        void onButtonClicked(Dialog dialog, int index, Object data);

        void onCancelDialog(Dialog dialog, Object data);
    }

    private static Dialog create(Context context, String title, String msg) {
        Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_common);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(msg);
        return dialog;
    }

    /**
     * Only slots passed through here are made visible, so a dialog shows as many buttons as it was
     * given.
     */
    private static TextView button(Dialog dialog, int index, String text) {
        TextView button = (TextView) dialog.findViewById(BUTTONS[index]);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        return button;
    }

    public static Dialog showDialog(Activity activity, String title, String msg, String[] buttons,
                                    boolean cancelable, DialogCallBack callback, Object data) {
        Dialog dialog = create(activity, title, msg);
        // With cancelable false, back and outside taps leave the dialog open, so only a button can
        // close it.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogCancelCallbackListener(callback, data));
        for (int i = 0; i < buttons.length; i++) {
            // Example: labels {"A", "B"} put "A" in btn_dialog_0 with the index-0 listener and "B"
            // in btn_dialog_1 with the index-1 listener.
            button(dialog, i, buttons[i]).setOnClickListener(i == 0
                    ? new DialogButtonZeroClickListener(callback, dialog, data)
                    : i == 1 ? new DialogButtonOneClickListener(callback, dialog, data)
                    : new DialogButtonTwoClickListener(callback, dialog, data));
        }
        dialog.show();
        return dialog;
    }

    /** Cancel only closes; ok reports index 0 and closes. */
    public static Dialog showRedSureDialog(Activity activity, String title, String msg, String cancel, String ok,
                                           DialogCallBack callback, Object data) {
        Dialog dialog = create(activity, title, msg);
        // Cancelable is left at the Dialog default, so back reaches onCancelDialog with data.
        dialog.setOnCancelListener(new DialogCancelCallbackListener(callback, data));
        button(dialog, 0, cancel).setOnClickListener(new DialogDismissClickListener(dialog));
        TextView sure = button(dialog, 1, ok);
        sure.setTextColor(activity.getResources().getColor(R.color.text_red));
        // Ok sits in slot 1 but is wired with the index-0 listener, so the callback never sees
        // index 1 from this dialog.
        sure.setOnClickListener(new DialogButtonZeroClickListener(callback, dialog, data));
        dialog.show();
        return dialog;
    }

    /** The order is paid: the amount; its button opens the result screen of the order. */
    public static Dialog showPaySuccessDialog(Activity activity, double amount, int type, String investId) {
        // Not cancelable, so its single button is the way out; amount, type and investId go on
        // through PaySuccessDialogCallback.
        return showDialog(activity, "支付成功", "支付金额¥" + AmountFormatter.format(amount), new String[]{"完成"}, false,
                new PaySuccessDialogCallback(activity, amount, type, investId), null);
    }

    /** Asks before dialling the number. */
    public static Dialog showCallPhoneDialog(Activity activity, String phoneNumber) {
        Dialog dialog = create(activity, "拨打电话", phoneNumber);
        button(dialog, 0, "取消").setOnClickListener(new DialogDismissClickListener(dialog));
        button(dialog, 1, "呼叫").setOnClickListener(new CallPhoneClickListener(dialog, activity, phoneNumber));
        dialog.show();
        return dialog;
    }

    /** The friends' top-up records, one a line. */
    public static Dialog showInviteDialog(Activity activity, List<String> records) {
        StringBuilder msg = new StringBuilder();
        // Joins records with line breaks: ["a", "b"] gives "a\nb". The separator depends on the
        // text built so far, so an empty first record adds no blank line; no records gives an
        // empty message.
        for (String record : records) {
            msg.append(msg.length() == 0 ? "" : "\n").append(record);
        }
        Dialog dialog = create(activity, "好友充值记录", msg.toString());
        button(dialog, 0, "知道了").setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
        return dialog;
    }
}
