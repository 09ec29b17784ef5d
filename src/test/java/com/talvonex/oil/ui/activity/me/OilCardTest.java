/*
 * Tests deleting fuel cards through OilCardActivity and its details screen against the fake
 * server's oilCards list. A card is deleted from its details screen, and the list reloads when
 * that result comes back. A long-press delete of a card with an open recharge plan is refused, and
 * both cards stay stored. Both paths pass through the same confirmation dialog, which
 * confirmDelete checks before confirming.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's cards: a card's details delete it; a card with an open recharge plan stays. */
public class OilCardTest extends AppTestBase {
    /**
     * Checks the dialog's message before confirming, so the test fails if some other dialog
     * opened.
     */
    private static void confirmDelete() {
        assertEquals("确定要删除这张卡片吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)).getText().toString());
        confirm();
    }

    @Test
    public void aCardsDetailsDeleteItAndTheListReloads() throws Exception {
        logIn("10001");
        OilCardActivity cards = Robolectric.buildActivity(OilCardActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) cards.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0));
        // The row opens the details for result with fuelCardId 1; the same intent is later passed
        // back to receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(cards).getNextStartedActivityForResult();
        assertEquals(1, request.intent.getIntExtra("fuelCardId", 0));

        OilCardDetailsActivity details = Robolectric.buildActivity(OilCardDetailsActivity.class, request.intent).setup().get();
        waitFor(() -> details.tvCardNum.length() > 0);
        assertEquals("1000113200001234567", details.tvCardNum.getText().toString());
        tap(details.findViewById(R.id.bt_delete));
        confirmDelete();
        waitFor(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Returning RESULT_OK to the list makes it reload, now with one card.
        shadowOf(cards).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> rows.getChildCount() == 1);
    }

    @Test
    public void aCardWithAnOpenRechargePlanIsNotDeleted() throws Exception {
        logIn("10001");
        OilCardActivity cards = Robolectric.buildActivity(OilCardActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) cards.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 2);
        // The card in row 1 has an unfinished recharge plan, so the delete gives the refusal toast
        // and the server keeps both cards.
        rows.getChildAt(1).performLongClick();
        confirmDelete();
        waitFor(() -> "该油卡有未完成的充值计划".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.data.getJSONArray("oilCards").size());
    }
}
