/*
 * Tests for the call blocker screen and the call receiver behind it. Static helpers open a fresh
 * BlockListDatabase for each query or statement, so rows are seeded and checked outside the UI,
 * and shown() flattens the screen's list into "name/number;" text. The UI tests drive the
 * manual-entry, options, rename and delete dialogs through the latest shown dialog. The receiver
 * tests register a proxy telephony binder that counts endCall, clear CallReceiver's static
 * listener, open the screen so that the listener is registered again, and then change the shadow
 * call state.
 */
package com.dalravio.mobilenumbertracker.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Binder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;
import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.R;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BlockListDatabase;

@RunWith(RobolectricTestRunner.class)
public class BlockerTest {

    static JSONArray rows(String sql) {
        // Each call opens and closes its own connection, so seeded rows are written before the
        // activity under test reads them.
        BlockListDatabase database = new BlockListDatabase(RuntimeEnvironment.getApplication()).open();
        // The rows come back as JSON objects keyed by column name, which the tests read with
        // getString.
        JSONArray rows = database.query(sql);
        database.close();
        return rows;
    }

    static void execute(String sql) {
        BlockListDatabase database = new BlockListDatabase(RuntimeEnvironment.getApplication()).open();
        database.execute(sql);
        database.close();
    }

    /** The texts of the block list's rows, first line and second line. */
    static String shown(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        StringBuilder text = new StringBuilder();
        // The visibility check ends the loop at once when the list is hidden, as it is for an
        // empty block list, and then an empty string is returned.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            text.append(((TextView) row.findViewById(R.id.patern_name)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.patern_number)).getText()).append(';');
        }
        return text.toString();
    }

    static void tapRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.listView);
        // Clicking through the ListView, rather than the row view, fires the list's item-click
        // listener, which opens that row's options dialog.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    static void enterNumber(Activity screen, String number, String name) {
        screen.findViewById(R.id.manual_text_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_input)).setText(number);
        ((EditText) dialog.findViewById(R.id.name_input)).setText(name);
        // Submit reads both fields from the dialog that was just shown, so the text has to be set
        // before this click.
        dialog.findViewById(R.id.submit_btn).performClick();
    }

    @Test
    public void blockListIsKeptFromTheHomeScreen() {
        // A pattern with an empty name is expected to show as "Number starts with: 140".
        execute("insert into patern_listno_tbl_new(id, patern_no, name) values(NULL, '140', '')");
        execute("insert into patern_listno_tbl_new(id, patern_no, name) values(NULL, '0800', 'Free calls')");
        Activity screen = App.open(R.id.call_blocker_button);
        assertEquals("Free calls/0800;Number starts with: 140/140;", shown(screen));

        execute("delete from patern_listno_tbl_new");
        screen = App.open(R.id.call_blocker_button);
        // With no entries the list is hidden and the empty message is shown.
        assertEquals("No numbers are blocked", ((TextView) screen.findViewById(R.id.empty_msg)).getText().toString());

        // An empty number is ignored and the dialog stays.
        enterNumber(screen, "", "Nobody");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows("select * from black_listno_tbl_new").length());

        enterNumber(screen, "9812345678", "Spam");
        // A number that is not empty closes the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // An empty name shows the number in both lines.
        enterNumber(screen, "+442079460000", "");
        // Entering a number that is already listed adds no second row, and the first name, Spam,
        // is kept.
        enterNumber(screen, "9812345678", "Again");
        assertEquals("+442079460000/+442079460000;Spam/9812345678;", shown(screen));

        // The chooser behind "+" offers manual entry too.
        screen.findViewById(R.id.ic_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.manual_enter_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.number_input) != null);

        // Row 1 is Spam at this point, and confirming delete leaves only the other entry.
        tapRow(screen, 1);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_button).performClick();
        assertEquals("+442079460000/+442079460000;", shown(screen));
    }

    @Test
    public void patternIsRenamedAndDeleted() {
        execute("insert into black_listno_tbl_new(id, phone_no, name) values(NULL, '9812345678', 'Spam')");
        execute("insert into patern_listno_tbl_new(id, patern_no, name) values(NULL, '140', '')");
        // This recorded call has id 140 and a different number, so a rename that matched on id
        // would wrongly change it.
        execute("insert into missed_listno_tbl values(140, '+919812345678', 'Spam', '01-12-26', '10:00 AM', '0')");
        execute("insert into missed_listno_tbl values(NULL, '140', '', '01-12-26', '10:05 AM', '0')");
        Activity screen = App.open(R.id.call_blocker_button);

        // The number row comes first, so the pattern is at row 1.
        tapRow(screen, 1);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("140", ((TextView) options.findViewById(R.id.pattern_no)).getText().toString());
        options.findViewById(R.id.edit_btn).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        // Because the pattern has no name, the edit field starts with the pattern itself.
        assertEquals("140", ((EditText) edit.findViewById(R.id.name_field)).getText().toString());
        ((EditText) edit.findViewById(R.id.name_field)).setText("Telemarketing");
        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("Spam/9812345678;Telemarketing/140;", shown(screen));
        // The rename reaches the calls recorded from that number, not the row whose id is 140.
        assertEquals("[{\"name\":\"Spam\"},{\"name\":\"Telemarketing\"}]", rows("select name from missed_listno_tbl order by id").toString());

        tapRow(screen, 1);
        // Delete in the options dialog opens a second confirmation, and only its delete button
        // removes the row.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_button).performClick();
        assertEquals("Spam/9812345678;", shown(screen));
    }

    /** What a host's ITelephony can also answer: the hidden call that ends the ringing call. */
    public interface EndsCalls {
        boolean endCall();
    }

    /** The host's telephony binder, which CallReceiver's reflection asks for; it counts ended calls. */
    static AtomicInteger giveTelephonyBinder() {
        AtomicInteger ended = new AtomicInteger();
        // One proxy answers as both ITelephony and EndsCalls, so a reflective endCall lookup on
        // the service object finds a method.
        Object telephony = Proxy.newProxyInstance(ITelephony.class.getClassLoader(), new Class<?>[]{ITelephony.class, EndsCalls.class},
                (proxy, method, args) -> {
                    // Only endCall is counted; the true answer reports the call as ended.
                    if (method.getName().equals("endCall")) {
                        ended.incrementAndGet();
                        return true;
                    }
                    // asBinder has to return a real Binder for the service manager registration,
                    // and every other method answers null.
                    return method.getName().equals("asBinder") ? new Binder() : null;
                });
        // "phone" is the service name the telephony lookup asks the service manager for.
        ShadowServiceManager.addBinderService("phone", ITelephony.class, (ITelephony) telephony);
        return ended;
    }

    @Test
    public void ringingCallFromBlockedNumberIsRecordedAndEnded() throws Exception {
        AtomicInteger ended = giveTelephonyBinder();
        execute("insert into black_listno_tbl_new(id, phone_no, name) values(NULL, '9812345678', 'Spam')");
        execute("insert into black_listno_tbl_new(id, phone_no, name) values(NULL, '2079460000', 'Office')");
        execute("insert into patern_listno_tbl_new(id, patern_no, name) values(NULL, '1400', 'Sales')");
        // A new process: the receiver registers its listener on the app's start broadcast.
        ReflectionHelpers.setStaticField(CallReceiver.class, "sharedListener", null);
        // Opening the screen sends the app's start broadcast, and idling the looper delivers it so
        // that the listener gets registered.
        App.open(R.id.call_blocker_button);
        ShadowLooper.idleMainLooper();

        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The stored '9812345678' has no country code, yet the ringing "+919812345678" is ended,
        // which takes the count to 1.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+919812345678");
        assertEquals(1, ended.get());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "+919812345678");
        // Returning to idle first gives a fresh ringing state. A number on no list rings through,
        // and the count stays at 1.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+14155550100");
        assertEquals(1, ended.get());
        // The stored '2079460000' ends "+442079460000", and the pattern '1400' ends "01400123456",
        // taking the count from 1 to 3.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+442079460000");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "01400123456");
        assertEquals(3, ended.get());

        JSONArray missed = rows("select * from missed_listno_tbl order by id");
        // One record is written for each ended call, and none for the call that rang through.
        assertEquals(3, missed.length());
        JSONObject first = missed.getJSONObject(0);
        assertEquals("+919812345678", first.getString("no"));
        assertEquals("Spam", first.getString("name"));
        // The date is recorded in dd-MM-yy form and the time as hh:mm with AM or PM.
        assertEquals(new SimpleDateFormat("dd-MM-yy").format(new Date()), first.getString("date"));
        assertTrue(first.getString("time").matches("\\d\\d:\\d\\d [AP]M"));
        assertEquals("Office", missed.getJSONObject(1).getString("name"));
        assertEquals("01400123456", missed.getJSONObject(2).getString("no"));

        // Once the block list is emptied, its numbers ring through.
        execute("delete from black_listno_tbl_new");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+919812345678");
        assertEquals(3, ended.get());
        assertEquals(3, rows("select * from missed_listno_tbl").length());
    }

    @Test
    public void ringingCallIsRecordedWhenThePhoneHidesITelephony() throws Exception {
        // With the phone service unavailable, no ITelephony can be reached, so the call is not
        // ended but is still recorded.
        ShadowServiceManager.setServiceAvailability("phone", false);
        execute("insert into black_listno_tbl_new(id, phone_no, name) values(NULL, '9812345678', 'Spam')");
        ReflectionHelpers.setStaticField(CallReceiver.class, "sharedListener", null);
        App.open(R.id.call_blocker_button);
        ShadowLooper.idleMainLooper();

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+919812345678");
        assertEquals("+919812345678", rows("select * from missed_listno_tbl").getJSONObject(0).getString("no"));
    }
}
