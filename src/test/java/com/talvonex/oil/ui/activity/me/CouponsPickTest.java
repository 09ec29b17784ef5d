/*
 * Opens MeWelfareActivity in coupon-picking mode with a top-up amount and checks that only a
 * coupon the amount qualifies for can be picked, the screen then finishing with that row's
 * position as its result; with no amount every coupon is refused.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvonex.oil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a coupon for a top-up, as the direct top-up screen asks for one. */
public class CouponsPickTest extends AppTestBase {

    /**
     * The extras type 2, flag 1 and etMoney open the picking mode for that amount; the two coupons
     * are awaited before the list is used.
     */
    private MeWelfareActivity openPick(String amount) throws Exception {
        logIn("10001");
        MeWelfareActivity welfare = Robolectric.buildActivity(MeWelfareActivity.class, new Intent()
                .putExtra("type", 2).putExtra("flag", 1).putExtra("etMoney", amount)).setup().get();
        waitFor(() -> welfare.couponList.size() == 2);
        RecyclerView rows = welfare.rvNews;
        // The RecyclerView is measured and laid out by hand at 320 by 400 so that getChildAt
        // returns row views to tap.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 400);
        return welfare;
    }

    @Test
    public void aCouponTheAmountReachesIsPickedByPositionAndOneItDoesNotIsRefused() throws Exception {
        MeWelfareActivity welfare = openPick("500");
        assertEquals(View.GONE, welfare.llBottom.getVisibility());
        // Row 1 has status 3 and tapping it leaves the screen open, while row 0 finishes it with
        // RESULT_OK and position 0.
        assertEquals(3, welfare.couponList.get(1).getStatus());
        tap(welfare.rvNews.getChildAt(1));
        assertFalse(welfare.isFinishing());
        tap(welfare.rvNews.getChildAt(0));
        assertTrue(welfare.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(welfare).getResultCode());
        assertEquals(0, shadowOf(welfare).getResultIntent().getIntExtra("position", -1));

        // An empty amount makes even row 0 refused with the toast, and the screen stays open.
        MeWelfareActivity noAmount = openPick("");
        tap(noAmount.rvNews.getChildAt(0));
        assertEquals("不满足出借条件,无法使用", ShadowToast.getTextOfLatestToast());
        assertFalse(noAmount.isFinishing());
    }
}
