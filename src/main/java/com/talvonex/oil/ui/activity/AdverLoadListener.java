/*
 * Both callbacks return false, which in Glide lets the target handle the outcome as usual, so the
 * image is still set on success. The listener only adds the screen change or the handler
 * notification on top of that.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvonex.oil.util.Logger;

/**
 * Image load listener for the ad screen: on failure go straight to the main screen,
 * on success notify the activity's handler.
 */
class AdverLoadListener implements RequestListener<String, GlideDrawable> {

    final AdverActivity activity;

    AdverLoadListener(AdverActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
        Logger.e("onException");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        // Returning false lets Glide go on to its usual failure handling on the target after the
        // activity has already been finished.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        Logger.e("onResourceReady");
        // Message 10000 is the activity handler's cue that the ad image is showing; what it then
        // does is decided in that handler.
        activity.handler.sendEmptyMessage(10000);

        return false;
    }
}
