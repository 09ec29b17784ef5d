/*
 * Shows one list of coupons whose status is chosen by the "type" argument: 1 gives status "1", and
 * any other value gives "2". `onCreate` reads the argument, and `initView` then sets up the list,
 * hides the bottom bar and makes a single request, with no paging or refresh. A non-empty reply
 * replaces the list contents; an empty one swaps the list for an empty-state layout. Views are
 * bound in `onCreateView` and unbound in `onDestroyView`, and the reply handler checks `rvNews`
 * for null before touching views.
 */
package com.talvonex.oil.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CouponsAdapter;
import com.talvonex.oil.adapter.CouponsSecondAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.BaseResponseBean;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

public class MeCouponsUsedFragment extends BaseFragment {

    /**
     * Stays 0 when no arguments were set, which selects status "2".
     */
    private int type;
    CouponsAdapter adapter;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    Unbinder unbinder;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_history_coupons)
    TextView tvHistoryCoupons;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    List<CouponsBean> coupons = new ArrayList<>();
    private SharedPreferences prefs = LocalApplication.sharedPreferences;
    private CouponsSecondAdapter secondAdapter;
    /**
     * Overwritten in `initView` from `type` before the request is sent.
     */
    private String status = "1";
    private String defaultStatus = "-1";

    /**
     * Stores `type` in the arguments so that `onCreate` can read it back.
     */
    public static MeCouponsUsedFragment newInstance(int type) {
        Bundle args = new Bundle();
        MeCouponsUsedFragment fragment = new MeCouponsUsedFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            type = bundle.getInt("type");
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LocalApplication.getContext());
        rvNews.setLayoutManager(linearLayoutManager);
        llBottom.setVisibility(View.GONE);
        // The adapter receives the same `coupons` instance that the reply handler clears and
        // refills.
        adapter = new CouponsAdapter(rvNews, coupons, R.layout.item_coupons);
        rvNews.setAdapter(adapter);
        if(type == 1){
            status = "1";
        }else {
            status = "2";
        }
        loadCoupons();
    }

    private void loadCoupons() {
        HttpClient.request().url("https://m.fuelshop.example/activity/index.dos")
                .addParam("uid", prefs.getString("uid",""))
                .addParam("status", status)
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        BaseResponseBean<List<CouponsBean>> couponsBean = new Gson().fromJson(response,new TypeToken<BaseResponseBean<List<CouponsBean>>>(){}.getType());
                        // A null `rvNews` means the views were unbound before the reply arrived;
                        // replies with a nonzero state leave the screen unchanged.
                        if(couponsBean.getState() == 0 && rvNews != null){
                            // For example, a reply with 3 coupons clears the old entries, adds the
                            // 3 new ones, hands the list to the adapter, and shows the list
                            // instead of the empty view.
                            if(couponsBean.getCouponList().size()>0){
                                coupons.clear();
                                coupons.addAll(couponsBean.getCouponList());
                                adapter.setData(coupons);
                                rvNews.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            }else {
                                // `coupons` keeps its previous entries here, but the list is
                                // hidden behind the empty view.
                                rvNews.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Failures are ignored, and the screen keeps whatever it showed before.
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here lets `initView` use the fields, and `unbinder` is kept for `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling this again would throw.
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_coupons;
    }
}
