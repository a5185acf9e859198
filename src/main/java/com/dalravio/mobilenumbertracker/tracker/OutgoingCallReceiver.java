/*
 * When an outgoing call's number arrives, looks up its contact name and its carrier and country in
 * a prefix database, and shows them in a custom toast popup. onReceive reads the settings, opens
 * the database, cleans the number and fetches the contact name, then calls buildPopup. buildPopup
 * inflates and places the view, derives a lookup prefix and calls lookupCarrier. After a
 * successful lookup, lookupCarrier also reverse-geocodes the entry's coordinates into an address
 * line and starts OutgoingDismissTimer, which shows the toast. The methods share state through
 * fields, and the database must stay open until buildPopup returns.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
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
import java.util.List;
import java.util.Locale;

import unnamed.PrefixEntry;
import unnamed.PrefixDatabase;

public class OutgoingCallReceiver extends BroadcastReceiver {

    /**
     * Static and public; buildPopup reassigns it from the font asset on every call.
     */
    public static Typeface typeface;
    ArrayList<PrefixEntry> prefixEntries;
    String callerName;
     Toast toast;
    RelativeLayout popupLayout;
    /**
     * Last ten characters of phoneNumber, or empty when it is shorter than ten.
     */
    String last10Digits;
    int recordId;
     boolean isPakistan;
    String latitude;
    String longitude;
    Context context;
     String phoneNumber;
    int recordKind;
    String toastPosition;
    /**
     * From the outgoing setting; when false, the popup and address are still filled, but the timer
     * that calls show never starts.
     */
    boolean popupEnabled;
    String prefix;
    PrefixDatabase prefixDatabase;
    View popupView;
    LayoutInflater layoutInflater;
    TextView nameText;
    TextView addressText;
    TextView carrierText;
    TextView countryText;
    String carrierName = "";
    String countryName = "";
    /**
     * Total countdown in milliseconds for the dismiss timer.
     */
    int displayDelay = 3000;

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        try {

            this.context = receiverContext;
            // Settings are read on every call, so a change applies to the next outgoing call.
            this.popupEnabled = SettingActivity.readOutgoingPref(MyApplication.outgoingKey, this.context);
            this.toastPosition = SettingActivity.readStringPref(MyApplication.notificationPositionKey, this.context);
            // Stays open until buildPopup returns, because lookupCarrier queries it inside that
            // call.
            prefixDatabase = new PrefixDatabase(this.context);
            prefixDatabase.open();
            this.callerName = "";
            // A missing extra makes getStringExtra return null, and trim then throws into the
            // outer catch, so no popup is built.
            this.phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER).trim();
            // Stars and hashes are removed before the lookups, so "*123#" becomes "123".
            if (this.phoneNumber.contains("*") || this.phoneNumber.contains("#")) {
                this.phoneNumber = this.phoneNumber.replace("*", "");
                this.phoneNumber = this.phoneNumber.replace("#", "");
            }

            // The encoded number is appended to the PhoneLookup filter URI as a single path
            // segment.
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.phoneNumber));
            Cursor c = this.context.getContentResolver().query(lookupUri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            // Only the first matching contact is used; with none, buildPopup substitutes
            // "Unknown".
            if (c.moveToFirst()) {
                this.callerName = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            c.close();
            this.last10Digits = "";
            if (this.phoneNumber.length() >= 10) {
                this.last10Digits = this.phoneNumber.substring(this.phoneNumber.length() - 10);
            }

            buildPopup();
            prefixDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
            this.callerName = "";
        }
    }

    private void buildPopup() {
        typeface = Typeface.createFromAsset(this.context.getAssets(), "ROBOTO-MEDIUM.TTF");
        this.layoutInflater = LayoutInflater.from(this.context);
        // Inflated with no parent because it becomes the toast's view; it stays GONE until a
        // carrier is found.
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
        // A constructor-made Toast has no view until setView below, and show fails without one.
        toast = new Toast(this.context);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This hides only the popup view; the toast itself is not cancelled.
                popupView.setVisibility(View.GONE);
            }
        }; ((LinearLayout) popupView.findViewById(R.id.lyt_dismiss)).setOnClickListener(dismissListener);

        // "0" top, "1" centre, "2" bottom; any other value keeps the toast's default gravity.
        if (this.toastPosition.equals("0")) {
            this.toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        } else if (this.toastPosition.equals("1")) {
            this.toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        }

        if (this.toastPosition.equals("2")) {
            this.toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        }

        this.toast.setView(this.popupView);
        if (this.callerName.length() > 0) {
            this.nameText.setVisibility(View.VISIBLE);
            this.nameText.setText(this.callerName);
        } else {
            this.nameText.setVisibility(View.VISIBLE);
            this.callerName = "Unknown";
            this.nameText.setText(this.callerName);
        }
        // contains matches anywhere in the number, so branch order matters: "+91" before "+1", and
        // the "001" test before the single "0" test. e.g. "+92300xxxxxxx" reaches "+92" and yields
        // "300".
        if (this.phoneNumber.contains("+91")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(3, 7);
        }else if (this.phoneNumber.contains("+1")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(2, 5);
        }
        else if (this.phoneNumber.contains("+001")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(4, 7);
        }
        else if (this.phoneNumber.contains("+92")) {
            this.isPakistan = true;
            this.prefix = this.phoneNumber.substring(3, 6);
        }
        else if (this.phoneNumber.substring(0, 2).contains("91")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(2, 6);
        }
        else if (this.phoneNumber.substring(0, 2).contains("92")) {
            this.isPakistan = true;
            this.prefix = this.phoneNumber.substring(2, 5);
        }
        else if (this.phoneNumber.substring(0, 1).contains("1")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(1, 4);
        }
        else if (this.phoneNumber.substring(0, 3).contains("001")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(3, 6);
        }
        else if (this.phoneNumber.substring(0, 1).contains("0")) {
            this.isPakistan = false;
            // e.g. "0300xxxxxxx" fails every earlier test and yields "300x".
            this.prefix = this.phoneNumber.substring(1, 5);
        }
        else if (this.phoneNumber.substring(0, 1).contains("+")) {
            this.isPakistan = false;
            this.prefix = this.phoneNumber.substring(1, 5);
        }
        else {
            // With no known prefix, the first four characters are the key; a shorter number throws
            // and ends in onReceive's catch.
            this.prefix = this.phoneNumber.substring(0, 4);
        }
        lookupCarrier();
    }

    /**
     * Looks up prefix, fills the carrier and country text, adds a geocoded address, and starts the
     * timer; otherwise shows a short "not found" toast.
     */
    private void lookupCarrier() {
        try {
            // Reset so an empty result reports "not found" rather than reusing an earlier call's
            // values.
            carrierName = "";
            countryName = "";
            prefixEntries = (ArrayList) prefixDatabase.findByPrefix(prefix);
            if (prefixEntries != null && prefixEntries.size() > 0) {
                // Each entry overwrites the fields, so with several matches the last one's carrier
                // and coordinates are used.
                for (int i = 0; i < prefixEntries.size(); i++) {
                    recordKind = prefixEntries.get(i).kind;
                    carrierName = prefixEntries.get(i).carrier.trim();
                    countryName = prefixEntries.get(i).country.trim();
                    recordId = prefixEntries.get(i).id;
                    latitude = prefixEntries.get(i).latitude.trim();
                    longitude = prefixEntries.get(i).longitude.trim();
                }
            }
            // Carrier and country must both be non-empty to count as found.
            if (carrierName.length() <= 0 || countryName.length() <= 0) {
                popupView.setVisibility(View.GONE);
                Toast.makeText(this.context, "Phone number not found", Toast.LENGTH_SHORT).show();
            } else {
                popupView.setVisibility(View.VISIBLE);
                isPakistan = true;
                // The number's first two characters override the carrier name for "30" to "35";
                // "+9..." or "03..." match none of these and keep the database names.
                prefix = phoneNumber.substring(0, 2).trim();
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

                    try {
                        // Non-numeric coordinates, a geocoder failure or no address found leave
                        // the address empty; the popup is still shown.
                        List<Address> addresses = new Geocoder(this.context, Locale.getDefault()).getFromLocation(Double.valueOf(this.latitude), Double.valueOf(this.longitude), 1);
                        StringBuilder sb = new StringBuilder();
                        // getMaxAddressLineIndex is inclusive, hence the <= bound.
                        int maxLines = addresses.get(0).getMaxAddressLineIndex();
                        for (int i = 0; i <= maxLines; i++) {
                            sb.append(addresses.get(0).getAddressLine(i));
                            sb.append(" ");
                        }
                        this.addressText.setText(sb.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Checked after geocoding, so the address is looked up even when the popup
                    // will not be shown.
                    if (popupEnabled) {
                        startDismissTimer();
                    }
            }
        } catch (Exception e) {
            // Errors are only logged here; onReceive still closes the database afterwards.
            e.printStackTrace();
        }
    }

    private void startDismissTimer() {

        try {
        // The 15000 ms interval exceeds the 3000 ms total, so apart from the tick on start, only
        // onFinish shows the toast again; exceptions here are swallowed.
        OutgoingDismissTimer dismissTimer = new OutgoingDismissTimer(this.displayDelay, 15000);
        dismissTimer.start();
        } catch (Exception e) {

        }

    }

    /**
     * Calls show on each tick and at finish, keeping the toast on screen over the countdown.
     */
    class OutgoingDismissTimer extends CountDownTimer {
        OutgoingDismissTimer(long millisInFuture, long countDownInterval) {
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
