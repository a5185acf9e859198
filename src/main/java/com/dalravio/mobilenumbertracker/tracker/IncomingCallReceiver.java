/*
 * On a ringing incoming call, looks up the caller's contact name and the number's carrier and
 * country in a prefix database, and shows them in a custom toast popup. onReceive reads the popup
 * and position settings, opens the database, cleans the number and fetches the contact name. It
 * then calls buildPopup, which inflates the view, places the toast, derives a lookup prefix and
 * hands off to lookupCarrier. lookupCarrier fills the text and starts IncomingDismissTimer, which
 * is what actually shows the toast. State passes between these methods through fields rather than
 * parameters, and the database must stay open until buildPopup returns.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.blocker.MyApplication;

import java.util.ArrayList;

import unnamed.PrefixEntry;
import unnamed.PrefixDatabase;

public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * Static and public; buildPopup reassigns it from the font asset on every call.
     */
    public static Typeface typeface;
    TextView carrierText;
    TextView countryText;
    ArrayList<PrefixEntry> prefixEntries;
    String callerName;
     /**
      * National part of the number after onReceive strips a known country or trunk prefix; at most
      * ten characters.
      */
     String subscriberNumber;
    public Toast toast;
    RelativeLayout popupLayout;
    /**
     * Last ten characters of incomingNumber, or empty when it is shorter than ten.
     */
    String shortNumber;
    int recordId;
    /**
     * From the incoming setting; when false, lookupCarrier still fills the popup but never starts
     * the timer, and the timer is the only place show is called.
     */
    boolean popupEnabled;
    /**
     * Set by buildPopup for "+92" and leading "92" numbers, then forced true by lookupCarrier
     * whenever a lookup succeeds.
     */
    boolean isPakistan;

    /**
     * Java initialises it to false; only when true does lookupCarrier log instead of starting the
     * timer.
     */
    boolean callNotBlocked;
    String latitude;
    String longitude;
    Context context;
    String incomingNumber;
    int recordKind;
    /**
     * Setting string: "0" top, "1" centre, "2" bottom; any other value keeps the toast's default
     * gravity.
     */
    String toastPosition;
    /**
     * Lookup key derived in buildPopup; after a match, lookupCarrier reuses the field for the
     * number's first two characters.
     */
    String prefix;
    PrefixDatabase prefixDatabase;
    View popupView;
    LayoutInflater layoutInflater;
    TextView nameText;
    TextView addressText;
    String carrierName = "";
    String countryName = "";
    /**
     * Total countdown in milliseconds for the dismiss timer.
     */
    int displayDelay = 3000;

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        try {
            // Kept in a field because buildPopup and lookupCarrier read it instead of taking it as
            // a parameter.
            this.context = receiverContext;
            // Answering and hanging up carry the number too; only a ringing call shows the popup.
            if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                return;
            }
            // Both settings are read on every ringing call, so a settings change takes effect on
            // the next call.
            this.popupEnabled = SettingActivity.readIncomingPref(MyApplication.incomingKey, this.context);
            this.toastPosition = SettingActivity.readStringPref(MyApplication.notificationPositionKey, this.context);

            // Opened here and closed only after buildPopup returns, because lookupCarrier queries
            // it inside that call.
            prefixDatabase = new PrefixDatabase(this.context);
            prefixDatabase.open();
            this.callerName = "";
            // getStringExtra returns null when the extra is absent, and trim then throws; the
            // outer catch handles that and no popup appears.
            this.incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER).trim();
            // Stars and hashes are dropped, so "*123#" becomes "123".
            if (this.incomingNumber.contains("*") || this.incomingNumber.contains("#")) {
                this.incomingNumber = this.incomingNumber.replace("*", "");
                this.incomingNumber = this.incomingNumber.replace("#", "");
            }

            // A separate copy is normalised, so incomingNumber keeps its spaces and plus sign for
            // the contact lookup and prefix parsing.
            subscriberNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER).trim();
            if (subscriberNumber.contains("*") || subscriberNumber.contains("#")) {
                subscriberNumber = subscriberNumber.replace("*", "");
                subscriberNumber = subscriberNumber.replace("#", "");
            }

            // The encoded number is appended to the PhoneLookup filter URI as a single path
            // segment.
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.incomingNumber));
            Cursor c = this.context.getContentResolver().query(lookupUri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            // Only the first matching contact's name is taken; with no match callerName stays
            // empty and buildPopup shows "Unknown".
            if (c.moveToFirst()) {
                this.callerName = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            c.close();
            // Whitespace is removed so the fixed offsets below count only digits and the plus
            // sign, e.g. "+92 300 xxxxxxx" becomes "+92300xxxxxxx".
            subscriberNumber = subscriberNumber.replaceAll("\\s+", "");

            // Checks run in order, so "+91" and "+92" must stay before the looser leading-digit
            // tests.
            if (subscriberNumber.length() < 10) {
                // Numbers under ten characters, such as service codes, are kept as they are.
            } else if (subscriberNumber.contains("+91")) {
                // contains matches anywhere in the string, not only at the start; each branch
                // skips the prefix length and keeps the next ten characters, and a string shorter
                // than the end index throws into the outer catch.
                subscriberNumber = subscriberNumber.substring(3, 13);
            } else if (subscriberNumber.contains("+1")) {
                subscriberNumber = subscriberNumber.substring(2, 12);
            } else if (subscriberNumber.contains("+001")) {
                subscriberNumber = subscriberNumber.substring(4, 14);
            } else if (subscriberNumber.contains("+92")) {
                // e.g. "+92300xxxxxxx" misses "+91", "+1" and "+001", lands here, and keeps
                // characters 3 to 12, "300xxxxxxx".
                subscriberNumber = subscriberNumber.substring(3, 13);
            } else if (subscriberNumber.substring(0, 2).contains("91")) {
                subscriberNumber = subscriberNumber.substring(2, 12);
            } else if (subscriberNumber.substring(0, 2).contains("92")) {
                subscriberNumber = subscriberNumber.substring(2, 12);
            } else if (subscriberNumber.substring(0, 1).contains("1")) {
                subscriberNumber = subscriberNumber.substring(1, 11);
            } else if (subscriberNumber.substring(0, 3).contains("001")) {
                // This test must stay above the single "0" test below, or "001..." numbers would
                // lose only one character.
                subscriberNumber = subscriberNumber.substring(3, 13);
            } else if (subscriberNumber.substring(0, 1).contains("0")) {
                subscriberNumber = subscriberNumber.substring(1, 11);
            } else if (subscriberNumber.substring(0, 1).contains("+")) {
                subscriberNumber = subscriberNumber.substring(1, 11);
            } else {
                // With no known prefix, the first ten characters are kept.
                subscriberNumber = subscriberNumber.substring(0, 10);
            }

            shortNumber = "";
            if (this.incomingNumber.length() >= 10) {
                shortNumber = this.incomingNumber.substring(this.incomingNumber.length() - 10);
            }

            buildPopup();
            prefixDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
            this.callerName = "";
        }
    }

    /**
     * Inflates and styles the popup, sets its placement and caller name, then derives prefix from
     * incomingNumber and passes control to lookupCarrier.
     */
    private void buildPopup() {
        typeface = Typeface.createFromAsset(this.context.getAssets(), "ROBOTO-MEDIUM.TTF");
        this.layoutInflater = LayoutInflater.from(this.context);
        // Inflated with no parent because it becomes the toast's own view; it stays GONE until
        // lookupCarrier finds a carrier.
        this.popupView = this.layoutInflater.inflate(R.layout.tracking_popup, null);
        this.popupView.setVisibility(View.GONE);
        this.popupLayout = (RelativeLayout) this.popupView.findViewById(R.id.popup_layout);
        this.nameText = (TextView) this.popupView.findViewById(R.id.txt_name);
        this.carrierText = (TextView) this.popupView.findViewById(R.id.txt_carrier);
        this.countryText = (TextView) this.popupView.findViewById(R.id.txt_country);
        this.addressText = (TextView) this.popupView.findViewById(R.id.txt_address);
        this.nameText.setVisibility(View.GONE);
        this.nameText.setTypeface(typeface);
        this.carrierText.setTypeface(typeface);
        this.countryText.setTypeface(typeface);
        this.addressText.setTypeface(typeface);

        // A Toast made with its constructor, not makeText, has no view until setView below, and
        // show fails without one.
        this.toast = new Toast(this.context);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dismiss area cancels the toast.
                toast.cancel();
            }
        }; ((LinearLayout) popupView.findViewById(R.id.lyt_dismiss)).setOnClickListener(dismissListener);


        if (this.toastPosition.equals("0")) {
            // FILL_HORIZONTAL stretches the popup to screen width; zero offsets keep it flush with
            // the chosen edge.
            this.toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        } else if (this.toastPosition.equals("1")) {
            this.toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        }

        if (this.toastPosition.equals("2")) {
            this.toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        }

        this.toast.setView(this.popupView);
        // An empty contact name is replaced by "Unknown" in the field as well as on screen.
        if (this.callerName.length() > 0) {
            this.nameText.setVisibility(View.VISIBLE);
            this.nameText.setText(this.callerName);
        } else {
            this.nameText.setVisibility(View.VISIBLE);
            this.callerName = "Unknown";
            this.nameText.setText(this.callerName);
        }

        // Same branch order as onReceive, but this keeps a short carrier code instead of ten
        // digits; e.g. "+92300xxxxxxx" reaches the "+92" branch and yields "300".
        if (this.incomingNumber.contains("+91")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(3, 7);
        }else if (this.incomingNumber.contains("+1")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(2, 5);
        }
        else if (this.incomingNumber.contains("+001")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(4, 7);
        }
        else if (this.incomingNumber.contains("+92")) {
            this.isPakistan = true;
            this.prefix = this.incomingNumber.substring(3, 6);
        }
        else if (this.incomingNumber.substring(0, 2).contains("91")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(2, 6);
        }
        else if (this.incomingNumber.substring(0, 2).contains("92")) {
            this.isPakistan = true;
            this.prefix = this.incomingNumber.substring(2, 5);
        }
        else if (this.incomingNumber.substring(0, 1).contains("1")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(1, 4);
        }
        else if (this.incomingNumber.substring(0, 3).contains("001")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(3, 6);
        }
        else if (this.incomingNumber.substring(0, 1).contains("0")) {
            this.isPakistan = false;
            // e.g. "0300xxxxxxx" fails every earlier test and yields the four characters "300x".
            this.prefix = this.incomingNumber.substring(1, 5);
        }
        else if (this.incomingNumber.substring(0, 1).contains("+")) {
            this.isPakistan = false;
            this.prefix = this.incomingNumber.substring(1, 5);
        }
        else {
            // With no known prefix, the first four characters are the key; a shorter number throws
            // and ends in onReceive's catch.
            this.prefix = this.incomingNumber.substring(0, 4);
        }
        lookupCarrier();
    }

    /**
     * Queries the prefix table and fills carrier and country text, then either shows a short "not
     * found" toast or starts the timer that displays the popup.
     */
    private void lookupCarrier() {
        try {
            // Cleared first, so an empty result reports "not found" instead of keeping values from
            // an earlier call on this instance.
            carrierName = "";
            countryName = "";
            prefixEntries = (ArrayList) prefixDatabase.findByPrefix(prefix);
            if (prefixEntries != null && prefixEntries.size() > 0) {
                // Each entry overwrites the fields, so with several matches the last one wins.
                for (int i = 0; i < prefixEntries.size(); i++) {
                    recordKind = prefixEntries.get(i).kind;
                    carrierName = prefixEntries.get(i).carrier.trim();
                    countryName = prefixEntries.get(i).country.trim();
                    recordId = prefixEntries.get(i).id;
                    latitude = prefixEntries.get(i).latitude.trim();
                    longitude = prefixEntries.get(i).longitude.trim();
                }
            }
            // Carrier and country must both be non-empty; an entry with either one blank counts as
            // not found.
            if (carrierName.length() <= 0 || countryName.length() <= 0) {
                popupView.setVisibility(View.GONE);
                Toast.makeText(this.context, "Phone number not found", Toast.LENGTH_SHORT).show();
            } else {
                popupView.setVisibility(View.VISIBLE);
                isPakistan = true;
                // After a match, the first two characters of incomingNumber choose a fixed carrier
                // name for "30" to "35", replacing the database value. Numbers starting with "+"
                // or "0" give "+9" or "03", match none of these, and keep the looked-up names.
                prefix = incomingNumber.substring(0, 2).trim();
                if (this.prefix.equals("30")) {
                    this.carrierName = "Mobilink";
                    this.countryName = "Pakistan";
                } else if (this.prefix.equals("31")) {
                    this.carrierName = "ZONG";
                    this.countryName = "Pakistan";
                } else if (this.prefix.equals("32")) {
                    this.carrierName = "Warid";
                    this.countryName = "Pakistan";
                } else if (this.prefix.equals("33")) {
                    this.carrierName = "Ufone";
                    this.countryName = "Pakistan";
                } else if (this.prefix.equals("34")) {
                    this.carrierName = "Telenor";
                    this.countryName = "Pakistan";
                } else if (this.prefix.equals("35")) {
                    this.carrierName = "SCOM";
                    this.countryName = "Pakistan";
                }

                this.carrierText.setText(this.carrierName);
                this.countryText.setText(this.countryName);

                // With popups disabled the view is filled but never displayed, since only the
                // timer calls show.
                if(popupEnabled) {
                    if (callNotBlocked) {
                        Log.e("Call Block receiver :", "Call not blocked...");
                    } else {
                        startDismissTimer();
                    }
                }
            }
        } catch (Exception e) {
            // Errors here are only logged; onReceive still closes the database afterwards.
            e.printStackTrace();
        }

    }

    private void startDismissTimer() {
        try {
        // A 3000 ms countdown ticking every 2000 ms; an exception while creating or starting it is
        // swallowed.
        IncomingDismissTimer dismissTimer = new IncomingDismissTimer(this.displayDelay, 2000);
        dismissTimer.start();
        } catch (Exception e) {

        }
    }

    /**
     * Calls show on each tick and again at finish, so the short-lived toast is shown again while
     * the countdown runs.
     */
    class IncomingDismissTimer extends CountDownTimer {
        IncomingDismissTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (toast != null) {
                toast.show();
            }
        }

        @Override
        public void onFinish() {
            if (toast != null) {
                toast.show();
            }
        }
    }
}
