/*
 * Shows a company introduction web page inside this fragment. The base class inflates the layout
 * named by getLayoutId, and onCreateView binds the WebView with ButterKnife. initView configures
 * the WebView's settings and loads a fixed HTTPS page, so webView must already be bound when it
 * runs. onDestroyView releases the binding after the superclass has torn the view down.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvonex.oil.R;

public class ProductDetailCompanyFragment extends BaseFragment {

    @BindView(R.id.wv_wvHtml)
    WebView webView;

    Unbinder unbinder;

    @Override
    protected void initView() {
        WebSettings set = webView.getSettings();
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen, and the zoom settings let the user zoom back in.
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        set.setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        set.setBuiltInZoomControls(true);
        set.setUseWideViewPort(true);
        set.setDomStorageEnabled(true);
        // The app cache limit is given in bytes, so 20 * 1000 allows 20,000 bytes.
        set.setAppCacheMaxSize(20 * 1000);
        set.setAppCacheEnabled(true);

        // The overview-mode call through WebSettingsWrapper runs only on API level 11 or later.
        // Older devices get only the direct setLoadWithOverviewMode call above.
        if (Build.VERSION.SDK_INT >= 11) {
            WebSettingsWrapper wrapper = new WebSettingsWrapper(this, set);
            wrapper.setOverviewMode(true);
        }
        webView.loadUrl("https://m.fuelapp.example/companyIntroduction?app=true");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bound WebView reference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws IllegalStateException, as the binding class
        // shows.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_2;
    }
}
