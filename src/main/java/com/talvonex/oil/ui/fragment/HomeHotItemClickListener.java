/*
 * Saves the tapped hot product's id and an amount in the fragment's preferences under oid_pid and
 * oid_money, then starts AtyOilSlow.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvonex.oil.adapter.OilCardHomeHotXiaoyyAdapter;
import com.talvonex.oil.ui.activity.AtyOilSlow;

class HomeHotItemClickListener implements OilCardHomeHotXiaoyyAdapter.OnItemClickListener {
    final FragHome homeFragment;
    HomeHotItemClickListener(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        int money;
        // The amount depends only on the position: item 0 gives 500 and every other item gives
        // 1000, whatever product is shown there.
        if (pos == 0){
            money = 500;
        }else {
            money = 1000;
        }
        SharedPreferences.Editor editor = homeFragment.prefs.edit();
        editor.putInt("oid_pid", homeFragment.hostProducts.get(pos).getId());
        editor.putInt("oid_money", money);
        // commit writes synchronously, so both values are stored before the next activity starts.
        editor.commit();
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), AtyOilSlow.class));
    }
}
