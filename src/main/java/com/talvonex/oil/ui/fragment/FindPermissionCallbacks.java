/*
 * Passes EasyPermissions results back to a FindFragment. When permissions are granted, it calls
 * the fragment's afterPermissionGranted. Denials and the raw permission-result callback do nothing
 * here.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

class FindPermissionCallbacks implements EasyPermissions.PermissionCallbacks {

    final FindFragment fragment;

    FindPermissionCallbacks( final FindFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsGranted( int requestCode, @NonNull List<String> perms) {
        this.fragment.afterPermissionGranted();
    }

    @Override
    public void onPermissionsDenied( int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
