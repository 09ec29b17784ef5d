/*
 * Shows a message centre with system, notice, news and media rows. initView sets the title and
 * requests the newest items for types 1 to 4 through loadMessages. It also wires the four rows to
 * onClick and sizes a placeholder to the status bar height. Each row click opens NoticeActivity
 * with an "activity" extra that picks the list. Login state comes from the shared "uid"
 * preference: an empty uid skips the system request and ignores system-row taps. Results of each
 * request go to SafeMessageCallback, which receives this fragment and the type number.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.NoticeActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SafeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.title_lefttextview)
    TextView titleLefttextview;
    @BindView(R.id.title_leftimageview)
    ImageView titleLeftimageview;
    @BindView(R.id.title_centertextview)
    TextView titleCentertextview;
    @BindView(R.id.title_centerimageview)
    ImageView titleCenterimageview;
    @BindView(R.id.title_rightimageview)
    ImageView titleRightimageview;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.title_righttextview)
    TextView titleRighttextview;
    @BindView(R.id.view_line_bottom)
    View viewLineBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator7)
    MagicIndicator magicIndicator7;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.iv_system)
    ImageView ivSystem;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.iv_red_new)
    ImageView ivRedNew;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_media)
    TextView tvMedia;
    @BindView(R.id.rl_system)
    RelativeLayout rlSystem;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.rl_media)
    RelativeLayout rlMedia;

    Unbinder unbinder;

    /**
     * Taken from LocalApplication when the fragment object is created, so that static field must
     * already be assigned by then or later getString calls fail.
     */
    private SharedPreferences preferences = LocalApplication.sharedPreferences;

    public static SafeFragment newInstance() {
        return new SafeFragment();
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("消息");
        titleLeftimageview.setVisibility(View.GONE);
        viewLineBottom.setVisibility(View.GONE);

        // System messages are only available to a logged-in user
        if (preferences.getString("uid", "").equalsIgnoreCase("")) {
            // A logged-out user sees a placeholder text in place of system messages.
            rlSystem.setClickable(false);
            tvSystem.setText("暂无相关内容");
        } else {
            rlSystem.setClickable(true);
            loadMessages(1);
        }

        // Types 2 to 4 are requested whether or not a user is logged in. Each request carries the
        // uid parameter, which is empty when logged out.
        loadMessages(2);
        loadMessages(3);
        loadMessages(4);

        rlSystem.setOnClickListener(this);
        rlNews.setOnClickListener(this);
        rlNotice.setOnClickListener(this);
        rlMedia.setOnClickListener(this);

        // Stretch the placeholder view to the height of the status bar
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
        // -1 is MATCH_PARENT. The cast above requires the placeholder's parent to be a
        // LinearLayout, otherwise it throws ClassCastException.
        layoutParams.width = -1;
        layoutParams.height = getStatusBarHeight();
        fillStatusBarView.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void onClick(View view) {
        // Each row sends a fixed "activity" extra: system 1, notice 2, media 3, news 4. Ids not
        // listed here do nothing.
        switch (view.getId()) {
            case R.id.rl_system:
                // Repeats the login check from initView, so a tap on the system row by a
                // logged-out user does nothing.
                if (!preferences.getString("uid", "").equalsIgnoreCase("")) {
                    startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("activity",1));
                }
                break;
            case R.id.rl_notice:
                startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("activity",2));
                break;
            case R.id.rl_news:
                startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("activity",4));
                break;
            case R.id.rl_media:
                startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("activity",3));
                break;
        }
    }

    /**
     * Picks an endpoint and a typeId from type. Type 1 uses the message endpoint with typeId 1,
     * and types 2, 3 and 4 use the news list endpoint with typeId 14, 22 and 18. Any other value
     * keeps the urgent-notice URL and typeId 1.
     */
    private void loadMessages(int type) {
        String url = "http://m.fuelapp.example/index/urgentNotice.dos";
        int typeId = 1;
        switch (type) {
            case 1:
                url = "http://m.fuelapp.example/messageCenter/getMessage.dos";
                break;
            case 2:
                url = "http://m.fuelapp.example/aboutus/newsInformationList.dos";
                typeId = 14;
                break;
            case 3:
                url = "http://m.fuelapp.example/aboutus/newsInformationList.dos";
                typeId = 22;
                break;
            case 4:
                url = "http://m.fuelapp.example/aboutus/newsInformationList.dos";
                typeId = 18;
                break;
        }

        // The same typeId is sent as both type and proId, and every request asks for page 1 with
        // five items. The callback gets the original type number, not typeId.
        HttpClient
                .request()
                .url(url)
                .addParam("uid", preferences.getString("uid", ""))
                .addParam("type", typeId + "")
                .addParam("proId", typeId + "")
                .addParam("pageOn", "1")
                .addParam("pageSize","5")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new SafeMessageCallback(this, type));
    }
}
