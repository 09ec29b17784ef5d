/*
 * Shows a message centre with four summary rows and a pager holding the user's own messages.
 * initView binds the rows, the pager with its single NewsFragment, and a MagicIndicator whose
 * titles come from NewsTitleAdapter. initData then fires one request per row, each through
 * NewsMessageCallback tagged with its kind so the reply lands on the right row. A row tap opens
 * NoticeActivity with that kind, but the system row opens only for a logged-in user.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.NewsFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;
import java.util.List;

/**
 * 消息中心: the newest title of each kind of message (the user's system messages, platform notices,
 * media reports, industry news), a dot while the newest system message is unread; a row opens its
 * list. The user's own messages are the pager's page.
 */
public class NewsActivity extends BaseActivity implements View.OnClickListener {
    TextView tvSystem;
    TextView tvNotice;
    TextView tvMedia;
    TextView tvNews;
    View ivRedNew;
    ViewPager viewPager;
    /**
     * One title for the one fragment; the pager adapter pairs them by position.
     */
    List<String> titleList = Arrays.asList("个人消息");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("消息中心");
        findViewById(R.id.title_leftimageview).setOnClickListener(new NewsBackClickListener(this));
        tvSystem = (TextView) findViewById(R.id.tv_system);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        tvMedia = (TextView) findViewById(R.id.tv_media);
        tvNews = (TextView) findViewById(R.id.tv_news);
        ivRedNew = findViewById(R.id.iv_red_new);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(),
                Arrays.<BaseFragment>asList(new NewsFragment()), titleList));
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.magic_indicator7);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new NewsTitleAdapter(this));
        indicator.setNavigator(navigator);
        // Keeps the indicator and the pager's current page in step.
        ViewPagerHelper.bind(indicator, viewPager);
        // All four rows share onClick, which tells them apart by id.
        for (int id : new int[]{R.id.rl_system, R.id.rl_notice, R.id.rl_media, R.id.rl_news}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // With no uid the system row gets a placeholder and no request is sent.
        if (LocalApplication.sharedPreferences.getString("uid", "").isEmpty()) {
            tvSystem.setText("暂无相关内容");
        } else {
            loadMessages(1, "http://m.fuelapp.example/messageCenter/getMessage.dos", 1);
        }
        // Same endpoint for the three public kinds, told apart by the id; NoticeActivity's
        // TYPE_IDS holds the same ids for kinds 2 to 4.
        loadMessages(2, "http://m.fuelapp.example/aboutus/newsInformationList.dos", 14);
        loadMessages(3, "http://m.fuelapp.example/aboutus/newsInformationList.dos", 22);
        loadMessages(4, "http://m.fuelapp.example/aboutus/newsInformationList.dos", 18);
    }

    /** The newest message of the kind (1 system, 2 notice, 3 media, 4 news) for its row. */
    private void loadMessages(int type, String url, int typeId) {
        // The one id goes out as both type and proId; only the first page of five is asked for.
        HttpClient.request().url(url).addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("type", typeId + "").addParam("proId", typeId + "").addParam("pageOn", "1")
                .addParam("pageSize", "5").addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new NewsMessageCallback(this, type));
    }

    @Override
    public void onClick(View view) {
        // Any id other than the first three counts as kind 4.
        int type = view.getId() == R.id.rl_system ? 1 : view.getId() == R.id.rl_notice ? 2 : view.getId() == R.id.rl_media ? 3 : 4;
        if (type != 1 || !LocalApplication.sharedPreferences.getString("uid", "").isEmpty()) {
            // NoticeActivity reads the kind from the activity extra.
            startActivity(new Intent(this, NoticeActivity.class).putExtra("activity", type));
        }
    }
}
