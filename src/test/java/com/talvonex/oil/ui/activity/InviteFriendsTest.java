/*
 * Checks the invite-friends screen for a logged-in user: once loaded, it holds two ranking rows
 * and one top-up record. A pull-to-refresh after the server's friend top-ups are cleared swaps the
 * ranking list for the empty picture. Rows and dialog texts are read straight from the list
 * adapter and the latest dialog.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inviting friends: the inviters' ranking or the empty picture, and the friends' top-up records. */
public class InviteFriendsTest extends AppTestBase {

    @Test
    public void theRankingShowsAndTheRecordsOpenInADialog() throws Exception {
        logIn("10001");
        InviteFriendsActivity invite = Robolectric.setupActivity(InviteFriendsActivity.class);
        // The ranking and the records come from separate replies, so the wait needs both lists
        // filled.
        waitFor(() -> invite.thirdList.size() == 2 && invite.inviteRecords.size() == 1);
        assertEquals(View.VISIBLE, invite.lvThird.getVisibility());
        // The first row is built straight from the adapter, with no need for the list to lay
        // itself out.
        View first = invite.lvThird.getAdapter().getView(0, null, invite.lvThird);
        assertEquals("No.1", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("138****0001", ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("1800", ((TextView) first.findViewById(R.id.tv_shouyi)).getText().toString());

        tap(invite.findViewById(R.id.tv_invite_records));
        String records = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)).getText().toString();
        assertTrue(records, records.contains("139****0002好友充值了6个月套餐1800"));
        // The record list names only the friends' top-ups, so this masked number must not appear
        // in it.
        assertFalse(records, records.contains("138****0000"));
    }

    @Test
    public void withNoInvitedTopUpsAPullShowsTheEmptyPicture() throws Exception {
        logIn("10001");
        InviteFriendsActivity invite = Robolectric.setupActivity(InviteFriendsActivity.class);
        waitFor(() -> invite.thirdList.size() == 2);
        // The friend top-ups are cleared after the first load, so only the refresh sees an empty
        // reply.
        server.data.getJSONArray("friendRecharges").clear();
        // autoRefresh returns true when the refresh actually starts.
        assertTrue(invite.refreshLayout.autoRefresh());
        waitFor(() -> invite.ivThirdNojilu.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, invite.lvThird.getVisibility());
    }
}
