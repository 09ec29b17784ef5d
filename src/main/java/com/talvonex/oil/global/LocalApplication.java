package com.talvonex.oil.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.talvonex.oil.api.http.HttpClient;

import java.io.InputStream;

/**
 * The application: holds the shared preferences, the app context and the few global flags that
 * screens read and write.
 */
public class LocalApplication extends Application {
    public static LocalApplication instance;
    /** Context for image loading. */
    public static Context context;
    public static SharedPreferences sharedPreferences;
    /**
     * The same object as sharedPreferences; both names point to one file.
     */
    public static SharedPreferences preferences;
    public static String versionName = "";
    /** 1 when a "get code" button may be pressed again, 2 while its countdown runs. */
    public static int countdownFlag = 1;
    /** The channel this install came from, sent with the home page request. */
    public String toFrom = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // The file "config", private to the app. It holds uid, deviceToken and toFrom.
        sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        preferences = sharedPreferences;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info is missing, the name falls back to empty instead of staying
            // unset.
            versionName = "";
        }
        // This must run after sharedPreferences is set, because it reads from it.
        refreshUserState();
        // Glide loads images through the app's OkHttp client, so image requests share that
        // client's setup.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClient.getOkHttpClient()));
    }

    public static LocalApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Returns the application itself; it is null before onCreate.
        return instance;
    }

    /** Re-reads the session after a login or logout. */
    public void refreshUserState() {
        toFrom = sharedPreferences.getString("toFrom", "");
    }
}
