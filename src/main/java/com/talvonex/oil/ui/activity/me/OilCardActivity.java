/*
 * Shows the user's cards in a RecyclerView and keeps them current. loadOilCardList fetches them,
 * and MyOilCardListCallback refills oilCardList, which the adapter shares. deleteOilCard sends a
 * delete for one card id, and the item listener receives this activity so it can call that method
 * and open a card's details. The add button opens the add screen for a result; any RESULT_OK that
 * comes back marks this screen's own result OK and reloads the list.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的油卡: the user's cards. A tap opens a card's details, a long press asks to delete it; either
 * change reloads the list, and RESULT_OK tells the caller the cards changed.
 */
public class OilCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read once in initView from shared preferences, empty when none is saved, and reused for
     * every request and for the add screen.
     */
    String uid;
    /**
     * Final and filled in place by the list callback, so the adapter built over it always sees
     * current data.
     */
    final List oilCardList = new ArrayList<OilCardBean>();
    OilCardAdapter adapter;
    /**
     * The list callback shows this only when there are no cards.
     */
    View llEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card;
    }

    @Override
    protected void initView() {
        uid = LocalApplication.sharedPreferences.getString("uid", "");
        ((TextView) findViewById(R.id.title_centertextview)).setText("我的油卡");
        ((TextView) findViewById(R.id.title_righttextview)).setText("添加");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        findViewById(R.id.title_righttextview).setOnClickListener(this);
        llEmpty = findViewById(R.id.ll_empty);
        RecyclerView rvCards = (RecyclerView) findViewById(R.id.rv_list);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OilCardAdapter(rvCards, oilCardList);
        adapter.setOnItemActionListener(new OilCardListListener(this));
        rvCards.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadOilCardList();
    }

    void loadOilCardList() {
        // The loading dialog stays until the list callback dismisses it, on success or on error.
        showLoading("加载中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/member/myFuelCard.dos").addParam("uid", uid)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MyOilCardListCallback(this));
    }

    void deleteOilCard(int fuelCardId) {
        showLoading("删除中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/member/deleteFuelCard.dos").addParam("uid", uid)
                .addParam("fuelCardId", fuelCardId + "").addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new OilCardListDeleteCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_righttextview) {
            // The add screen gets the uid as an extra rather than reading it itself.
            startActivityForResult(new Intent(this, AddOilCardXiaoyyActivity.class).putExtra("uid", uid), 16540);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child returning RESULT_OK triggers the reload
        // and tells the caller the cards changed.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            loadOilCardList();
        }
    }
}
