/*
 * Lists a product's investors in a RecyclerView whose adapter is built on investItems. initView
 * sets up the title bar, reads the name and distribution type from the extras and wires the
 * adapter. initData posts the product id to the ranking endpoint, and ScoreboardDataCallback
 * handles the reply, calling updateDistributionView. A tap on a row goes to
 * ScoreboardItemClickListener, and the rules link opens a one-button dialog.
 */
package com.talvonex.oil.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.ProductInvestAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.bean.ProductDetailInfoBean;
import com.talvonex.oil.ui.view.DialogMaker;

import java.util.ArrayList;
import java.util.List;

/**
 * 出借排行: the investors of the product of the "pid" extra by amount. When the product shares cash
 * among its top investors ("distributionType" not 0), a banner tells how many share how much.
 */
public class ScoreboardActivity extends BaseActivity implements View.OnClickListener {
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    TextView titleRighttextview;
    RelativeLayout rlTitle;
    TextView tvName;
    TextView tvDistributionMoney;
    RecyclerView rvScoreboard;
    /**
     * The number of sharing investors, kept as text; it is parsed in updateDistributionView only
     * while the banner shows.
     */
    String distributionPersonCount;
    /**
     * Starts as "0" until a reply sets it.
     */
    String distributionSum = "0";
    int distributionType;
    final List<ProductDetailInfoBean.InvestListBean> investItems = new ArrayList<>();
    ProductInvestAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scoreboard;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("出借排行");
        titleRighttextview.setText("规则");
        titleLeftimageview.setOnClickListener(this);
        titleRighttextview.setOnClickListener(this);
        tvName.setText(getIntent().getStringExtra("fullName"));
        // Defaults to 0 when the extra is missing.
        distributionType = getIntent().getIntExtra("distributionType", 0);
        adapter = new ProductInvestAdapter(investItems);
        adapter.setOnItemClickListener(new ScoreboardItemClickListener(this));
        rvScoreboard.setLayoutManager(new LinearLayoutManager(this));
        rvScoreboard.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        CommonParams params = new CommonParams();
        // pid defaults to 0 when the extra is missing and is sent as is.
        params.getParams().put("pid", getIntent().getIntExtra("pid", 0));
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("https://m.fuelapp.example/product/scoreboard.dos", params,
                new ScoreboardDataCallback(this));
    }

    /** While the banner shows, the first places of the list, as many as share the cash, are marked. */
    void updateDistributionView(List<ProductDetailInfoBean.InvestListBean> list, TextView banner) {
        // Marks no more rows than the list holds: with 10 investors and a count of "3", three rows
        // are marked, with 2 investors only 2, and a hidden banner marks none.
        adapter.shareCount = banner.getVisibility() == View.VISIBLE
                ? Math.min(list.size(), Integer.parseInt(distributionPersonCount)) : 0;
    }

    @Override
    public void onClick(View view) {
        // Only the back image and the rules text use this listener, so any other click here is the
        // rules link.
        if (view == titleLeftimageview) {
            finish();
        } else {
            DialogMaker.showDialog(this, "排行规则", "按本期累计出借总额排名，前列的出借人可分享现金奖励",
                    new String[]{"知道了"}, true, new ScoreboardDialogCallback(this), "");
        }
    }
}
