/*
 * Shows the user's cars and opens AddCarActivity to add or change them. initView builds a
 * RecyclerBaseAdapter over the shared cars array, binding each row's carNum and engineNum.
 * onResume asks for the car list every time the screen shows, and CarListCallback replaces the
 * array's contents and notifies the adapter. A row tap passes that car's id, carNum and engineNum
 * as extras. The add button starts AddCarActivity with none, so it opens in add mode.
 */
package com.talvonex.oil.ui.activity.find;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

/**
 * 违章查询: the user's cars, each with its plate and engine number, which a violation query needs;
 * a row opens the car to change it, the button adds one.
 */
public class CarBreakXiaoyyActivity extends BaseActivity implements View.OnClickListener, RecyclerBaseAdapter.OnItemClickListener {
    /**
     * Final and shared with the adapter and CarListCallback; a reload clears and refills this same
     * array so the adapter keeps seeing it.
     */
    final JSONArray cars = new JSONArray();
    RecyclerBaseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_break;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("违章查询");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerBaseAdapter(list, cars, R.layout.item_find_list) {
            @Override
            public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
                // The row is read from cars by position rather than from the item argument, so
                // both must index the same array.
                holder.setTextSimple(R.id.tv_title, cars.getJSONObject(position).getString("carNum"));
                holder.setTextSimple(R.id.tv_time, "发动机号 " + cars.getJSONObject(position).getString("engineNum"));
            }
        };
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    /** The cars are loaded whenever the screen shows, so a car added or changed is listed on return. */
    @Override
    protected void onResume() {
        super.onResume();
        HttpClient.request().url("https://m.fuelapp.example/car/carList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new CarListCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Back and add share this listener, so any view other than tv_add finishes the screen.
        if (view.getId() == R.id.tv_add) {
            startActivity(new Intent(this, AddCarActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(GenericViewHolder holder, int position) {
        // getIntValue gives 0 for a missing id, and AddCarActivity treats 0 as the add case.
        startActivity(new Intent(this, AddCarActivity.class).putExtra("id", cars.getJSONObject(position).getIntValue("id"))
                .putExtra("carNum", cars.getJSONObject(position).getString("carNum"))
                .putExtra("engineNum", cars.getJSONObject(position).getString("engineNum")));
    }
}
