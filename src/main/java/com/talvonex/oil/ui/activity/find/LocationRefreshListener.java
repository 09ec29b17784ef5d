/*
 * Reloads location data on pull-to-refresh, but only once the activity has a location; without
 * one, this listener does not stop the refresh animation.
 */
package com.talvonex.oil.ui.activity.find;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LocationRefreshListener implements OnRefreshListener {
    final AtyLocationOil activity;

    LocationRefreshListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (activity.location != null) {
            this.activity.loadLocationData();
        }
    }
}
