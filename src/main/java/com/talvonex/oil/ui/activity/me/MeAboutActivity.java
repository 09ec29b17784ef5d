/*
 * Shows the app name with its version and the current cache size. It offers cache clearing behind
 * a confirm dialog and links to the help and customer-service screens. Sizing and deleting both
 * use SettingActivity's static helpers on getCacheDir(). clearCache is static and takes the
 * activity, so CacheClearDialogCallback can call it.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;

/** About: the app's version, clearing the cache, and the way to help and customer service. */
public class MeAboutActivity extends BaseActivity {
    View titleLeftimageview;
    TextView titleCentertextview;
    TextView tvVersion;
    TextView tvCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_about;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("关于我们");
        titleLeftimageview.setOnClickListener(new MeAboutBackClickListener(this));
        tvVersion.setText(getString(R.string.app_name) + " " + LocalApplication.versionName);
        // The size is computed once, here; nothing in this class refreshes it after clearing.
        tvCache.setText(SettingActivity.cacheSize(getCacheDir()));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cache:
                DialogMaker.showRedSureDialog(this, "提示", "确定清除缓存吗?", "取消", "清除",
                        new CacheClearDialogCallback(this), null);
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, CallCenterXiaoyyActivity.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(this, CustomerServiceXiaoyyActivity.class));
                break;
        }
    }

    /**
     * Deletes the contents of the app's internal cache directory through
     * SettingActivity.deleteFiles, and leaves tvCache unchanged.
     */
    static void clearCache(MeAboutActivity activity) {
        SettingActivity.deleteFiles(activity.getCacheDir());
    }
}
