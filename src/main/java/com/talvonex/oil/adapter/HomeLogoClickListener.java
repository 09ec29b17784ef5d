/*
 * Routes taps on the home logo grid by the tapped entry's title text. Each branch tests whether
 * the title contains a marker, and the first match decides the screen, so a title holding two
 * markers goes to the earlier branch.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.MallHomeActivity;
import com.talvonex.oil.ui.activity.OilCardBuyActivity;
import com.talvonex.oil.ui.activity.OilCardImmediateActivity;
import com.talvonex.oil.ui.activity.PhoneRechargeActivity;

class HomeLogoClickListener implements TypeCategoryAdapter.OnItemClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;

    HomeLogoClickListener(HomepagerRecycleXiaoyyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Titles matching no branch open nothing.
        if (adapter.logoList.get(position).getTitle().contains("油卡直充")) {
            adapter.context.startActivity(new Intent(adapter.context, OilCardImmediateActivity.class).putExtra("money",1000));
        }
        else if(adapter.logoList.get(position).getTitle().contains("领")){
            adapter.context.startActivity(new Intent(adapter.context, OilCardBuyActivity.class).putExtra("money",1000));
        }
        else if (adapter.logoList.get(position).getTitle().contains("手机")) {
            // An empty uid preference means no signed-in user, so login opens instead of phone
            // recharge.
            if (adapter.preferences.getString("uid", "").equalsIgnoreCase("")) {
                adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
            } else {
                adapter.context.startActivity(new Intent(adapter.context, PhoneRechargeActivity.class));
            }
        }
        else if (adapter.logoList.get(position).getTitle().contains("油卡套餐")) {
            // This branch opens no screen itself. It hands the click to the adapter's listener
            // with the fixed value 999 in place of the position, and does nothing when no listener
            // is set.
            if(adapter.listener!=null){
                adapter.listener.onCenterItemClick(view,999);
            }
        }
        else if (adapter.logoList.get(position).getTitle().contains("商城")) {
            adapter.context.startActivity(new Intent(adapter.context, MallHomeActivity.class).putExtra("money",1000));
        }
    }
}
