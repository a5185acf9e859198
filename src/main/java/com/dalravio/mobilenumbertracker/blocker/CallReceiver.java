/*
 * Runs on each broadcast this receiver gets. It rebuilds the database and settings helpers,
 * fetches the telephony service and registers a CallStateListener, constructed with this receiver,
 * for call-state changes. checkCall then matches incomingNumber; it relies on database and
 * telephonyManager having been set by onReceive, and it reloads both lists from the database on
 * every run, so matching always uses what the tables hold at that moment. Matching is a substring
 * test, and a call is recorded and ended only while the phone reports ringing.
 */
package com.dalravio.mobilenumbertracker.blocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppSettings;
import unnamed.CallStateListener;
import unnamed.BlockListDatabase;

/**
 * Receives broadcasts and registers a call-state listener; checkCall matches the incoming number
 * against the stored pattern list and block list, records a matched ringing call in
 * missed_listno_tbl and ends it.
 */
public class CallReceiver extends BroadcastReceiver {

    /**
     * Static, so one value is shared by every CallReceiver instance in the process; onReceive only
     * tests it for null to decide whether to create listeners.
     */
    static PhoneStateListener sharedListener;
    Context context;
    BlockListDatabase database;
    TelephonyManager telephonyManager;
    public AppSettings settings;
    PhoneStateListener stateListener;
    /**
     * Public and not assigned anywhere in this class, so it must be set before checkCall runs; if
     * it is null and either list has entries, contains throws and the outer catch in checkCall
     * swallows it.
     */
    public String incomingNumber;
    /**
     * phone_no values from black_listno_tbl_new in id order, rebuilt on each checkCall.
     */
    ArrayList<String> blackNumbers = new ArrayList<>();
    /**
     * Instance state that persists between checkCall runs on the same receiver. checkCall clears it
     * before the pattern loop, and any matching pattern sets it, which skips the block-list loop.
     */
    Boolean patternMatched = false;
    Boolean checkedFlag = false;
    Boolean blockedFlag = false;
    /**
     * Holds the rows from the most recent lookupName query.
     */
    JSONArray nameRows = new JSONArray();
    JSONArray blackRows = new JSONArray();
    JSONArray patternRows = new JSONArray();
    /**
     * Pattern entries in id order, rebuilt on each checkCall the same way as blackNumbers.
     */
    ArrayList<String> patternNumbers = new ArrayList<>();


    @Override
    public void onReceive(Context context1, Intent intent1) {

        // The helpers are replaced on every broadcast, so checkCall works with the context of the
        // latest one.
        this.context = context1;
        database = new BlockListDatabase(context);
        settings = new AppSettings(context);
        try {

            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Guarded by the static field, so only the first broadcast handled in the process
            // creates listener objects.
            if (sharedListener == null) {
                sharedListener = new PhoneStateListener();
                stateListener = new CallStateListener(this);
            }

            // LISTEN_CALL_STATE asks the telephony service to report call-state changes to
            // stateListener.
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);

        } catch (Exception e) {
            // A failure getting the service or registering is only printed; the receiver returns
            // normally.
            e.printStackTrace();
        }

    }


    /**
     * Reloads both lists, resolves the telephony interface, then tests patterns first and the
     * block list only when no pattern matched. Example: incoming "+15550100" with pattern "555"
     * matches, so a ringing call is saved and ended and the block list is never read. The loops do
     * not stop at the first match; each later matching entry checks the call state again and acts
     * again if it still reports ringing.
     */
    public void checkCall() {
        database.open();
        blackRows = database.query("select * from black_listno_tbl_new order by id asc");
        database.close();
        // Cleared even when the table is empty, so deleted entries stop matching.
        blackNumbers.clear();
        // A row without phone_no throws inside the per-row try, so only that row is skipped and
        // the rest still load.
        if (blackRows.length() > 0) {
            for (int a = 0; a < blackRows.length(); a++) {
                try {
                    JSONObject obj = blackRows.getJSONObject(a);
                    String value = obj.getString("phone_no");
                    blackNumbers.add(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        database.open();
        patternRows = database.query("select * from patern_listno_tbl_new order by id asc");
        database.close();
        patternNumbers.clear();
        if (patternRows.length() > 0) {
            for (int a = 0; a < patternRows.length(); a++) {
                try {
                    JSONObject obj = patternRows.getJSONObject(a);
                    String patterNo = obj.getString("patern_no");
                    patternNumbers.add(patterNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        try {
            // Both stay null when the reflection below fails.
            Object telephonyInterface = null;
            Class telephonyInterfaceClass = null;
            // Without the hidden ITelephony the lists are still matched and the call recorded;
            // only ending it then fails, in the catch at the end.
            try {
                // Get the getITelephony() method
                Class classTelephony = Class.forName(telephonyManager.getClass().getName());
                // Looking the class up by its own name yields the manager's runtime class;
                // getDeclaredMethod searches only that class, not its superclasses.
                Method methodGetITelephony = classTelephony.getDeclaredMethod("getITelephony");

                // Ignore that the method is supposed to be private
                methodGetITelephony.setAccessible(true);

                // Invoke getITelephony() to get the ITelephony interface
                telephonyInterface = methodGetITelephony.invoke(telephonyManager);

                // Resolve the class of the ITelephony implementation
                telephonyInterfaceClass = Class.forName(telephonyInterface.getClass().getName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            patternMatched = false;

            if (patternNumbers.size() > 0) {
                for (int p = 0; p < patternNumbers.size(); p++) {
                    String temppattern = patternNumbers.get(p);

                    // Plain substring test: entry "12" matches any number containing those digits
                    // anywhere, and an empty entry matches every number.
                    if (incomingNumber.contains(temppattern)) {
                        patternMatched = true;
                        // Only ringing writes a record.
                        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                            Log.e("pattern", "CALL_STATE_OFFHOOK pattern");
                        }

                        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                            Log.e("pattern", "CALL_STATE_RINGING pattern");
                            // The name is looked up by the matched pattern text against block-list
                            // phone_no values, so it is empty unless that exact text is also
                            // stored there. lookupName ignores its date and time arguments; the
                            // record gets is_read "0".
                            saveMissedCall(incomingNumber, temppattern, lookupName(incomingNumber, temppattern,
                                    currentDate(), currentTime()), currentDate(), currentTime(), "0");
                            // Then end the call through the ITelephony interface resolved above.
                            Method methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall");
                            methodEndCall.invoke(telephonyInterface);
                        }

                        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                            Log.e("pattern", "CALL_STATE_IDLE pattern");
                        }
                    } else {
                        Log.e("TAG", "pattern not matched");
                        blockedFlag = false;
                    }
                }
            }

            if (!patternMatched) {
                // Entries are tried in id order, and as with patterns the loop continues after a
                // match.
                if (blackNumbers.size() > 0) {
                    for (int i = 0; i < blackNumbers.size(); i++) {
                        String tempno = blackNumbers.get(i);
                        Log.e("Temp no", tempno);
                        Log.e("comingnumber", incomingNumber);

                        if (incomingNumber.contains(tempno)) {

                            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                                Log.e("TAG", "CALL_STATE_OFFHOOK");
                            }

                            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                                Log.e("TAG", "CALL_STATE_RINGING");

                                // Here the lookup key is a stored phone_no, so the block-list
                                // row's name is found when it has one.
                                saveMissedCall(incomingNumber, tempno, lookupName(incomingNumber, tempno,
                                        currentDate(), currentTime()), currentDate(), currentTime(), "0");
                                Method methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall");
                                methodEndCall.invoke(telephonyInterface);
                            }
                            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                                Log.e("TAG", "CALL_STATE_IDLE");
                            }

                        } else {
                            Log.e("TAG", "no not match");
                        }
                    }
                }

            }

        } catch (Exception e) {
            // Any failure, including ending the call when the interface could not be resolved,
            // leaves both loops at once, so entries after the failing one are not tried.
            e.printStackTrace();
        }

    }

    /**
     * matchedEntry is not used. Quotes are doubled only in phno and name; date, time and is_read are
     * concatenated as given.
     */
    private void saveMissedCall(String phno, String matchedEntry, String name, String date, String time, String is_read) {

        database.open();
        // Values are inlined into the SQL text; doubling single quotes keeps a quote in a number
        // or name from ending the literal, so O'Neil is written as 'O''Neil'.
        String sqlString = "insert into missed_listno_tbl(id, no, name, date, time, is_read) values" +
                "(NULL,'" + phno.replace("'", "''") + "','" + name.replace("'", "''") + "','" + date + "','"
                + time + "','" + is_read + "')";

        Log.e("Sql query", sqlString);
        database.execute(sqlString);
        database.close();
    }

    /**
     * Only number, the matched list entry, is used; phno, date and time are ignored. Returns the
     * name of the first block-list row whose phone_no equals it exactly, or an empty string when
     * no row matches or the name cannot be read.
     */
    private String lookupName(String phno, String number, String date, String time) {
        String contactName = "";
        // Exact equality here, unlike the substring test used for matching.
        String query = "select name from black_listno_tbl_new where phone_no='" + number.replace("'", "''") + "'";
        database.open();

        Log.e("query", query);
        nameRows = database.query(query);
        Log.e("Jsonarr", nameRows.toString());

        if (nameRows.length() > 0) {
            try {
                JSONObject jsonObject = nameRows.getJSONObject(0);
                contactName = jsonObject.getString("name");
            } catch (Exception e) {
                e.printStackTrace();
                contactName = "";
            }

        }

        return contactName;
    }


    private String currentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
        return formatter.format(System.currentTimeMillis());
    }

    /**
     * hh with aa gives a 12-hour clock with an AM/PM marker in the device's default locale.
     */
    private String currentTime() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa");
        return formatter.format(date);
    }
}
