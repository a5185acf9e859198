/*
 * Tests for filling the block list from the host's call log and contacts. hostData installs fake
 * providers with four calls over three numbers and three contacts. The screens are reached from
 * the call blocker screen through App.open and App.next, and their lists load asynchronously, so
 * App.waitFor holds each test until an adapter is set. After ticks and Add, the tests reopen the
 * blocker screen and read it with BlockerTest.shown. Each row is re-fetched from the adapter, so
 * the adapter's current state is what gets read.
 */
package com.dalravio.mobilenumbertracker.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.HostProviders;
import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.blocker.contacts.ContactsPhone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockFromLogsAndContactsTest {
    /**
     * Captured once, so every call time below is an offset from the same instant: 60_000 ms is one
     * minute earlier, and 3 * 86_400_000L is three days earlier.
     */
    static final long NOW = System.currentTimeMillis();

    @Before
    public void hostData() {
        HostProviders.install();
        // A duration of 125 s is expected to show as "2:5", that is 2 * 60 + 5, with the seconds
        // not padded.
        HostProviders.addCall("+919812345678", "Ravi", NOW - 60_000, 125, CallLog.Calls.INCOMING_TYPE);
        HostProviders.addCall("+14155550100", null, NOW - 120_000, 30, CallLog.Calls.OUTGOING_TYPE);
        HostProviders.addCall("+919812345678", "Ravi", NOW - 180_000, 10, CallLog.Calls.MISSED_TYPE);
        // This is the fourth call and the third distinct number, with an empty name. The list is
        // expected to show three rows, and row 2 is the one that blocks this number.
        HostProviders.addCall("+442079460000", "", NOW - 3 * 86_400_000L, 0, CallLog.Calls.MISSED_TYPE);
        HostProviders.addContact("Zoe", "+44 20 7946 0000");
        HostProviders.addContact("Amit", "+91 98123 45678");
        HostProviders.addContact("Maya", "+1 415 555 0100");
    }

    static View row(ListView list, int position) {
        // Passing no convert view makes the adapter inflate a fresh row, so each call shows the
        // adapter's current state for that position.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void ticksFromTheCallLogAreBlocked() {
        Activity blocker = App.open(R.id.call_blocker_button);
        blocker.findViewById(R.id.call_logs_button).performClick();
        Activity logs = App.next(blocker);
        ListView list = logs.findViewById(R.id.call_logs_listview);
        // The call-log adapter is set only after its background load finishes.
        App.waitFor(() -> list.getAdapter() != null);
        // The list takes the room; the Add button only its own height.
        View add = logs.findViewById(R.id.linearlayout_add);
        // Equal heights mean the Add bar keeps the fixed height from its layout params and is not
        // stretched by the list.
        assertEquals(add.getLayoutParams().height, add.getHeight());

        assertEquals(3, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Ravi", text(first, R.id.row_call_log_textview_number));
        assertEquals("Today", text(first, R.id.row_call_log_textview_date));
        assertEquals("2:5", text(first, R.id.row_call_log_textview_duration));
        assertEquals("+14155550100", text(row(list, 1), R.id.row_call_log_textview_number));

        // Each tick raises the count on the Add button. Rows 0 and 2 give "Add  (2)", with two
        // spaces in the text.
        row(list, 0).findViewById(R.id.layout_cell_callog).performClick();
        row(list, 2).findViewById(R.id.layout_cell_callog).performClick();
        assertEquals("Add  (2)", text(logs, R.id.textview_add));
        logs.findViewById(R.id.linearlayout_add).performClick();
        assertTrue(logs.isFinishing());

        blocker = App.open(R.id.call_blocker_button);
        // A call with an empty name is blocked with its number as the name. The two calls sharing
        // one number give a single block entry.
        assertEquals("+442079460000/+442079460000;Ravi/+919812345678;", BlockerTest.shown(blocker));
    }

    @Test
    public void addBeforeTheListsLoadBlocksNothing() {
        // The loading tasks are held back, so Add is tapped before either list is there.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity blocker = App.open(R.id.call_blocker_button);
        blocker.findViewById(R.id.call_logs_button).performClick();
        Activity logs = App.next(blocker);
        // Add with nothing loaded still finishes the screen.
        logs.findViewById(R.id.linearlayout_add).performClick();
        assertTrue(logs.isFinishing());

        blocker.findViewById(R.id.contacts_button).performClick();
        Activity contacts = App.next(blocker);
        contacts.findViewById(R.id.blocklist_btn).performClick();
        assertTrue(contacts.isFinishing());
        // Neither Add wrote a row to the block table.
        assertEquals(0, BlockerTest.rows("select * from black_listno_tbl_new").length());
    }

    @Test
    public void callLogMenu() {
        // The call-log screen is started directly, without going through the blocker screen.
        Activity logs = App.start(new Intent(RuntimeEnvironment.getApplication(), GetLogs_No.class));
        shadowOf(logs).clickMenuItem(R.id.rate);
        // Rate starts a VIEW intent and feedback starts a chooser.
        assertEquals(Intent.ACTION_VIEW, shadowOf(logs).getNextStartedActivity().getAction());
        shadowOf(logs).clickMenuItem(R.id.send_feedback);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(logs).getNextStartedActivity().getAction());

        ConnectivityManager connectivity = (ConnectivityManager) logs.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, share shows the offline toast and starts no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(logs).clickMenuItem(R.id.share);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(logs).getNextStartedActivity());
    }

    @Test
    public void ticksFromContactsAreBlocked() {
        Activity blocker = App.open(R.id.call_blocker_button);
        blocker.findViewById(R.id.ic_add).performClick();
        // The "+" dialog's contact button leads to the contacts picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.contact_btn).performClick();
        Activity contacts = App.next(blocker);
        assertTrue(contacts instanceof ContactsPhone);
        ListView list = contacts.findViewById(R.id.list);
        App.waitFor(() -> list.getAdapter() != null);

        // The rows come sorted by name, so Amit, Maya and Zoe sit at positions 0, 1 and 2.
        assertEquals("Amit", text(row(list, 0), R.id.dynamic_part_title));
        assertEquals("Zoe", text(row(list, 2), R.id.dynamic_part_title));
        row(list, 0).findViewById(R.id.dynamic_part_number_search).performClick();
        row(list, 2).findViewById(R.id.dynamic_part_number_search).performClick();
        // Maya: ticked, then unticked.
        row(list, 1).findViewById(R.id.dynamic_part_number_search).performClick();
        // A second tap on the same row removes its tick, which is why the count stays at 2.
        row(list, 1).findViewById(R.id.dynamic_part_number_search).performClick();
        assertEquals("Add  (2)", text(contacts, R.id.blocklist_btn));
        contacts.findViewById(R.id.blocklist_btn).performClick();
        assertTrue(contacts.isFinishing());

        // The block entries take the contact's name and the number as it is stored in the call
        // log, without the contact's spaces.
        assertEquals("Zoe/+442079460000;Amit/+919812345678;", BlockerTest.shown(App.open(R.id.call_blocker_button)));
    }
}
