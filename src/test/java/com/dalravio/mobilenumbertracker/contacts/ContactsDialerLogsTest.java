/*
 * Tests for the contacts and dialer screens, which share a three-tab pager of contacts, dial pad
 * and call log, and for the call detail screen and the number-series lookup. hostData installs
 * fake providers with three contacts and four calls. tabs() opens a screen from the home button
 * and waits until all three contacts have loaded. The tests tap views and menu items, then read
 * the next started intent or the newest dialog or toast. The detail and lookup tests call
 * ShowCallLogsDetail and PhoneNumberInfo directly.
 */
package com.dalravio.mobilenumbertracker.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CallLog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.HostProviders;
import com.dalravio.mobilenumbertracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateFormatter;
import unnamed.PhoneNumberInfo;

@RunWith(RobolectricTestRunner.class)
public class ContactsDialerLogsTest {
    static final long NOW = System.currentTimeMillis();

    @Before
    public void hostData() {
        HostProviders.install();
        HostProviders.addContact("Zoe", "+442079460000");
        HostProviders.addContact("Amit", "+919812345678");
        HostProviders.addContact("Maya", "+14155550100");
        // Durations used below: 125 s is 2 min 5 s incoming, and 3700 s is 1 h 1 min 40 s
        // outgoing. Both calls are to Amit's number.
        HostProviders.addCall("+919812345678", "Amit", NOW - 3 * 86_400_000L, 125, CallLog.Calls.INCOMING_TYPE);
        HostProviders.addCall("+919812345678", "Amit", NOW - 60_000, 3700, CallLog.Calls.OUTGOING_TYPE);
        // The two calls with no name are to numbers that no contact holds, so they are listed as
        // unsaved.
        HostProviders.addCall("+917011012345", null, NOW - 120_000, 0, CallLog.Calls.MISSED_TYPE);
        HostProviders.addCall("+919999912345", null, NOW - 86_400_000L, 60, CallLog.Calls.INCOMING_TYPE);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(text(row(list, i), R.id.contactName)).append(';');
        }
        return names.toString();
    }

    static Activity tabs(int button) {
        Activity screen = App.open(button);
        ListView contacts = screen.findViewById(R.id.contactList);
        // Checking the count as well as the adapter waits out a partly filled list.
        App.waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 3);
        return screen;
    }

    @Test
    public void bothScreensHoldTheThreeTabs() {
        // Both home buttons lead to a screen holding the same pager; only the tab layout's id
        // differs.
        for (int button : new int[]{R.id.contacts_button, R.id.dialer_button}) {
            Activity screen = tabs(button);
            ViewPager pager = screen.findViewById(R.id.container);
            assertTrue(pager.getHeight() > 0);
            TabLayout tabs = screen.findViewById(button == R.id.contacts_button ? R.id.item_layout : R.id.sliding_tabs);
            assertEquals(3, tabs.getTabCount());
            // The tabs and the pager are linked both ways: selecting a tab moves the pager, and
            // moving the pager selects the tab.
            tabs.getTabAt(2).select();
            assertEquals(2, pager.getCurrentItem());
            pager.setCurrentItem(1);
            assertEquals(1, tabs.getSelectedTabPosition());
            if (button == R.id.contacts_button) {
                // The dialer's tab shows the dial pad icon, the call log's its own.
                assertEquals(R.drawable.dial, shadowOf(tabs.getTabAt(1).getIcon()).getCreatedFromResId());
                assertEquals(R.drawable.ic_tabmenucalllog1, shadowOf(tabs.getTabAt(2).getIcon()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void contactWithoutANameIsListed() {
        // A contact without a name is listed with an empty name and sorts before the others.
        HostProviders.addContact(null, "+919000000001");
        Activity screen = App.open(R.id.contacts_button);
        ListView list = screen.findViewById(R.id.contactList);
        App.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals(";Amit;Maya;Zoe;", names(list));
    }

    @Test
    public void menuSharesMailsAndRates() {
        AppCompatActivity screen = (AppCompatActivity) tabs(R.id.contacts_button);
        shadowOf(screen).clickMenuItem(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        shadowOf(screen).clickMenuItem(R.id.nav_manage);
        // Rate opens a view intent for the app's store page, built from the package name.
        assertEquals("http://play.google.com/store/apps/details?id=com.dalravio.mobilenumbertracker",
                shadowOf(screen).getNextStartedActivity().getDataString());
        shadowOf(screen).clickMenuItem(R.id.nav_send);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        // Send wraps a mail intent of type message/rfc822 inside a chooser.
        assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void contactsTabSearchesCallsAndOpensInfo() {
        Activity screen = tabs(R.id.contacts_button);
        ListView list = screen.findViewById(R.id.contactList);
        assertEquals("Amit;Maya;Zoe;", names(list));

        ((EditText) screen.findViewById(R.id.insearchInputText)).setText("a");
        assertEquals("Amit;Maya;", names(list));
        // In the filtered list, row 1 is Maya, and its call layout starts ACTION_CALL with her
        // number.
        row(list, 1).findViewById(R.id.callLayout).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+14155550100", call.getData().getSchemeSpecificPart());
        ((EditText) screen.findViewById(R.id.insearchInputText)).setText("");
        assertEquals("Amit;Maya;Zoe;", names(list));

        View maya = row(list, 1);
        maya.findViewById(R.id.contactInfoButton).performClick();
        Activity info = App.next(screen);
        assertEquals("Maya", ((TextView) info.findViewById(R.id.user_name)).getText().toString());
        assertEquals("+14155550100", ((TextView) info.findViewById(R.id.user_number)).getText().toString());
        // The info screen shows a photo drawable even though the fake contact has no photo.
        assertTrue(((android.widget.ImageView) info.findViewById(R.id.user_photo)).getDrawable() != null);
    }

    @Test
    public void dialerTabTypesFindsAndCalls() {
        Activity screen = tabs(R.id.dialer_button);
        EditText number = screen.findViewById(R.id.number_input);
        screen.findViewById(R.id.call_button_lay).performClick();
        // Calling with an empty number shows a toast and starts nothing.
        assertEquals("Plese enter number!", ShadowToast.getTextOfLatestToast());

        int[] keys = {R.id.nine_button_digit, R.id.eight_button_digit, R.id.one_button_digit, R.id.two_button_digit,
                R.id.star_button_digit, R.id.hash_button, R.id.zero_button_digit};
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
        // Each key appends its character in order, including * and #.
        assertEquals("9812*#0", number.getText().toString());
        screen.findViewById(R.id.backspace_button).performClick();
        assertEquals("9812*#", number.getText().toString());
        // A click removes one character, and a long click clears the whole number.
        screen.findViewById(R.id.backspace_button).performLongClick();
        assertEquals("", number.getText().toString());

        screen.findViewById(R.id.add_contact_lay).performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(screen).getNextStartedActivity().getAction());

        // After "555" is typed, the search list shows one match, Maya, whose number is the only
        // one containing 555.
        for (int key : new int[]{R.id.five_button_digit, R.id.five_button_digit, R.id.five_button_digit}) {
            screen.findViewById(key).performClick();
        }
        ListView found = screen.findViewById(R.id.searched_number_list);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(row(found, 0), 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is read through the dialog's root view, and confirming calls Maya's number.
        assertEquals("Are you sure you want to call Maya ?", text(confirm.findViewById(R.id.dialog_message).getRootView(), R.id.dialog_message));
        confirm.findViewById(R.id.ok_button_delete).performClick();
        assertEquals("+14155550100", shadowOf(screen).getNextStartedActivity().getData().getSchemeSpecificPart());

        screen.findViewById(R.id.one_button_digit).performClick();
        screen.findViewById(R.id.call_button_lay).performClick();
        // The typed number is now "5551", and the call button dials it as a tel: URI.
        assertEquals("tel:5551", shadowOf(screen).getNextStartedActivity().getDataString());

        // A service code keeps its hash key.
        for (int key : new int[]{R.id.star_button_digit, R.id.one_button_digit, R.id.hash_button}) {
            screen.findViewById(key).performClick();
        }
        screen.findViewById(R.id.call_button_lay).performClick();
        // The scheme-specific part is read decoded, so "*1#" shows that the hash key reached the
        // call intent.
        assertEquals("*1#", shadowOf(screen).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void callLogTabListsOpensDetailAndOffersCallOrSms() {
        Activity screen = tabs(R.id.contacts_button);
        ((ViewPager) screen.findViewById(R.id.container)).setCurrentItem(2);
        App.waitFor(() -> screen.findViewById(R.id.listView) != null);
        ListView log = screen.findViewById(R.id.listView);
        // Each of the four calls has its own row, with the newest first.
        assertEquals(4, log.getAdapter().getCount());
        View newest = row(log, 0);
        assertEquals("Today", text(newest, R.id.dateIndicatorCallLog));
        assertEquals("Amit", text(newest, R.id.callerIndentificationCallLog));
        assertEquals("+919812345678", text(newest, R.id.callerNumberCallLog));
        assertEquals("Haryana, India", text(newest, R.id.geocoderResultCallLog));
        assertEquals("Vodafone", text(newest, R.id.contactOperator));
        View unsaved = row(log, 1);
        assertEquals("Unsaved", text(unsaved, R.id.callerIndentificationCallLog));
        assertEquals("Delhi NCR, India", text(unsaved, R.id.geocoderResultCallLog));
        // The day-old call shows a date from DateFormatter rather than a fixed word like "Today".
        assertEquals(DateFormatter.formatDate(NOW - 86_400_000L), text(row(log, 2), R.id.dateIndicatorCallLog));

        log.getOnItemLongClickListener().onItemLongClick(log, row(log, 1), 1, 0);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.send_sms_leyout).performClick();
        // SMS uses an smsto URI, and its "+" is percent-encoded as %2B.
        assertEquals("smsto:%2B917011012345", shadowOf(screen).getNextStartedActivity().getDataString());
        log.getOnItemLongClickListener().onItemLongClick(log, row(log, 1), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.make_call_layout).performClick();
        assertEquals("+917011012345", shadowOf(screen).getNextStartedActivity().getData().getSchemeSpecificPart());

        // Tapping the newest row opens the detail for Amit's number. The totals come from his one
        // incoming call (125 s) and one outgoing call (3700 s), and the list shows both calls.
        log.performItemClick(row(log, 0), 0, 0);
        Activity detail = App.next(screen);
        assertEquals("Amit", ((TextView) detail.findViewById(R.id.callDetailContactName)).getText().toString());
        assertEquals("Haryana, India", ((TextView) detail.findViewById(R.id.location)).getText().toString());
        assertEquals("Number Of Calls : 1", ((TextView) detail.findViewById(R.id.InTotalCalls)).getText().toString());
        assertEquals("Total  Duration  : 2 Mins 5 Seconds", ((TextView) detail.findViewById(R.id.InTotalDuration)).getText().toString());
        assertEquals("Total  Duration  : 1 Hour 1 Mins 40 Seconds", ((TextView) detail.findViewById(R.id.OutTotalDuration)).getText().toString());
        assertEquals(2, ((ListView) detail.findViewById(R.id.callLogList)).getAdapter().getCount());
        // Each row's and the detail's photo lookups are closed.
        assertEquals(0, HostProviders.openLookups());
    }

    @Test
    public void unknownSeriesIsALandline() {
        // The detail screen is started directly. A blank name of one space is expected to show as
        // "Unsaved".
        Activity detail = App.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShowCallLogsDetail.class)
                .putExtra("CONTACTNUMBER", "+919999912345").putExtra("CONTACTNAME", " "));
        assertEquals("Unsaved", ((TextView) detail.findViewById(R.id.callDetailContactName)).getText().toString());
        // A series that the lookup does not know is shown as a landline, with a trailing newline.
        assertEquals("Landline Number\n", ((TextView) detail.findViewById(R.id.location)).getText().toString());
        assertEquals("Total  Duration  : No recent Outgoing Calls", ((TextView) detail.findViewById(R.id.OutTotalDuration)).getText().toString());
    }

    @Test
    public void seriesLookupCoversEveryOperatorKind() {
        // lookup accepts a leading 0, a +91 prefix or a bare ten-digit number, returns true for a
        // known series and then fills the operator and location. It returns false for an unknown
        // series or for text that is not all digits.
        PhoneNumberInfo info = new PhoneNumberInfo();
        assertTrue(info.lookup("09212345678"));
        assertEquals("Indicom", info.getOperator());
        assertTrue(info.lookup("+919350012345"));
        assertEquals("Reliance", info.getOperator());
        assertTrue(info.lookup("9448012345"));
        assertEquals("Cellone", info.getOperator());
        assertEquals("Karnataka, India", info.location);
        assertTrue(info.lookup("7011012345"));
        assertEquals("JIO", info.getOperator());
        assertEquals(false, info.lookup("6011012345"));
        assertEquals(false, info.lookup("98x1"));
        // A bare country code is not a valid number.
        assertEquals(false, info.isValid("+91"));
    }
}
