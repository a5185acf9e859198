/*
 * Turns call-log cursor rows into list rows showing caller name, number, date, place, operator,
 * call-type icon and contact photo, with a date header wherever the day changes. The constructor
 * fills the static numbers list with one placeholder per row, and getView inserts each row's real
 * number the first time that position is bound, tracked by addedPosition. getView moves the shared
 * cursor to its row, then to the row before it for the header check, then back again, so the
 * cursor position only holds meaning inside one getView call. loadContactPhoto runs one contacts
 * query for each bind.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import com.dalravio.mobilenumbertracker.R;

/**
 * {@link BaseAdapter} for the call log.
 * It displays data from the {@link Cursor} in a list.
 */

public class CallLogAdapter2 extends BaseAdapter {
    /* Numbers of the shown calls, pre-filled with placeholders */
    public static ArrayList<String> numbers;
    /**
     * Day of month of the row above, set during the header check for positions above zero.
     */
    int previousDay;
    /**
     * Set to the bound position once its header step has finished.
     */
    int viewedPosition;
    /**
     * Highest position whose number has been inserted into numbers. It starts at -1 so that position
     * 0 qualifies on its first bind.
     */
    int addedPosition = -1;
    /* Context in which the adapter is created */
    private Context context;
    LayoutInflater inflater;
    /* Cursor used to display data */
    Cursor cursor;

    /**
     * CallLogAdapter constructor
     *
     * @param context Context in which the Adapter is created
     * @param cursor  Cursor used to display data from
     *                {@link android.provider.CallLog.Calls}
     */
    public CallLogAdapter2(Context context, Cursor cursor) {
        // numbers is static and is replaced on every construction, so a new adapter discards the
        // numbers gathered by the previous one.
        numbers = new ArrayList<>();
        this.context = context;
        this.cursor = cursor;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One "Unsaved" placeholder per cursor row, so numbers starts with getCount() entries.
        for (int i = 0; i < this.cursor.getCount(); i++) {
            numbers.add("Unsaved");

        }
    }

    @Override
    public int getCount() {
        int itemCount;
        // A null cursor counts as an empty list.
        if (this.cursor != null) {
            itemCount = this.cursor.getCount();
        } else {
            itemCount = 0;
        }
        return itemCount;

    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; callers get null for every position, and every row reports id
        // 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /* Move the cursor to the correct position */
        this.cursor.moveToPosition(position);
        // The call time is read as text and parsed to epoch milliseconds. A null or non-numeric
        // DATE throws here, before the row is inflated, and the exception leaves getView.
        final long dateInMillis = Long.parseLong(this.cursor.getString(this.cursor
                .getColumnIndex(android.provider.CallLog.Calls.DATE)));
        View row;
        /* Attempt to inflate the layout */
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on every call and convertView is not reused, so nothing from
            // an earlier row carries over. convertView is only handed back if inflation fails.
            row = inflater.inflate(R.layout.call_log_row, null);
        } catch (Exception e) {
            return convertView;

        }
        try {
            // The first row always shows a header: "Today", "Yesterday" or the formatted date,
            // decided by the whole date.
            if (position == 0) {
                TextView dateIndicatorBar;
                dateIndicatorBar = (TextView) row.findViewById(R.id.dateIndicatorCallLog);
                dateIndicatorBar.setVisibility(View.VISIBLE);
                GregorianCalendar todaysDate = new GregorianCalendar();
                String todaysDay = DateFormatter.formatDate(todaysDate.getTimeInMillis());
                GregorianCalendar callDate = new GregorianCalendar();
                callDate.setTimeInMillis(dateInMillis);
                String callDay = DateFormatter.formatDate(callDate.getTimeInMillis());
                todaysDate.add(GregorianCalendar.DATE, -1);

                if (todaysDay.equals(callDay)) {
                    dateIndicatorBar.setText("Today");
                } else if (callDay.equals(DateFormatter.formatDate(todaysDate.getTimeInMillis()))) {
                    dateIndicatorBar.setText("Yesterday");
                } else {
                    String formattedDate = DateFormatter.formatDate(dateInMillis);
                    dateIndicatorBar.setText(formattedDate);
                }

                viewedPosition = position;


            } else {
                TextView dateIndicatorBar;
                dateIndicatorBar = (TextView) row.findViewById(R.id.dateIndicatorCallLog);
                // Hidden by default, and shown again below only when the day differs from the row
                // above.
                dateIndicatorBar.setVisibility(View.GONE);

                GregorianCalendar cursorDate = new GregorianCalendar();
                cursorDate.setTimeInMillis(dateInMillis);
                // Only the day of month is compared, not month or year. A call on the 14th below
                // one on the 15th gets a header; two calls on the 14th do not.
                int currentDay = cursorDate.get(Calendar.DAY_OF_MONTH);
                // This leaves the shared cursor on the previous row, so the caller-data step below
                // must move it back before reading.
                this.cursor.moveToPosition(position - 1);
                final long previousDate = Long.parseLong(this.cursor.getString(this.cursor
                        .getColumnIndex(android.provider.CallLog.Calls.DATE)));
                GregorianCalendar previousCursorDate = new GregorianCalendar();
                previousCursorDate.setTimeInMillis(previousDate);
                previousDay = previousCursorDate.get(Calendar.DAY_OF_MONTH);
                if (currentDay != previousDay) {
                    dateIndicatorBar = (TextView) row.findViewById(R.id.dateIndicatorCallLog);
                    dateIndicatorBar.setVisibility(View.VISIBLE);
                    String formattedDate = DateFormatter.formatDate(dateInMillis);
                    dateIndicatorBar.setText(formattedDate);

                }
                viewedPosition = position;

            }
        } catch (Exception e) {
            // If the header step fails, for example on an unparsable previous DATE, the row is
            // returned with none of its caller fields filled.
            return row;
        }

        TextView callerInfo, callerNumber, callTime, location;
        ImageView callType, contactPhotoView;
        String name, number;
        Bitmap contactPhoto;
        int call_type;


        try {

            // Moves the cursor back to this row, since the header step for positions above zero
            // left it on position - 1.
            this.cursor.moveToPosition(position);
            /* Get the elements from the row */
            callerInfo = (TextView) row.findViewById(R.id.callerIndentificationCallLog);
            callerNumber = (TextView) row.findViewById(R.id.callerNumberCallLog);
            callTime = (TextView) row.findViewById(R.id.dateAndTimeCallLog);
            location = (TextView) row.findViewById(R.id.geocoderResultCallLog);
            callType = (ImageView) row.findViewById(R.id.callTypeCallLog);
            contactPhotoView = (ImageView) row.findViewById(R.id.callLogContactPhoto);
            final TextView contactOperator = (TextView) row.findViewById(R.id.contactOperator);
            /* Read the caller name, number, call type and call duration */
            name = this.cursor
                    .getString(this.cursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME));
            number = this.cursor
                    .getString(this.cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER));
            call_type = Integer.parseInt(this.cursor
                    .getString(this.cursor.getColumnIndex(android.provider.CallLog.Calls.TYPE)));
            /* The duration is parsed but not shown */
            Long.parseLong(this.cursor
                    .getString(this.cursor.getColumnIndex(android.provider.CallLog.Calls.DURATION)));
            // A contacts query and a bitmap decode run here on every bind, because rows are not
            // cached.
            contactPhoto = loadContactPhoto(number);

            // List.add(index, value) inserts and shifts rather than replacing, so the first bind
            // of a position puts its number at that index and pushes the entries after it one
            // place right. With 3 rows bound 0, 1, 2 in order, [Unsaved, Unsaved, Unsaved] becomes
            // [n0, n1, n2, Unsaved, Unsaved, Unsaved]. Positions at or below addedPosition are
            // skipped, so scrolling back never inserts twice.
            if (position > addedPosition) {
                numbers.add(position, number);
                addedPosition = position;
            }
            // A call with no cached name is labelled Unsaved, the same text as the list
            // placeholders.
            String callerName = name == null ? "Unsaved" : name;

            String callDay = DateFormatter.formatDate(dateInMillis);

            String timeOfCall = DateFormatter.formatTime(dateInMillis);
            // Gives the date, a space, a line break, a space, then the time, so the two appear on
            // separate lines.
            String stringTime = callDay + " " + "\n" + " " + timeOfCall;
            PhoneNumberInfo pni = new PhoneNumberInfo();
            // lookup picks the branch. When it returns true, location and operator both come from
            // it. Otherwise the operator view keeps its inflated text, and the location becomes a
            // region landline label, Unknown Location or Toll Free Number.
            boolean is_valid = pni.lookup(number);
            String loc;
            if (is_valid) {
                loc = pni.location;
                contactOperator.setText(pni.getOperator());
            } else {
                if (pni.isValid(number)) {
                    loc = pni.region + " Landline";
                } else {
                    loc = "Unknown Location";
                }
                // Checked last, so it replaces the landline or unknown label. It applies only when
                // lookup failed, to numbers whose first four characters after trimming are 1800,
                // such as 18001234567.
                if (number.length() >= 4 && number.trim().substring(0, 4).equals("1800")) {
                    loc = "Toll Free Number";
                }
            }

            callerInfo.setText(callerName);
            callerNumber.setText(number);

            contactPhotoView.setImageBitmap(contactPhoto);
            callTime.setText(stringTime);
            location.setText(loc);


            /* Set the call type drawable indicators */
            if (call_type == android.provider.CallLog.Calls.OUTGOING_TYPE) {
                callType.setImageResource(R.drawable.outgoing_call);
            }

            if (call_type == android.provider.CallLog.Calls.MISSED_TYPE) {
                callType.setImageResource(R.drawable.missed_call);
            }

            if (call_type == android.provider.CallLog.Calls.INCOMING_TYPE) {
                callType.setImageResource(R.drawable.incoming_call);
            }

        } catch (Exception e) {
            // The row is returned as far as it could be filled
        }
        return row;


    }

    /**
     * Starts from the default contact picture, then looks the number up through the contacts
     * phone-lookup filter URI and loads the PHOTO_URI bitmap of each match in turn, so the last
     * match whose photo loads wins. A load failure is printed and the previous bitmap is kept. The
     * lookup cursor is closed before returning.
     */
    public Bitmap loadContactPhoto(String number) {
        Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_contact_picture_180_holo_light);
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            String photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            if (photoUri != null) {
                try {
                    photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(photoUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }
        cursor.close();

        return photo;
    }

}
