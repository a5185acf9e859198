/*
 * Clears the SimInfo singleton and checks that a read without READ_PHONE_STATE throws. It then
 * grants the permission, fills the shadow TelephonyManager and opens the device info screen from
 * home. Each text view must show the value set here or the matching Build constant.
 */
package com.dalravio.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.SimInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    /**
     * Reads a TextView's text by id. An id missing from the screen fails with a
     * NullPointerException, and a view that is not a TextView fails with a ClassCastException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceAndSimAreShown() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A new process: SimInfo reads the telephony values once per process, and a read that
        // fails for want of the permission is tried again.
        ReflectionHelpers.setStaticField(SimInfo.class, "instance", null);
        shadowOf(telephony).setReadPhoneStatePermission(false);
        // Any other exception type, or none at all, fails the test here.
        assertThrows(SecurityException.class, () -> SimInfo.getInstance(context));
        shadowOf(telephony).setReadPhoneStatePermission(true);
        // Both the shadow's permission flag and the app's granted permission are set, so the reads
        // pass whichever check they meet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Slots 0 and 1 give two device ids, and the assertion expects them joined by a newline in
        // slot order.
        shadowOf(telephony).setDeviceId(0, "358240051111110");
        shadowOf(telephony).setDeviceId(1, "358240052222220");
        shadowOf(telephony).setSimOperatorName("Airtel");
        shadowOf(telephony).setSimSerialNumber("8991101200003204510");
        shadowOf(telephony).setSimCountryIso("in");
        shadowOf(telephony).setSubscriberId("404450123456789");
        // Roaming true is expected to appear as "YES".
        shadowOf(telephony).setIsNetworkRoaming(true);
        shadowOf(telephony).setNetworkOperatorName("Airtel IN");
        shadowOf(telephony).setNetworkCountryIso("in");
        // The numeric operator string is expected back unchanged.
        shadowOf(telephony).setNetworkOperator("40445");
        // Network type and data state are expected as raw platform constants: NETWORK_TYPE_LTE is
        // 13 and DATA_CONNECTED is 2.
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED);

        // Goes through the launcher, the splash delay and the home button, so MainActivity's
        // button wiring is exercised too.
        Activity screen = App.open(R.id.device_info_button);
        assertEquals("358240051111110\n358240052222220", text(screen, R.id.infoIDValue));
        // Comparing against the Build fields keeps the test independent of the environment's
        // values.
        assertEquals(Build.MODEL, text(screen, R.id.infoModelValue));
        assertEquals(Build.BRAND, text(screen, R.id.infoBrandValue));
        assertEquals(Build.VERSION.RELEASE, text(screen, R.id.infoReleaseValue));
        assertEquals(Build.TYPE, text(screen, R.id.infoBuildTypeValue));
        assertEquals("Airtel", text(screen, R.id.simInfoSimOperatorValue));
        assertEquals("8991101200003204510", text(screen, R.id.simInfoSerialNumberValue));
        assertEquals("in", text(screen, R.id.simInfoSimCountryCodeValue));
        assertEquals("404450123456789", text(screen, R.id.simInfoSubscriberIdValue));
        assertEquals("YES", text(screen, R.id.simInfoNetworkRoamingValue));
        assertEquals("Airtel IN", text(screen, R.id.networkOperatorNameValue));
        assertEquals("40445", text(screen, R.id.simInfoNetworkOperatorValue));
        assertEquals("13", text(screen, R.id.simInfoNetworkTypeValue));
        assertEquals("2", text(screen, R.id.simInfoDataStateValue));
    }
}
