/*
 * Hosts four tab pages in one container, with currentPage and the pages array as shared state.
 * initData selects tab 0 and asks the server for the float promotion and the bottom activity. Each
 * reply goes to a callback given this activity. Taps reach onViewClicked: the three plain tabs
 * switch at once; "me" needs a stored uid, otherwise a login popup opens instead. The middle
 * button fetches running activities for BannerListCallback. selectProduct and refreshPage let a
 * page keep a chosen package and rebuild the current tab. Three popups are built on demand and
 * anchored to the bottom bar.
 */
package com.talvonex.oil.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.FriendXiaoyyBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.fragment.FindFragment;
import com.talvonex.oil.ui.fragment.FragHome;
import com.talvonex.oil.ui.fragment.InvestFragment;
import com.talvonex.oil.ui.fragment.PersonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab host: home, invest, find and me along the bottom, with the activity button in the
 * middle. It shows the server's promotion in a float popup, the running activities in the banner
 * popup, and asks a visitor to log in before the me tab.
 */
public class MainActivity extends BaseActivity {
    static boolean needRefresh;
    FrameLayout fragmentContent;
    TextView tvHome;
    TextView tvInvest;
    ImageView imgActivity;
    TextView tvFind;
    TextView tvPerson;
    LinearLayout llBottom;
    View mainRedCircle;

    String popupImgUrl;
    String popupTitle;
    String popupLocation;
    int popupId;
    PopupWindow floatPopupWindow;
    PopupWindow loginPopupWindow;
    PopupWindow bannerPopupWindow;
    /**
     * Reset to 0 each time the banner popup opens.
     */
    int bannerIndex;
    ViewPager bannerPager;
    TabLayout tabs;
    /**
     * Passed by reference to SimpleAdapter, so the adapter reads whatever this list holds when it
     * builds a page.
     */
    List<FriendXiaoyyBean> bannerList = new ArrayList<>();
    /**
     * Created with the activity on the main thread, so posted runnables run there.
     */
    final Handler bannerHandler = new Handler();
    /**
     * First posted 1.5 seconds after the banner popup shows.
     */
    final Runnable bannerRunnable = new BannerAutoScrollRunnable(this);
    /**
     * -1 until initData selects tab 0.
     */
    int currentPage = -1;
    /** The tabs' pages, each made when its tab is first shown. */
    final Fragment[] pages = new Fragment[4];
    /**
     * Set only through selectProduct.
     */
    int productId;
    int productMoney;
    int productDeadline;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Tab 0 is shown before the two popup requests go out.
        setCurrentPage(0);
        HttpClient.request().url("https://m.fuelapp.example/index/popupActivity.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new FloatPopupCallback(this));
        HttpClient.request().url("https://m.fuelapp.example/index/bottomActivity.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new BottomActivityCallback(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                setCurrentPage(0);
                break;
            case R.id.tv_invest:
                setCurrentPage(1);
                break;
            case R.id.tv_find:
                setCurrentPage(2);
                break;
            case R.id.tv_person:
                // An empty uid, the default when none is stored, means logged out. The login popup
                // opens and currentPage stays as it was.
                if (LocalApplication.sharedPreferences.getString("uid", "").isEmpty()) {
                    showLoginPopupWindow();
                } else {
                    setCurrentPage(3);
                }
                break;
            case R.id.img_activity:
                // Only status "1" is asked for; the reply goes to BannerListCallback.
                HttpClient.request().url("https://m.fuelapp.example/activity/getAllActivity.dos")
                        .addParam("status", "1").addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                        .build().execute(new BannerListCallback(this));
                break;
        }
    }

    /** Selects the tab of the index: 0 home, 1 invest, 2 find, 3 me. */
    public void setCurrentPage(int index) {
        // index must be 0 to 3. Any other value fails at pages[index] below, after currentPage has
        // already been changed.
        currentPage = index;
        // Order matches the index, so e.g. index 2 selects tvFind and unselects the other three.
        TextView[] tabViews = {tvHome, tvInvest, tvFind, tvPerson};
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        // True only when the slot is empty. For example, a first tap on find makes a FindFragment
        // and adds it, and a later tap just shows it again.
        boolean made = pages[index] == null;
        if (made) {
            pages[index] = newPage(index);
        }
        // A page once made stays, hidden while another tab shows, so that a reply for it still finds
        // its views.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            // Compared by reference, so every made page except the chosen one is hidden.
            if (page != null && page != pages[index]) {
                transaction.hide(page);
            }
        }
        if (made) {
            transaction.add(R.id.fragment_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // Unlike commit(), this does not throw after the state has been saved, but the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /** Keeps the oil card package chosen on the home feed (its id, monthly amount and months) for tab 1's page. */
    public void selectProduct(int id, int money, int deadline) {
        productId = id;
        productMoney = money;
        productDeadline = deadline;
    }

    /** Makes the current tab's page anew, so that it shows the chosen package. */
    public void refreshPage() {
        // The old page is removed and its slot emptied, so setCurrentPage takes the "made" path.
        // For tab 1 that means a new InvestFragment.
        getSupportFragmentManager().beginTransaction().remove(pages[currentPage]).commitAllowingStateLoss();
        pages[currentPage] = null;
        setCurrentPage(currentPage);
    }

    /** The page of the tab of the index. */
    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new FragHome();
            case 1:
                return new InvestFragment();
            case 2:
                return new FindFragment();
            // Covers index 3; setCurrentPage has already rejected values past 3.
            default:
                return new PersonFragment();
        }
    }

    void showFloatPopupWindow(String imgUrl) {
        // Inflated with no parent; the popup's size is set explicitly below.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_float, null);
        ImageView image = (ImageView) view.findViewById(R.id.iv_float);
        // Glide loads the image asynchronously, so the popup may show before the picture does.
        Glide.with(this).load(imgUrl).into(image);
        image.setOnClickListener(new BannerClickListener(this));
        view.findViewById(R.id.iv_float_close).setOnClickListener(new PopupCloseClickListener(this));
        floatPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatPopupWindow.setOnDismissListener(new PopupDismissListener(this));
        // Dims the window to half opacity while the popup is up.
        setBackgroundAlpha(0.5f);
        // llBottom only provides the window to show in; the popup is centred on the screen.
        floatPopupWindow.showAtLocation(llBottom, Gravity.CENTER, 0, 0);
    }

    void showLoginPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_login, null);
        // The full-screen popup covers the screen, and this outside view takes the touches around
        // the content.
        view.findViewById(R.id.v_pop_outside).setOnTouchListener(new PopupTouchDismissListener(this));
        view.findViewById(R.id.tv_pop_login).setOnClickListener(new PopupLoginClickListener(this));
        loginPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loginPopupWindow.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the running activities, one page each, turning every 1.5 seconds. */
    void showBannerPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_banner, null);
        bannerPager = (ViewPager) view.findViewById(R.id.vp_banner);
        tabs = (TabLayout) view.findViewById(R.id.tabs_banner);
        // The adapter is made anew each time, over the current bannerList.
        bannerPager.setAdapter(new SimpleAdapter(this, bannerList));
        // The tabs follow the pager and get their labels from getPageTitle.
        tabs.setupWithViewPager(bannerPager);
        view.findViewById(R.id.v_banner_outside).setOnTouchListener(new PopupTouchCancelListener(this));
        bannerPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerPopupWindow.showAtLocation(llBottom, Gravity.CENTER, 0, 0);
        bannerIndex = 0;
        // Only the first turn is posted here; bannerRunnable receives the activity.
        bannerHandler.postDelayed(bannerRunnable, 1500);
    }

    /** The pages of the banner popup: each activity's title, tapped to open it. */
    static class SimpleAdapter extends PagerAdapter {
        final MainActivity activity;
        /**
         * A raw List; elements are cast to FriendXiaoyyBean on use, so any other element type
         * throws ClassCastException.
         */
        final List items;

        SimpleAdapter(MainActivity activity, List items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((FriendXiaoyyBean) items.get(position)).getTitle();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_banner_page, container, false);
            page.setText(((FriendXiaoyyBean) items.get(position)).getTitle());
            // The listener gets this adapter and the page position, so it can find the tapped
            // activity in items.
            page.setOnClickListener(new FriendItemClickListener(this, position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
