/*
 * Dismisses the given dialog and then places a phone call to the stored number, but only when the
 * CALL_PHONE runtime permission is already held. Without that permission, it opens the app's
 * system settings page if the platform says a rationale should be shown, and otherwise asks for
 * the permission with request code 1. Neither path places a call on that click, so the user has to
 * tap again after granting.
 */
package com.talvonex.oil.ui.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.utils.ContextUtil;

final class CallPhoneClickListener implements View.OnClickListener {
   final Dialog dialog;
   final Context context;
   final String phoneNumber;

   CallPhoneClickListener(Dialog dialog, Context context, String phoneNumber) {
      this.dialog = dialog;
      this.context = context;
      this.phoneNumber = phoneNumber;
   }

   public void onClick(View view) {
      dialog.dismiss();
      // Both permission branches cast the context to Activity, so this listener must be built with
      // an Activity context or the cast throws.
      if(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
         if(ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, Manifest.permission.CALL_PHONE)) {
            // Permission was denied before: send the user to the app's settings page
            Toast.makeText(context, "请授权！", Toast.LENGTH_LONG).show();
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
            context.startActivity(settingsIntent);
         } else {
            ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.CALL_PHONE}, 1);
         }
      } else {
         // Dashes are stripped before the tel: URI is built, so 400-123-4567 becomes
         // tel:4001234567.
         Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber.replaceAll("-", "")));
         if(ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(callIntent);
         }
      }

   }
}
