/*
 * Builds the FAQ pager from a string-array resource. Each entry becomes a tab title and a
 * QuestionFragment created with that entry's index. The ViewPager gets the pages and titles, a
 * CommonNavigator with NewQuestionTitleAdapter draws the tabs, and ViewPagerHelper keeps tab and
 * page selection in step.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.QuestionFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The FAQ by subject: a tab each, a tab's page holding its questions. */
public class NewQuestionActivity extends BaseActivity {
    /**
     * Kept on the activity, which NewQuestionTitleAdapter receives, in the resource's order.
     */
    List<CharSequence> titleList;
    ViewPager vpQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_question;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("常见问题");
        findViewById(R.id.title_leftimageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The number of entries in the array sets the number of tabs; an empty array yields no
        // pages.
        titleList = Arrays.<CharSequence>asList(getResources().getStringArray(R.array.faq_tabs));
        List<BaseFragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Index i ties page, fragment argument and title together; for example, the third entry
        // gets QuestionFragment.newInstance(2).
        for (int i = 0; i < titleList.size(); i++) {
            pages.add(QuestionFragment.newInstance(i));
            // The pager adapter takes Strings, so each CharSequence title is converted.
            titles.add(titleList.get(i).toString());
        }
        vpQuestion = (ViewPager) findViewById(R.id.vp_question);
        vpQuestion.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, titles));
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.mi_question);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new NewQuestionTitleAdapter(this));
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, vpQuestion);
    }
}
