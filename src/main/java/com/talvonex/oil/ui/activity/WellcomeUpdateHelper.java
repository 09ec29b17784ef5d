/*
 * Handles the reply to the splash's version check and picks the splash's next step: the update
 * prompt or the launch ad request. onResponse parses the JSON reply. Only a successful reply whose
 * map carries a non-empty maxVersion comparing above the installed version name stores downloadUrl
 * on the activity and builds the dialog. Every other reply, and onError, calls
 * requestAdvertisement. The dialog's button listener is given this helper and the bar, and the
 * later button dismisses the dialog and resumes the ad path.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ButtonProgressBar;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

/**
 * The splash's update check: a newer maxVersion shows the update prompt, whose button downloads
 * the new package (a forced update has no "later"); otherwise the splash goes on to the ad.
 */
class WellcomeUpdateHelper extends HttpCallback {
    final WellcomeAct activity;
    /**
     * Held as a field so the anonymous later listener, and anything else given this helper, can
     * reach the dialog after show returns.
     */
    Dialog dialog;

    WellcomeUpdateHelper(WellcomeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("版本更新checkVersion：" + response);
        JSONObject json = JSON.parseObject(response);
        JSONObject map = json.getJSONObject("map");
        // A missing map yields a null maxVersion, which the test below treats as no update, so the
        // splash goes on to the ad.
        String maxVersion = map == null ? null : map.getString("maxVersion");
        // Only a positive compareVersion result opens the prompt. Zero (the same version) or a
        // negative result falls through to the ad request.
        if (json.getBooleanValue("success") && maxVersion != null && !maxVersion.isEmpty()
                && AmountFormatter.compareVersion(maxVersion, LocalApplication.versionName) > 0) {
            // Stored on the activity rather than here, so the URL outlasts this callback for the
            // download step.
            activity.downloadUrl = map.getString("downloadUrl");
            show(AmountFormatter.formatText(map.getString("updateInfo")), map.getBooleanValue("forceUpdate"));
        } else {
            activity.requestAdvertisement();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.requestAdvertisement();
    }

    private void show(String info, boolean force) {
        dialog = new Dialog(activity, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_update);
        // Not cancelable, so back or an outside tap cannot close the prompt. Leaving it goes only
        // through its buttons.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_update_info)).setText(info);
        ButtonProgressBar bar = (ButtonProgressBar) dialog.findViewById(R.id.bpb_update);
        // A forced update gets a different click listener for the bar and, just below, has its
        // later button hidden.
        bar.setOnClickListener(force ? new ButtonProgressUpdateClickListener(this, bar)
                : new ButtonProgressClickListener(this, bar));
        View later = dialog.findViewById(R.id.tv_update_later);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.requestAdvertisement();
            }
        });
        dialog.show();
    }
}
