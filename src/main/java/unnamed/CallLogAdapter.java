/*
 * Feeds a ListView from a call-log Cursor. For each row, getView moves the cursor to the row's
 * position, reads the date, type and duration, and fills a date/time label, a duration label and a
 * type icon. getCount is the cursor's row count, or 0 when the cursor is null. getItem and
 * getItemId return fixed placeholder values.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;

public class CallLogAdapter extends BaseAdapter {

    Context context;
    Cursor cursor;

    public CallLogAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;

    }

    @Override
    public int getCount() {
        int count = 0;
        if (cursor != null) {
            count = this.cursor.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot get row data from the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused as it is; a new one is inflated only when the list
        // supplies none.
        if (convertView == null) {
            try {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.fragment_call_logs_item, null);
            } catch (Exception ex) {

            }
        }

        // The cursor is shared by all rows, so it must be repositioned before each read; position
        // must be in range.
        cursor.moveToPosition(position);
        // Columns are read as strings and parsed. DATE is the call-log time in milliseconds since
        // the epoch, and DURATION is in seconds.
        long date = Long.parseLong(cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE)));
        int callType = Integer.parseInt(cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE)));
        long duration = Long.parseLong(cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION)));


        // For a duration of 3725 seconds: hours = 1, 3725 % 3600 = 125, minutes = 125 / 60 = 2,
        // seconds = 125 % 60 = 5, which gives "1 Hour 2 Min 5 Sec".
        long hours = duration / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = (duration % 3600) % 60;


        TextView dateText = (TextView) convertView.findViewById(R.id.date_text);
        TextView timeText = (TextView) convertView.findViewById(R.id.time_text);
        ImageView callTypeImage = (ImageView) convertView.findViewById(R.id.incountImage);

        String callDuration = "";

        // Zero parts are left out; for example, 60 seconds gives only "1 Min ".
        if (hours > 0) {
            callDuration = hours + " Hour ";
        }

        if (minutes > 0) {
            callDuration += minutes + " Min ";
        }

        if (seconds > 0) {
            callDuration += seconds + " Sec";
        }

        // Only a zero duration leaves the string empty, and "0:0" marks that case for the type
        // checks below.
        if (callDuration.equalsIgnoreCase("")) {
            callDuration = "0:0";
        }

        // Other call types set no text or icon.
        if (callType == CallLog.Calls.INCOMING_TYPE) {
            //incoming call
            dateText.setText(" " + DateFormatter.formatDate(date) + " " + DateFormatter.formatTime(date));

            // An incoming call with zero duration is shown as "Cancelled" instead of a time.
            if (callDuration.equals("0:0")) {
                callDuration = "Cancelled";
            }

            timeText.setText(callDuration);
            callTypeImage.setImageResource(R.drawable.inc_ic);
        }

        if (callType == CallLog.Calls.OUTGOING_TYPE) {
            //outgoing
            dateText.setText(" " + DateFormatter.formatDate(date) + " " + DateFormatter.formatTime(date));

            if (callDuration.equals("0:0")) {
                callDuration = "Cancelled";
            }
            timeText.setText(callDuration);
            callTypeImage.setImageResource(R.drawable.out_ic);
        }

        if (callType == CallLog.Calls.MISSED_TYPE) {
            //missed call
            dateText.setText(" " + DateFormatter.formatDate(date) + " " + DateFormatter.formatTime(date));
            // A missed call always shows "Missed", whatever its duration.
            timeText.setText("Missed");
            callTypeImage.setImageResource(R.drawable.miss_ic);
        }

        return convertView;
    }
}
