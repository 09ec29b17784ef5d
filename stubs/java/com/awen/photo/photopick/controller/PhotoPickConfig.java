package com.awen.photo.photopick.controller;

import android.os.Environment;

import com.awen.photo.photopick.bean.PhotoResultBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the photo picker's PhotoPickConfig (the picker is not served). The device's gallery
 * is its Pictures folder: build() picks the newest picture there and hands it to the callback; with
 * none there the user has nothing to pick, and the callback is not called.
 */
public class PhotoPickConfig {

    public static class Builder {
        private OnPhotoResultCallback callback;

        /** Told the photos the user picked. */
        public interface OnPhotoResultCallback {
            void onResult(PhotoResultBean result);
        }

        public Builder(android.app.Activity activity) {
        }

        public Builder setOnPhotoResultCallback(OnPhotoResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public PhotoPickConfig build() {
            File newest = null;
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (newest == null || file.lastModified() > newest.lastModified()) {
                    newest = file;
                }
            }
            if (newest != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(newest.getPath());
                // Runs before build() returns, unlike the library, which answers after its picker
                // screen closes.
                callback.onResult(new PhotoResultBean(paths));
            }
            return new PhotoPickConfig();
        }
    }
}
