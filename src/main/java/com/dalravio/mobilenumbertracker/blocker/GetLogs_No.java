/*
 * Shows the device call log, dropping numbers already listed, and lets the user tick rows and add
 * their numbers to the block list. onCreate binds the views, starts loading an interstitial ad and
 * runs LoadLogsTask, which reads the log on a worker thread into callLogs and then builds
 * CallLogAdapter on it. The adapter sizes checkedRows to the list, row taps toggle entries in it,
 * and the add button pairs checkedRows with callLogs by index, so both must keep the same order.
 * Each ticked number is inserted unless that exact number is already stored, then the screen
 * closes.
 */
package com.dalravio.mobilenumbertracker.blocker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.R;
import com.u.securekeys.SecureEnvironment;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.BlockListDatabase;
import unnamed.InterstitialAd;

public class GetLogs_No extends AppCompatActivity {
    private Toolbar toolbar;
    private AppCompatTextView titleText;
    ListView listView;
    TextView addButtonText;
    LinearLayout addButton, loadingLayout;
    BlockListDatabase database;
    /**
     * Count shown on the add button; CheckBoxClickListener keeps it and never lets it drop below
     * zero.
     */
    int selectedCount = 0;
    Context context = this;
    /**
     * Map keys for each row; getView and BlockSelectedListener read the same keys as string
     * literals, so renaming one set means renaming the other.
     */
    private String nameKey = "name";
    private String dateKey = "date";
    private String timeKey = "time";
    private String typeKey = "type";
    private String isReadKey = "is_read";
    private String durationKey = "duration";
    private String phoneKey = "phone_no";
    /**
     * The list the adapter shows; position i in it, in the ListView and in checkedRows all refer
     * to the same row.
     */
    private ArrayList<HashMap<String, Object>> callLogs;
    CallLogAdapter adapter;
    /**
     * Set per row by the type switch in loadCallLog and copied into that row's map.
     */
    String callType;
    String defaultText = "";
    private InterstitialAd interstitialAd;
    /**
     * True until the first row is stored; that row skips containsNumber, and every later row goes
     * through it.
     */
    boolean firstRecord = true;
    /**
     * Sized by the adapter constructor when the loading task finishes; until then it is empty, so
     * tapping add blocks nothing.
     */
    boolean[] checkedRows = new boolean[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs);

        // The ad is created and its first load requested before any view is bound.
        interstitialAd = createInterstitialAd();
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        titleText = (AppCompatTextView) findViewById(R.id.toolbar_title);
        listView = (ListView) findViewById(R.id.call_logs_listview);
        addButtonText = (TextView) findViewById(R.id.textview_add);
        addButton = (LinearLayout) findViewById(R.id.linearlayout_add);
        loadingLayout = (LinearLayout) findViewById(R.id.linearlayout_loading);

        database = new BlockListDatabase(context);


        // The list appears only when the task finishes; until then the loading layout is shown.
        LoadLogsTask loadLogsTask = new LoadLogsTask();
        loadLogsTask.execute();

        addButton.setOnClickListener(new BlockSelectedListener());

    }


    /**
     * Rows from the most recent lookup in blockNumber.
     */
    JSONArray blockedRows = new JSONArray();
    /**
     * Every number accepted into the list so far; containsNumber scans it to drop repeats.
     */
    ArrayList<String> allNumbers = new ArrayList<>();
    Vector<HashMap<String, Object>> callLogRows = new Vector<>();

    /**
     * Blocks each ticked row in list order, then closes the screen. An exception on any row stops
     * the loop and returns without finishing, so earlier rows are already stored and later ones
     * are not.
     */
    class BlockSelectedListener implements View.OnClickListener {
        public void onClick(View v) {
            String name, phoneNumber;
            HashMap<String, Object> row;
            for (int i = 0; i < checkedRows.length; i++) {
                try {
                    if (checkedRows[i]) {
                        row = callLogs.get(i);
                        // A row whose number is null throws here and ends the loop through the
                        // catch.
                        phoneNumber = row.get("phone_no").toString();

                        Log.e("phone no-->", phoneNumber);
                        // Rows from the call log always carry a name, possibly empty; the null
                        // check covers any row without one.
                        if (row.get("name") != null) {
                            name = row.get("name").toString();
                        } else {
                            name = "";
                        }
                        Log.e("name-->", name);
                        blockNumber(phoneNumber, name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            finish();
        }
    }

    /**
     * onPreExecute and the result step run on the UI thread and swap the loading layout with the
     * list; doInBackground runs loadCallLog on a worker thread.
     */
    class LoadLogsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            loadingLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {

            loadCallLogs(params);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            showResults(result);
        }

        protected Void loadCallLogs(Void... params) {
            loadCallLog();
            return null;
        }

        protected void showResults(Void result) {

            // showResults is reached only from onPostExecute, so the base method runs once per
            // task.
            super.onPostExecute(result);
            Log.e("TAG", "post");
            loadingLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // The adapter receives callLogs itself, and its constructor resets checkedRows to that
            // size, dropping any earlier ticks. If reading the log failed, callLogs holds only the
            // rows added before the failure, possibly none.
            adapter = new CallLogAdapter(GetLogs_No.this, callLogs);
            listView.setAdapter(adapter);

        }
    }


    /**
     * Inserts the number and name only when no row has exactly this number, so adding the same
     * number twice stores it once. Any exception is discarded without being logged.
     */
    public void blockNumber(String number, String name) {
        try {
            Log.e("str_no", number);
            database.open();
            // Quotes are doubled the same way in the lookup and the insert, so the stored text and
            // the compared text agree.
            String sql = "SELECT id FROM black_listno_tbl_new WHERE phone_no='" + number.replace("'", "''") + "'";
            blockedRows = database.query(sql);
            if (blockedRows.length() > 0) {
                Log.e("TAG", "nothing");

            } else {
                String sqlString = "insert into black_listno_tbl_new(id, phone_no, name) values" +
                        "(NULL,'" + number.replace("'", "''") + "','" + name.replace("'", "''") + "')";

                Log.e("Sql string", sqlString);
                database.execute(sqlString);
            }

            database.close();

        } catch (Exception e) {
        }
    }

    /**
     * True when any stored number, trimmed, contains number as a substring. Example: with
     * "5550100" stored, a later "0100" counts as present and is dropped, but a later "+15550100"
     * does not, because the test runs one way only.
     */
    public boolean containsNumber(String number) {
        boolean contain = false;

        for (String ph : allNumbers) {
            if (ph.trim().contains(number)) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * Walks every call-log row in cursor order and keeps only the first row seen for each number,
     * as judged by containsNumber, so each list row shows the date, time, duration and type of
     * that one call rather than totals.
     */
    public void loadCallLog() {
        try {

            callLogs = new ArrayList<>();
            ContentResolver contentResolver = getContentResolver();
            Cursor callLogCursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, null,
                    null, null);
            // With an empty log the first read below throws and the catch leaves callLogs empty.
            callLogCursor.moveToFirst();
            do {
                HashMap<String, Object> hMap = new HashMap<>();
                String phoneNumber = callLogCursor.getString(callLogCursor.getColumnIndex(CallLog.Calls.NUMBER));

                if (firstRecord) {
                    allNumbers.add(phoneNumber);
                    hMap.put(phoneKey, phoneNumber);

                    String name = callLogCursor.getString(callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                    try {
                        // A null CACHED_NAME throws NullPointerException here, and the catch
                        // stores an empty name instead.
                        if (name.equalsIgnoreCase("")) {
                            hMap.put(nameKey, "");
                        } else {
                            hMap.put(nameKey, name);
                        }
                    } catch (Exception e) {
                        hMap.put(nameKey, "");
                    }
                    // DATE is milliseconds since the epoch, formatted in the default time zone
                    // into the same dd-MM-yy and hh:mm aa shapes that getView compares against.
                    long callDate = callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DATE));
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
                    String callDay = dateFormat.format(new Date(callDate));
                    String callTime = new SimpleDateFormat("hh:mm aa").format(new Date(callDate));

                    hMap.put(dateKey, callDay);
                    hMap.put(timeKey, callTime);
                    // Duration and read flag are stored as Long; getView casts duration back to
                    // Long to split it into minutes and seconds.
                    hMap.put(durationKey, callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DURATION)));
                    hMap.put(isReadKey, callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.IS_READ)));
                    int callCode = callLogCursor.getInt(callLogCursor.getColumnIndex(CallLog.Calls.TYPE));

                    // Other type codes, such as rejected or blocked, get an empty label.
                    switch (callCode) {
                        case CallLog.Calls.OUTGOING_TYPE:
                            callType = "Outgoing";
                            break;
                        case CallLog.Calls.INCOMING_TYPE:
                            callType = "Incoming";
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                            callType = "Missed";
                            break;
                        default:
                            callType = "";
                    }
                    hMap.put(typeKey, callType);
                    callLogRows.add(hMap);
                    callLogs.add(hMap);
                    firstRecord = false;
                } else {

                    // Rows whose number is already covered are skipped entirely, so hMap is
                    // discarded.
                    boolean isContain = containsNumber(phoneNumber);
                    if (!isContain) {
                        allNumbers.add(phoneNumber);
                        hMap.put(phoneKey, phoneNumber);

                        String name = callLogCursor.getString(callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                        try {
                            if (name.equalsIgnoreCase("")) {
                                hMap.put(nameKey, "");
                            } else {
                                hMap.put(nameKey, name);
                            }
                        } catch (Exception e) {
                            hMap.put(nameKey, "");
                        }
                        long callDate = callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DATE));
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
                        String callDay = dateFormat.format(new Date(callDate));
                        String callTime = new SimpleDateFormat("hh:mm aa").format(new Date(callDate));

                        hMap.put(dateKey, callDay);
                        hMap.put(timeKey, callTime);
                        hMap.put(durationKey, callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DURATION)));
                        hMap.put(isReadKey, callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.IS_READ)));
                        int callCode = callLogCursor.getInt(callLogCursor.getColumnIndex(CallLog.Calls.TYPE));

                        switch (callCode) {
                            case CallLog.Calls.OUTGOING_TYPE:
                                callType = "Outgoing";
                                break;
                            case CallLog.Calls.INCOMING_TYPE:
                                callType = "Incoming";
                                break;
                            case CallLog.Calls.MISSED_TYPE:
                                callType = "Missed";
                                break;
                            default:
                                callType = "";
                        }
                        hMap.put(typeKey, callType);
                        callLogRows.add(hMap);
                        callLogs.add(hMap);
                    }
                }
            }

            while (callLogCursor.moveToNext());
            callLogCursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same format as the stored row dates, so getView can compare strings; Calendar.add rolls back
     * across month and year boundaries.
     */
    private String yesterdayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return formatter.format(cal.getTime());
    }

    /**
     * items is the activity's callLogs list itself, and constructing an adapter replaces the
     * activity's checkedRows, so a second adapter clears all ticks.
     */
    public class CallLogAdapter extends BaseAdapter {
        public ArrayList<HashMap<String, Object>> items;
        Activity activity;

        public CallLogAdapter(Activity activity, ArrayList<HashMap<String, Object>> items) {
            this.activity = activity;
            this.items = items;
            checkedRows = new boolean[items.size()];
        }

        @Override
        public int getCount() {

            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Rows reuse their views through ViewHolder, so the click listener and the tick are set on
         * every bind, because a reused view may have shown another position.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            final ViewHolder holder;
            LayoutInflater inflater = activity.getLayoutInflater();
            if (view == null) {
                view = inflater.inflate(R.layout.row_call_log, null);

                holder = new ViewHolder();
                holder.nameText = (TextView) view.findViewById(R.id.row_call_log_textview_number);
                holder.dateText = (TextView) view.findViewById(R.id.row_call_log_textview_date);
                holder.extraText = (TextView) view.findViewById(R.id.row_call_log_textview_extra);
                holder.durationText = (TextView) view.findViewById(R.id.row_call_log_textview_duration);
                holder.timeText = (TextView) view.findViewById(R.id.row_call_log_textview_time);
                holder.checkBox = (CheckBox) view.findViewById(R.id.row_call_log_checkbox);
                holder.typeIcon = (ImageView) view.findViewById(R.id.call_logs_icon);
                holder.rowLayout = (RelativeLayout) view.findViewById(R.id.layout_cell_callog);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The checkbox does not handle taps itself; the row layout's listener does the
            // toggling, keeping checkedRows and the box in step.
            holder.checkBox.setClickable(false);
            CheckBoxClickListener listener = new CheckBoxClickListener(holder, position);
            holder.rowLayout.setOnClickListener(listener);

            // Restores the tick from checkedRows rather than trusting the reused view's state.
            if (checkedRows[position])
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);

            HashMap<String, Object> item = items.get(position);
            // The cast expects the Long that loadCallLog stored with getLong.
            long minutes = (Long) (item.get("duration")) / 60;
            long seconds = (Long) (item.get("duration")) % 60;

            try {
                // An empty cached name falls back to showing the number.
                if (item.get("name").toString().length() > 0) {
                    holder.nameText.setText(item.get("name").toString());
                } else {
                    holder.nameText.setText(item.get("phone_no").toString());
                }

                // An empty type label sets no icon here.
                if (item.get("type").toString().equalsIgnoreCase("Outgoing")) {
                    holder.typeIcon.setBackgroundResource(R.drawable.ic_call_made_white_24dp);
                } else if (item.get("type").toString().equalsIgnoreCase("Incoming")) {
                    holder.typeIcon.setBackgroundResource(R.drawable.ic_call_received_white_24dp);
                } else if (item.get("type").toString().equalsIgnoreCase("Missed")) {
                    holder.typeIcon.setBackgroundResource(R.drawable.ic_call_end_white_24dp);
                }

                // A date equal to today's or yesterday's formatted string is shown as a word; any
                // other date is shown as stored.
                if (item.get("date").toString().equalsIgnoreCase(new SimpleDateFormat("dd-MM-yy")
                        .format(System.currentTimeMillis()))) {
                    holder.dateText.setText("Today");
                } else if (item.get("date").toString().equalsIgnoreCase(yesterdayDate())) {
                    holder.dateText.setText("Yesterday");
                } else {
                    holder.dateText.setText(item.get("date").toString());
                }

                // Parts are joined without padding, so 125 seconds gives minutes 2 and seconds 5,
                // shown as "2:5".
                holder.durationText.setText(minutes + ":" + seconds);
                holder.timeText.setText(item.get("time").toString());
            } catch (Exception e) {
                // Any failure above falls back to the number in the name field; fields already set
                // stay as they were.
                holder.nameText.setText(item.get("phone_no").toString());
            }

            return view;
        }

        class ViewHolder {
            TextView nameText, dateText, extraText, durationText, timeText;
            CheckBox checkBox;
            ImageView typeIcon;
            RelativeLayout rowLayout;
        }

        class CheckBoxClickListener implements View.OnClickListener {
            private final ViewHolder holder;
            private final int position;

            CheckBoxClickListener(ViewHolder holder, int position) {
                this.holder = holder;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                try {
                    Log.e("TAG", "Check");
                    // Ticked to unticked: clears the flag and decrements the count, showing plain
                    // "Add" once it reaches zero. Example: with two ticked, unticking one shows
                    // "Add  (1)" and unticking the last shows "Add".
                    if (holder.checkBox.isChecked()) {
                        Log.e("TAG", "true");
                        checkedRows[position] = false;
                        if (selectedCount > 1) {
                            selectedCount--;
                            addButtonText.setText("Add  (" + selectedCount + ")");
                        } else {
                            selectedCount = 0;
                            addButtonText.setText("Add");
                        }
                        // The box is flipped only after the flag and count are updated, in both
                        // branches.
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());

                    } else {
                        Log.e("TAG", "false");
                        checkedRows[position] = true;
                        selectedCount++;
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());
                        addButtonText.setText("Add  (" + selectedCount + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; exit is handled but does nothing, and unknown items go
        // to the superclass.
        switch (item.getItemId()) {

            case R.id.rate:
                // Rate and share are offered only while a network is available; otherwise a toast
                // is shown.
                if (isNetworkAvailable()) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(viewIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share:
                if (isNetworkAvailable()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Phone Number Tracker application." +
                            " Check it out:http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    sendIntent.setType("text/plain");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.send_feedback:
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "feedback@support.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    // A missing mail handler is caught and ignored, so the tap does nothing.
                    startActivity(Intent.createChooser(email, "Send mail..."));

                } catch (ActivityNotFoundException ex) {

                }
                break;

            case R.id.exit:
                break;

            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still connecting.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is requested to show after the superclass has handled back, as the screen closes.
        showAd();
    }

    /**
     * onAdClosed requests a fresh ad so one can be ready for the next showAd; the other callbacks
     * are empty.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

                loadAd();
            }
        });
        return interstitialAd;
    }

    private void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showAd() {
        // Shows nothing unless ads are enabled and an ad has finished loading; it never waits for
        // one.
        if (AdConfig.adsEnabled && interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
