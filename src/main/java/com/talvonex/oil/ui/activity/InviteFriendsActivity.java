/*
 * Wires the invite screen's views and listeners by hand in initView. initData shows one loading
 * view, tagged "inviteTop", then starts two independent requests: the ranking and the user's
 * records. Each reply goes to its own callback, which is given this activity. The package-visible
 * list fields and load methods let those callbacks and the listeners reach back into the screen.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.InvitInvestBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友: the ranking of inviters by their friends' top-ups (the empty picture when there is
 * none), and the user's own friends' top-up records in a dialog. A pull down reloads both.
 */
public class InviteFriendsActivity extends BaseActivity {
    SmartRefreshLayout refreshLayout;
    ListView lvThird;
    View ivThirdNojilu;
    ScrollView scrollView;
    /**
     * Not final, so it may be replaced as a whole; inviteRecords below can only be changed in
     * place.
     */
    List<InvitInvestBean> thirdList = new ArrayList<>();
    final List<String> inviteRecords = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("邀请好友");
        // Back tap handling is delegated to InviteBackClickListener, which is given this activity.
        findViewById(R.id.title_leftimageview).setOnClickListener(new InviteBackClickListener(this));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        lvThird = (ListView) findViewById(R.id.lv_third);
        ivThirdNojilu = findViewById(R.id.iv_third_nojilu);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // The refresh listener and the dialog listener below both receive the activity, so they
        // can call loadInviteInfo, loadInviteRecords or showLoading.
        refreshLayout.setOnRefreshListener(new InviteRefreshListener(this));
        lvThird.setOnTouchListener(new InviteListScrollTouchListener(this));
        findViewById(R.id.tv_invite_records).setOnClickListener(new ShowInviteDialogClickListener(this));
    }

    @Override
    protected void initData() {
        // Both requests start under this one loading view. Neither waits for the other, so their
        // replies can arrive in either order.
        showLoading("请稍候...", true, "inviteTop");
        loadInviteInfo();
        loadInviteRecords();
    }

    void loadInviteInfo() {
        // Needs no user id; only the app version and channel "2" are sent.
        HttpClient.request().url("https://m.fuelapp.example/activity/inviteTop.dos").addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new InviteFriendsCallback(this));
    }

    void loadInviteRecords() {
        // With no stored uid, an empty string is sent as the uid.
        HttpClient.request().url("https://m.fuelapp.example/activity/inviteRecords.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new InviteRecordCallback(this));
    }

    /** Loading while the records are fetched again. */
    void showLoading() {
        // This no-argument method calls the inherited three-argument showLoading; it does not
        // replace it. Only the records are fetched again, not the ranking.
        showLoading("请稍候...", true, "inviteRecords");
        loadInviteRecords();
    }
}
