/*
 * Reports a file download's progress on a ButtonProgressBar and stops the bar's loader on failure
 * or completion. On failure it shows a network-check toast, and on success it hands control back
 * to the welcome activity through onDownloadFinished.
 */
package com.talvonex.oil.ui.activity;

import android.util.Log;

import com.talvonex.oil.net.http.callback.HttpDownloadCallback;
import com.talvonex.oil.ui.view.ButtonProgressBar;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

import java.io.File;

class DownloadCallback extends HttpDownloadCallback {

		final WellcomeAct activity;
		final ButtonProgressBar progressBar;

		DownloadCallback(WellcomeAct activity, String url, String savePath, ButtonProgressBar progressBar) {
			super(url, savePath);
			this.activity = activity;
			this.progressBar = progressBar;
		}

		@Override
		public void onProgress(float progress) {
			// Progress is scaled by 100 and truncated to a whole percent, so 0.456 becomes 45.
			progressBar.setProgress((int) (100 * progress));
			android.util.Log.e("e", "inProgress :" + (int) (100 * progress));
		}


		@Override
		public void onError(Call request, Exception e) {
			progressBar.stopLoader();
			ToastMaker.showLongToast("请检查网络");
		    Log.e("e", "onError :" + e.getMessage());
		}

		@Override
		public void onResponse(File file) {
			progressBar.stopLoader();
			activity.onDownloadFinished();
			android.util.Log.e("e", "onResponse :" + file.getAbsolutePath());
		}
	}
