package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A call's day, e.g. "05 Mar 2024", and its time, e.g. "02:07 PM".
 */
public class DateFormatter {

    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
