/*
 * Reacts to EasyPermissions results for AtyLocationOil: a grant starts location through
 * startLocation, while a denial and the raw permission result do nothing here.
 */
package com.talvonex.oil.ui.activity.find;

import android.support.annotation.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

class LocationPermissionCallbacks implements EasyPermissions.PermissionCallbacks {
    final AtyLocationOil activity;

    LocationPermissionCallbacks(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    /**
     * Runs for any requestCode, so every granted request starts location.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        this.activity.startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] strArr, @NonNull int[] iArr) {
    }
}
