/*
 * Shows the call history of one phone number, taken from the launching intent's "CONTACTNUMBER"
 * extra. A call-log query filtered on that exact number is read once to count incoming and
 * outgoing calls and sum their durations, then closed. The totals are formatted as hours, minutes
 * and seconds and written into the header views, along with the name, number, contact photo and
 * location text from PhoneNumberInfo. The list below is fed by a second, separate query with the
 * same filter and order, handed to CallLogAdapter.
 */
package com.dalravio.mobilenumbertracker.contacts;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.CallLogAdapter;
import unnamed.PhoneNumberInfo;

public class ShowCallLogsDetail extends AppCompatActivity {
    ListView callLogList;
    Context context;
    /**
     * Sorts newest first on the DATE column; both call-log queries share it, so the totals cursor
     * and the list see rows in the same order.
     */
    final String sortOrder = "DATE DESC";
    CallLogAdapter callLogAdapter;

    CircleImageView contactPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs_detail);
        // Must be set before loadContactPhoto runs, because that method reads the context field
        // rather than this.
        context = this;

        callLogList = (ListView) findViewById(R.id.callLogList);

        TextView contactName = (TextView) findViewById(R.id.callDetailContactName);

        TextView contactNumber = (TextView) findViewById(R.id.callDetailContactNumber);
        TextView loc = (TextView) findViewById(R.id.location); // Main location used
        TextView otherLoc = (TextView) findViewById(R.id.otherLocation);  // extra information
        TextView netnp = (TextView) findViewById(R.id.netnp);
        TextView repname = (TextView) findViewById(R.id.repname);
        TextView extraInfo = (TextView) findViewById(R.id.extraInfo);
        contactPhoto = (CircleImageView) findViewById(R.id.avatarImage);

        TextView incomingCallsText = (TextView) findViewById(R.id.InTotalCalls);
        TextView incomingDurationText = (TextView) findViewById(R.id.InTotalDuration);
        TextView outgoingCallsText = (TextView) findViewById(R.id.OutTotalCalls);
        TextView outgoingDurationText = (TextView) findViewById(R.id.OutTotalDuration);

        /*
     * Getting contact name and number of the clicked log detail list
     */
        final Bundle extras = this.getIntent().getExtras();
        // The number is used unchanged as the exact filter value and as the contact lookup key; a
        // missing extras bundle throws here.
        String number = extras.getString("CONTACTNUMBER");
        String callerName = null;
        // The cursor used for the totals is filtered by an exact number match, so different
        // formats of the same number count as different numbers.
        Cursor c = this.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.NUMBER + "=?", new String[] {number}, sortOrder);

        // Falls back to the bundled account icon when no contact matches the number.
        Bitmap contactImage = loadContactPhoto(number); // only works is a contact is saved.

        contactPhoto.setImageBitmap(contactImage);

        // If the query returns null, the block is skipped: the texts keep their layout defaults
        // and no adapter is set, though the photo is already shown.
        if (c != null) {
            int totalIncomingDuration = 0;
            int totalOutgoingDuration = 0;
            int totalInCall = 0;
            int totalOutCall = 0;

            String countryLocation = null;

            PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo();
            // A successful lookup supplies location and operator; otherwise the number is shown as
            // a landline with its region if isValid passes, or "Unknown Location".
            if (phoneNumberInfo.lookup(number)) {

                String operator = phoneNumberInfo.getOperator();

                loc.setText(phoneNumberInfo.location);
                otherLoc.setText(operator);

            } else {
                if (phoneNumberInfo.isValid(number)) {
                    countryLocation = phoneNumberInfo.region;
                } else {
                    countryLocation = "Unknown Location";
                }

                loc.setText("Landline Number" + '\n' + countryLocation);

                // Replaces the landline text for numbers that start with 1800 after trimming, for
                // example "18001234567".
                if (number.length() >= 4 && (number.trim().substring(0, 4).equals("1800"))) {
                    loc.setText("All India Toll Free number");
                }
            }

            while (c.moveToNext()) {

                // Both values come back as strings and are parsed; a non-numeric value throws
                // NumberFormatException.
                int callDuration = Integer.parseInt(c.getString(c.getColumnIndex(CallLog.Calls.DURATION)));
                int callType = Integer.parseInt(c.getString(c.getColumnIndex(CallLog.Calls.TYPE)));
                // Each row overwrites callerName, so with DATE DESC the value kept is the one from
                // the oldest row.
                callerName = c.getString(c.getColumnIndex(CallLog.Calls.CACHED_NAME));// all records will show same phone number with same name this is implied while logging
                // Any type other than incoming and outgoing, such as missed, is left out of both
                // the counts and the durations.
                if (callType == CallLog.Calls.INCOMING_TYPE) {
                    totalIncomingDuration = totalIncomingDuration + callDuration;
                    totalInCall++;
                }
                if (callType == CallLog.Calls.OUTGOING_TYPE) {
                    totalOutgoingDuration = totalOutgoingDuration + callDuration;
                    totalOutCall++;
                }

            }
            c.close();

            // Happens when there are no rows or the last row read had no cached name.
            if (callerName == null) {

                Bundle b = this.getIntent().getExtras();
                callerName = b.getString("CONTACTNAME");
            }

            /*
            
            INCOMING CALLS
            
             */
            int incomingHours = totalIncomingDuration / 3600;
            // Example: 3725 seconds gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, so "1 Hour 2
            // Mins 5 Seconds". Zero parts are left out, so 3600 gives just "1 Hour ".
            int incomingMinutes = (totalIncomingDuration % 3600) / 60;
            int incomingSeconds = (totalIncomingDuration % 3600) % 60;
            String incomingDuration = "";

            if (incomingHours > 0) {
                // add hours
                incomingDuration = incomingDuration + incomingHours + " Hour ";
            }

            if (incomingMinutes > 0) {
                incomingDuration = incomingDuration + incomingMinutes + " Mins ";
            }

            if (incomingSeconds > 0) {
                incomingDuration = incomingDuration + incomingSeconds + " Seconds";
            }

            /*
    
            
            OUTGOING CALLS
            
             */
            int outgoingHours = totalOutgoingDuration / 3600;
            // Same breakdown as the incoming total, applied to the outgoing seconds.
            int outgoingMinutes = (totalOutgoingDuration % 3600) / 60;
            int outgoingSeconds = (totalOutgoingDuration % 3600) % 60;
            String outgoingDuration = "";

            if (outgoingHours > 0) {
                // add hours
                outgoingDuration = outgoingDuration + outgoingHours + " Hour ";
            }

            if (outgoingMinutes > 0) {
                outgoingDuration = outgoingDuration + outgoingMinutes + " Mins ";
            }

            if (outgoingSeconds > 0) {
                outgoingDuration = outgoingDuration + outgoingSeconds + " Seconds";
            }

            // An empty string means a total of zero seconds, which includes counted calls that all
            // lasted zero seconds, so the count can be nonzero next to this message.
            if (incomingDuration.equals("")) {
                incomingDuration = "No recent Incoming Calls";
            }
            if (outgoingDuration.equals("")) {
                outgoingDuration = "No recent Outgoing Calls";
            }

            // A cached name of a single space is shown as "Unsaved".
            if (callerName.equals(" ")) {
                contactName.setText("Unsaved");
                contactNumber.setText(number);
            } else {
                contactName.setText(callerName);
                contactNumber.setText(number);
            }

            incomingCallsText.setText("Number Of Calls : " + totalInCall);
            incomingDurationText.setText("Total  Duration  : " + incomingDuration);
            outgoingCallsText.setText("Number Of Calls : " + totalOutCall);
            outgoingDurationText.setText("Total  Duration  : " + outgoingDuration);

            /*
        
        populate listview cursor
         */
            callLogAdapter = new CallLogAdapter(this, getContentResolver().query(CallLog.Calls.CONTENT_URI, null, CallLog.Calls.NUMBER + "=?", new String[] {number}, sortOrder));
            // A fresh cursor is needed because c was closed above; the adapter receives it with
            // the same filter and sort order.
            callLogList.setAdapter(callLogAdapter);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks the number up through PhoneLookup, with the number URL-encoded as a path segment, and
     * starts from the default icon. With several matches, the last row whose photo loads wins. A
     * load failure prints the stack trace and keeps the previous bitmap.
     */
    public Bitmap loadContactPhoto(String number) {

        Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_account_circle_black_24dp);

        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), null, null, null, null);

        while (cursor.moveToNext()) {
            String photo_uri = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));

            if (photo_uri != null) {
                try {
                    photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(photo_uri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Closed after all rows are read; the decoded bitmap does not depend on the cursor.
        cursor.close();
        return photo;
    }
}
