/*
 * Checks the caller popup, a toast the app shows when its receivers get a phone-state or
 * new-outgoing-call broadcast. toastAfter() sends the broadcast, runs the main looper and returns
 * the latest toast; incoming() and outgoing() build their intents on it. popup() reads one text
 * field from the toast's custom view. HostGeocoder is set as a shadow, so address lookups in the
 * popup go through it. The settings test flips preferences through the settings list and then
 * sends calls to see whether a popup still appears.
 */
package com.dalravio.mobilenumbertracker.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.HostGeocoder;
import com.dalravio.mobilenumbertracker.HostProviders;
import com.dalravio.mobilenumbertracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class CallerPopupTest {

    /**
     * Runs before each test, so every test has the contact saved under the +91 number that
     * incoming calls are expected to show by name.
     */
    @Before
    public void hostContacts() {
        HostProviders.install();
        HostProviders.addContact("Ravi", "+919812345678");
    }

    /** The toast shown after the broadcast reaches the app's receivers. */
    static Toast toastAfter(Intent broadcast) {
        // Clearing first makes getLatestToast return null when this broadcast raised no toast,
        // instead of an earlier test's toast. The null checks for off-hook and idle rely on this.
        ShadowToast.reset();
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(broadcast);
        // The receivers run on the main looper, so idling it lets them finish before the toast is
        // read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getLatestToast();
    }

    static Toast incoming(String number) {
        return incoming(TelephonyManager.EXTRA_STATE_RINGING, number);
    }

    /**
     * The number is sent under the literal extra key "incoming_number", beside the call state.
     */
    static Toast incoming(String state, String number) {
        return toastAfter(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra("incoming_number", number));
    }

    static Toast outgoing(String number) {
        return toastAfter(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
    }

    static String popup(Toast toast, int id) {
        return ((TextView) toast.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void incomingCallShowsTheCaller() {
        Toast toast = incoming("+919812345678");
        assertEquals("Ravi", popup(toast, R.id.txt_name));
        assertEquals("Vodafone Idea", popup(toast, R.id.txt_carrier));
        assertEquals("Haryana", popup(toast, R.id.txt_country));
        // With no setting changed, the popup sits at the top and fills the width.
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, toast.getGravity());

        toast = incoming("+14155550100");
        assertEquals("Unknown", popup(toast, R.id.txt_name));
        assertEquals("AT&T", popup(toast, R.id.txt_carrier));

        // A number that matches no prefix gets a plain text toast in place of the popup.
        incoming("+911234567890");
        assertEquals("Phone number not found", ShadowToast.getTextOfLatestToast());

        // Answering and hanging up bring no second popup.
        assertEquals(null, incoming(TelephonyManager.EXTRA_STATE_OFFHOOK, "+919812345678"));
        assertEquals(null, incoming(TelephonyManager.EXTRA_STATE_IDLE, "+919812345678"));
    }

    @Test
    public void outgoingCallShowsTheAddressToo() {
        Toast toast = outgoing("+919876543210");
        assertEquals("Airtel", popup(toast, R.id.txt_carrier));
        assertEquals("Punjab", popup(toast, R.id.txt_country));
        assertEquals("Near 31.1471,75.3412 ", popup(toast, R.id.txt_address));

        toast = outgoing("+923001234567");
        assertEquals("Mobilink", popup(toast, R.id.txt_carrier));

        // Where the geocoder finds no address, the popup shows without one.
        SearchNumberTest.addPrefix("7000", "Jio", "Sea", "0", "0");
        toast = outgoing("+917000123456");
        assertEquals("Jio", popup(toast, R.id.txt_carrier));
        assertEquals("", popup(toast, R.id.txt_address));
    }

    /**
     * Finds the list position whose item is the same preference object as the one for the key,
     * compared by identity, and clicks it as a user tap would. A key with no item in the list
     * clicks nothing.
     */
    static void tapPreference(PreferenceActivity settings, String key) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
                list.performItemClick(null, i, 0);
            }
        }
    }

    @Test
    public void settingsRuleThePopups() {
        PreferenceActivity settings = (PreferenceActivity) App.open(R.id.settings_button);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((SwitchPreference) settings.findPreference("incoming_calls")).isChecked());

        ((ThemedListPreference) settings.findPreference("notification_position")).setValue("2");
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, incoming("+919812345678").getGravity());

        // The switch starts on (checked above), so this tap turns incoming popups off. The second
        // tap below turns them back on, and the carrier shows again.
        tapPreference(settings, "incoming_calls");
        assertEquals(null, incoming("+919812345678"));
        tapPreference(settings, "outgoing_calls");
        assertEquals(null, outgoing("+919876543210"));

        tapPreference(settings, "incoming_calls");
        assertEquals("Vodafone Idea", popup(incoming("+919812345678"), R.id.txt_carrier));

        // The back icon in the custom title bar finishes the settings screen.
        settings.findViewById(R.id.back_icon).performClick();
        assertTrue(settings.isFinishing());
    }
}
