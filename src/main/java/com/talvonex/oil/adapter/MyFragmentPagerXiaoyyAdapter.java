/*
 * Serves ViewPager pages from two parallel lists: the fragment and the tab title for a page share
 * one index, and the page count comes from the fragment list.
 */
package com.talvonex.oil.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talvonex.oil.ui.fragment.BaseFragment;

import java.util.List;

public class MyFragmentPagerXiaoyyAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;

    public MyFragmentPagerXiaoyyAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerXiaoyyAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by the same position as fragments, so titles must hold at least as many entries
        // as fragments.
        return titles.get(position);
    }
}
