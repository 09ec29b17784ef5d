/*
 * Gives each tab the same lifecycle. onAttach keeps the context and activity, and onCreateView
 * inflates the subclass layout and binds it. onActivityCreated runs after the view exists and
 * calls the initView hook, then the initData hook. onDestroyView releases the binding made in
 * onCreateView, and the loading calls forward to the host screen.
 */
package com.talvonex.oil.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvonex.oil.ui.activity.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The tabs' base: inflates getLayoutId, binds its views, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    /**
     * Every subclass supplies this layout resource, which onCreateView inflates.
     */
    protected abstract int getLayoutId();

    /**
     * Empty by default. It runs after the view is created, so getView() can be used in overrides,
     * and it always runs before initData.
     */
    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // onDestroyView releases the Unbinder kept here, so onDestroyView relies on this method
        // having run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, and the height is then 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** The loading dialog of the hosting screen. */
    public void showLoading(String msg, boolean cancelable, String tag) {
        ((BaseActivity) getActivity()).showLoading(msg, cancelable, tag);
    }

    public void dismissLoading() {
        // Once the fragment is detached, getActivity() is null and nothing happens. showLoading
        // has no such check, and its cast needs a BaseActivity host.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}
