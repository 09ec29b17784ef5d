/*
 * Opens ProductDetailActivity for product 101 and checks four things: the first tab's picture
 * list, the enlarged-picture popup with the window dimmed behind it, the second tab's company page
 * in a WebView, and the back button.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's details: its pictures, each large on a tap, and the company's page in the second tab. */
public class ProductDetailTest extends AppTestBase {

    @Test
    public void theDetailsShowThePicturesLargeOnATapAndTheCompanyPage() throws Exception {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("pid", 101)).setup().get();
        // Fragment 0 in the manager is the first tab, the project pictures.
        ProductDetailProjectFragment project = (ProductDetailProjectFragment) detail.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> project.picList.size() == 2);
        assertEquals("https://m.fuelapp.example/img/ad.png", project.picList.get(1).getBigUrl());
        // Position 1 opens the second picture. While the popup shows, the window's alpha must be
        // halved.
        project.lvProductPic.performItemClick(null, 1, 1);
        assertTrue(project.popupWindow.isShowing());
        assertEquals(0.5f, detail.getWindow().getAttributes().alpha, 0);
        // A touch down anywhere on the popup's content must close it and restore full alpha.
        project.popupWindow.getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(project.popupWindow.isShowing());
        assertEquals(1f, detail.getWindow().getAttributes().alpha, 0);

        // The indicator holds its tab titles three layouts deep, and child 1 is the company tab's
        // title.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.magic_indicator7))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("公司介绍", ((android.widget.TextView) titles.getChildAt(1)).getText().toString());
        tap(titles.getChildAt(1));
        ProductDetailCompanyFragment company = (ProductDetailCompanyFragment) detail.getSupportFragmentManager().getFragments().get(1);
        assertEquals("https://m.fuelapp.example/companyIntroduction?app=true",
                shadowOf((WebView) company.getView().findViewById(R.id.wv_wvHtml)).getLastLoadedUrl());
        tap(detail.findViewById(R.id.title_leftimageview));
        assertTrue(detail.isFinishing());
    }
}
