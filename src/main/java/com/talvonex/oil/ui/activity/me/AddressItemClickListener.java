/*
 * Turns a tap on an address row into a pick: the row's position goes back to the calling screen as
 * the "position" extra with RESULT_OK, and AddressManageActivity closes.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {

    final AddressManageActivity activity;

    AddressItemClickListener(AddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //返回position
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("position", position));
        activity.finish();
    }
}
