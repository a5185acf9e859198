/*
 * Drives the number search screen. search() picks a country in the spinner, types the number,
 * clears any old error, clicks search and waits for the lookup before text() reads the results.
 * addPrefix() writes a row straight into the "Prefixes" SQLite database beside the shipped rows;
 * CallerPopupTest reuses it. The tests cover a match with contact name, map point and address, the
 * map button before and after a result, a row with no coordinates, input that is too short or
 * unknown, a Pakistan lookup, and the exact-prefix query of PrefixDatabase.
 */
package com.dalravio.mobilenumbertracker.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.HostGeocoder;
import com.dalravio.mobilenumbertracker.HostProviders;
import com.dalravio.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.PrefixDatabase;
import unnamed.PrefixEntry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class SearchNumberTest {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A prefix row beside the shipped ones; null leaves a column empty. */
    static void addPrefix(String prefix, String operator, String region, String latitude, String longitude) {
        // Opens through PrefixDatabase before the raw open below, which passes no create flag and
        // so needs the database file to exist.
        new PrefixDatabase(RuntimeEnvironment.getApplication()).open();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Prefixes").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // The icon column is fixed at 1. Null latitude or longitude is bound as SQL NULL, leaving
        // that column empty.
        db.execSQL("insert into prefixes(mobilenumber, operatorname, statename, iconval, lat, lang) values(?, ?, ?, 1, ?, ?)",
                new Object[]{prefix, operator, region, latitude, longitude});
        db.close();
    }

    static void search(Activity screen, int country, String number) {
        ((Spinner) screen.findViewById(R.id.countrispinner)).setSelection(country);
        EditText input = screen.findViewById(R.id.getNumber);
        // Clears the error from an earlier search, so getError in a test only sees the error from
        // this one.
        input.setError(null);
        input.setText(number);
        screen.findViewById(R.id.searchButton).performClick();
        // A null lookupTask also ends the wait, so a search that starts no task does not block
        // here.
        App.waitFor(() -> ((SearchNumberActivity) screen).lookupTask == null
                || ((SearchNumberActivity) screen).lookupTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
    }

    @Test
    public void numberIsSearchedFromTheHomeScreen() {
        HostProviders.install();
        HostProviders.addContact("Ravi", "9812345678");
        Activity screen = App.open(R.id.search_number_button);
        // The layout must give the search button a non-zero height.
        assertTrue(screen.findViewById(R.id.searchButton).getHeight() > 0);

        // Before any search there is no point to map, so the map button only shows a toast.
        screen.findViewById(R.id.map).performClick();
        assertEquals("Latitude and Longitude Not Found....", ShadowToast.getTextOfLatestToast());

        // Spinner position 0 is the India entry here; positions 1 and 4 give the USA and Pakistan
        // results below.
        search(screen, 0, "9812345678");
        assertEquals("Vodafone Idea", text(screen, R.id.operator));
        assertEquals("Haryana", text(screen, R.id.state));
        assertEquals("INDIA", text(screen, R.id.country));
        assertEquals("Ravi", text(screen, R.id.name));
        assertEquals("Near 29.0588,76.0856 ", text(screen, R.id.location));

        screen.findViewById(R.id.map).performClick();
        // The map click opens another screen. That screen then starts a geo: view whose URI
        // repeats the point as both location and query.
        Activity map = App.next(screen);
        Intent geo = shadowOf(map).getNextStartedActivity();
        assertEquals("geo:29.0588,76.0856?q=29.0588,76.0856", geo.getDataString());

        search(screen, 1, "4155550100");
        assertEquals("AT&T", text(screen, R.id.operator));
        assertEquals("California", text(screen, R.id.state));
        assertEquals("USA", text(screen, R.id.country));

        // A row with no map point still shows its operator, with no address.
        addPrefix("9000", "Jio", "Delhi", null, null);
        search(screen, 0, "9000123456");
        assertEquals("Jio", text(screen, R.id.operator));
        assertEquals("", text(screen, R.id.location));

        // "79" has two digits, fewer than the four the error message asks for.
        search(screen, 8, "79");
        assertEquals("Please   enter   atleast   4   numbers.", ((EditText) screen.findViewById(R.id.getNumber)).getError().toString());

        // An unknown number puts an error on the field and empties it.
        search(screen, 0, "1234567890");
        EditText input = screen.findViewById(R.id.getNumber);
        assertEquals("Phone number not found.", input.getError().toString());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void pakistanOperatorComesFromTheFirstTwoDigits() {
        Activity screen = App.open(R.id.search_number_button);
        search(screen, 4, "3331234567");
        assertEquals("Ufone", text(screen, R.id.operator));
        // For this number the state field holds the country name.
        assertEquals("Pakistan", text(screen, R.id.state));
    }

    @Test
    public void prefixDatabaseFindsOnlyTheWholePrefix() {
        // Queries the shipped rows directly, not through the screen, and reads the latitude back
        // as text.
        PrefixDatabase database = new PrefixDatabase(RuntimeEnvironment.getApplication()).open();
        List<PrefixEntry> found = database.findByPrefix("49170");
        assertEquals(1, found.size());
        assertEquals("Telekom", found.get(0).carrier);
        assertEquals("Bonn", found.get(0).country);
        assertEquals("50.7374", found.get(0).latitude);
        // A match needs the whole stored prefix: "49170" finds one row, while the shorter "4917"
        // and the unmatched "0000" find none.
        assertEquals(0, database.findByPrefix("4917").size());
        assertEquals(0, database.findByPrefix("0000").size());
    }
}
