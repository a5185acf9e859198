/*
 * Drives the ISD codes screen under Robolectric. The test opens the screen from the home button
 * and types queries into its search box through type(). It reads rows back through row(), which
 * renders one adapter row and joins its three text views. The checks cover the full 253-country
 * list, prefix matches that ignore case, a query with a comma and space, a query with no match,
 * and clearing the query to bring back every row.
 */
package com.dalravio.mobilenumbertracker.isd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.App;
import com.dalravio.mobilenumbertracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsdCodesTest {

    /**
     * Asks the adapter for a fresh row with no recycled view, so the text is what that position
     * shows now. The parts are joined as name, " +", code, space, small label, e.g. "INDIA +91 I".
     */
    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.country1)).getText() + " +"
                + ((TextView) row.findViewById(R.id.country2)).getText() + " "
                + ((TextView) row.findViewById(R.id.countrySmall)).getText();
    }

    static void type(Activity screen, String text, int expectedCount) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(text, false);
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.countryList)).getAdapter();
        // Waits for the count to reach the expected value, and the assert after it checks the
        // count again once the wait ends.
        App.waitFor(() -> adapter.getCount() == expectedCount);
        assertEquals(expectedCount, adapter.getCount());
    }

    @Test
    public void countriesAreSearchedByTheStartOfTheirName() {
        Activity screen = App.open(R.id.isd_codes_button);
        ListView list = screen.findViewById(R.id.countryList);
        assertEquals(253, list.getAdapter().getCount());
        assertEquals("AFGHANISTAN +93 A", row(list, 0));

        // "ind" matches two names, and the test expects them in alphabetical order with INDIA
        // first.
        type(screen, "ind", 2);
        assertEquals("INDIA +91 I", row(list, 0));
        assertEquals("INDONESIA +62 I", row(list, 1));

        type(screen, "Germ", 1);
        assertEquals("GERMANY +49 G", row(list, 0));

        type(screen, "russ", 1);
        assertEquals("RUSSIAN FEDERATION +7 R", row(list, 0));
        type(screen, "turkm", 1);
        assertEquals("TURKMENISTAN +993 T", row(list, 0));
        type(screen, "congo, the", 1);
        assertEquals("CONGO, THE DEMOCRATIC REPUBLIC OF THE +243 C", row(list, 0));

        type(screen, "xyz", 0);
        type(screen, "", 253);
    }
}
