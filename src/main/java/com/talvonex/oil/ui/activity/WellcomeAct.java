package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.ButtonProgressBar;

import java.io.File;

/**
 * The splash. The first start shows the guide pages; later starts report the last login, check for
 * an update and then ask for the launch ad, moving on to the main screen when the ad reply is late.
 */
public class WellcomeAct extends BaseActivity {
    /** How long the splash waits for the ad reply before it moves on. */
    static final long AD_WAIT_MILLIS = 3000;
    /**
     * waitingForAd is raised in requestAdvertisement before the request goes out. The delayed
     * check runs after that.
     */
    boolean adLoaded;
    boolean waitingForAd;
    boolean downloading;
    String downloadUrl;
    private File apkFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wellcome;
    }

    @Override
    protected void initData() {
        // The flag defaults to true, so a start with no stored preference shows the guide. The
        // return skips every request below.
        if (LocalApplication.sharedPreferences.getBoolean("FirstLog", true)) {
            startActivity(new Intent(this, LogAct.class));
            finish();
            return;
        }
        String uid = LocalApplication.sharedPreferences.getString("uid", "");
        // With no stored uid there is no login to report. The version check runs either way.
        if (!uid.isEmpty()) {
            HttpClient.request().url("https://m.fuelapp.example/member/lastLogin.dos").addParam("uid", uid)
                    .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                    .execute(new LastLoginCallback(this));
        }
        // The ad is asked for only after this check. WellcomeUpdateHelper requests it when no
        // update is due, on error, or on "later".
        HttpClient.request().url("https://m.fuelapp.example/index/checkVersion.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new WellcomeUpdateHelper(this));
    }

    /** Asks for the launch ad; the check after AD_WAIT_MILLIS moves on if no reply came. */
    void requestAdvertisement() {
        waitingForAd = true;
        HttpClient.request().url("https://m.fuelapp.example/index/startAdvertisement.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new AdvertisementCallback(this));
        // The check is posted 3000 ms after the request is sent, whether or not a reply has come.
        new Handler().postDelayed(new WellcomeCheckRunnable(this), AD_WAIT_MILLIS);
    }

    void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    void startDownload(ButtonProgressBar bar, String url) {
        // The package goes to a fixed name in the cache dir. onDownloadFinished reads apkFile, so
        // it relies on this call having run first.
        apkFile = new File(getCacheDir(), "oil.apk");
        HttpClient.download(new DownloadCallback(this, url, apkFile.getPath(), bar));
    }

    /** Hands the downloaded package to the installer. */
    void onDownloadFinished() {
        // Cleared before the installer opens.
        downloading = false;
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive"));
    }
}
