/*
 * Turns a tap on a location row into a selection. It copies that row's latitude, longitude and
 * name into the activity's selected fields, and calls onLocationSelected only after all three are
 * set.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.View;

import com.talvonex.oil.adapter.LocationAdapter;

class LocationItemClickListener implements LocationAdapter.OnItemClickListener {
    final AtyLocationOil activity;

    LocationItemClickListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.activity.selectedLat = this.activity.locationList.get(position).getLat();
        this.activity.selectedLon = this.activity.locationList.get(position).getLon();
        this.activity.selectedName = this.activity.locationList.get(position).getName();
        this.activity.onLocationSelected();
    }
}
