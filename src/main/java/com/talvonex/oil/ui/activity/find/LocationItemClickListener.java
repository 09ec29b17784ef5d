package com.talvonex.oil.ui.activity.find;

import android.view.View;

import com.talvonex.oil.adapter.LocationAdapter;

class LocationItemClickListener implements LocationAdapter.OnItemClickListener {
    final AtyLocationOil activity;

    LocationItemClickListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Copies the tapped entry's coordinates and name into the activity before notifying it, so
        // the handler reads the new selection.
        this.activity.selectedLat = this.activity.locationList.get(i).getLat();
        this.activity.selectedLon = this.activity.locationList.get(i).getLon();
        this.activity.selectedName = this.activity.locationList.get(i).getName();
        this.activity.onLocationSelected();
    }
}
