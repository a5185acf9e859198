/*
 * Lets the user tick device contacts and adds the number and name of each ticked one to the
 * block-list table. onCreate wires the views and the ad, then starts LoadContactsTask. That task
 * reads every phone row from the contacts provider into the three static lists off the main
 * thread, then on the main thread builds the ContactItem list and a ContactAdapter over it.
 * Tapping a row flips its entry in selected and updates selectedCount and the Add label; Add walks
 * selected by position, calls blockNumber for each ticked contact and closes the activity. An
 * interstitial ad is loaded at start, reloaded after each close and shown on back press when
 * ready.
 */
package com.dalravio.mobilenumbertracker.blocker.contacts;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.BaseContactAdapter;
import unnamed.BlockListDatabase;
import unnamed.ContactEntry;
import unnamed.ContactItem;
import unnamed.ContactsLoader;
import unnamed.InterstitialAd;

public class ContactsPhone extends AppCompatActivity {

    private Toolbar toolbar;
    private InterstitialAd interstitialAd;
    /**
     * Static, so every instance shares these lists. Each load clears and refills all three
     * together, which keeps them index-aligned: entry i of each comes from the same provider row.
     */
    public static ArrayList<String> photoUris = new ArrayList<>();
    Context context = this;
    public static ArrayList<String> names = new ArrayList<>();
    public static ArrayList<String> phoneNumbers = new ArrayList<>();
    /**
     * Built in onPostExecute. Position i here is row i of the adapter and entry i of selected, and
     * the Add handler relies on that match.
     */
    List<ContactItem> contacts;

    ListView listView;
    ContentResolver contentResolver;
    private AppCompatTextView headerText;
    BlockListDatabase database;
    LinearLayout loadingLayout;

    TextView addButton;
    JSONArray existingIds = new JSONArray();

    /**
     * The number of true entries in selected. The row click listener keeps it and floors it at
     * zero.
     */
    int selectedCount = 0;
    boolean flag = false;
    /**
     * One flag per adapter row, indexed by list position. selectedCount tracks how many are true
     * and drives the Add button label. Empty until the adapter is made, so an early Add blocks
     * nothing.
     */
    boolean[] selected = new boolean[0];

    /**
     * Binds ContactItem rows and owns the click listener that toggles selection; it reads and
     * writes the activity's selected, selectedCount and addButton directly.
     */
    public class ContactAdapter extends BaseContactAdapter {
        Context context;

        @SuppressLint({"NewApi"})
        public ContactAdapter(Context context, int resource, List<ContactItem> list) {
            super(context, resource, list);
            this.context = context;
            // Replaces the selection array with one false flag per list item, so building a new
            // adapter discards any earlier ticks.
            ContactsPhone.this.selected = new boolean[list.size()];
        }

        @Override
        public void bindView(View view, ContactItem contactItem, int position) {
            View row = view.findViewById(R.id.dynamic_part_number_search);
            TextView textView = (TextView) row.findViewById(R.id.dynamic_part_title);
            RelativeLayout relativeLayout = (RelativeLayout) row.findViewById(R.id.dynamic_part_number_search);

            final CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkb);
            // The checkbox is non-clickable so it does not take the tap itself; the row listener
            // then flips both the box and selected, keeping them in step.
            checkBox.setClickable(false);
            // Only ContactEntry items get their title, check state and click listener set here;
            // for other items the row is left as it is.
            if (contactItem instanceof ContactEntry) {
                ContactEntry contactEntry = (ContactEntry) contactItem;

                // ListView reuses row views, so the check state is reset from selected on every
                // bind rather than kept in the view.
                if(selected[position]) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                // A new listener on each bind captures this row's checkbox and position, replacing
                // the listener from the view's previous use.
                relativeLayout.setOnClickListener(new CheckBoxClickListener(checkBox,position));

                textView.setText(contactEntry.getName());
            }
        }

        class CheckBoxClickListener implements View.OnClickListener {
            private final CheckBox checkBox;
            private final int position;

            CheckBoxClickListener(CheckBox checkBox, int position) {
                this.checkBox = checkBox;
                this.position = position;
            }

            /**
             * The checkbox's current state sets the direction: checked means untick and decrement,
             * unchecked means tick and increment. Example: with 3 ticked, unticking one gives
             * selectedCount 2 and the label "Add  (2)"; with 1 ticked, unticking resets to 0 and
             * plain "Add".
             */
            public void onClick(View v) {
                if(this.checkBox.isChecked()) {
                    Log.e("TAG", "true");
                    ContactsPhone.this.selected[position] = false;
                    if (ContactsPhone.this.selectedCount > 1) {
                        ContactsPhone.this.selectedCount--;
                        ContactsPhone.this.addButton.setText("Add  (" + ContactsPhone.this.selectedCount + ")");
                    } else {
                        ContactsPhone.this.selectedCount = 0;
                        ContactsPhone.this.addButton.setText("Add");
                    }

                        this.checkBox.setChecked(!this.checkBox.isChecked());
                } else {

                    Log.e("TAG", "false");
                    ContactsPhone.this.selected[this.position] = true;
                    ContactsPhone.this.selectedCount++;

                        this.checkBox.setChecked(!this.checkBox.isChecked());

                    ContactsPhone.this.addButton.setText("Add  (" + ContactsPhone.this.selectedCount + ")");
                }
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and the query runs on a worker thread.
     * They need loadingLayout, listView and contentResolver, which onCreate sets before execute().
     */
    public class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
            ContactsPhone.this.loadingLayout.setVisibility(View.VISIBLE);
            ContactsPhone.this.listView.setVisibility(View.GONE);
        }

        @SuppressLint("InlinedApi")
        protected Void doInBackground(Void... params) {
            // Queries phone data rows rather than contacts, sorted by display name ascending, so a
            // contact with two numbers yields two rows and two entries in each list.
            Cursor cursor = ContactsPhone.this.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI}, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
            int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int colPhotoUri = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
            // Clearing first keeps a repeat load from appending to the previous results.
            ContactsPhone.this.names.clear();
            ContactsPhone.this.phoneNumbers.clear();
            ContactsPhone.this.photoUris.clear();
            while (cursor.moveToNext()) {
                ContactsPhone.this.names.add(cursor.getString(nameIndex));
                ContactsPhone.this.phoneNumbers.add(cursor.getString(numberIndex));
                ContactsPhone.this.photoUris.add(cursor.getString(colPhotoUri));
            }
            cursor.close();
            return null;
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ContactsPhone.this.loadingLayout.setVisibility(View.GONE);
            ContactsPhone.this.listView.setVisibility(View.VISIBLE);
            // Called only after doInBackground has filled the static lists; the adapter built from
            // its result also resizes selected.
            ContactsPhone.this.contacts = ContactsLoader.load();
            ContactAdapter contactAdapter = new ContactAdapter(ContactsPhone.this.context, R.layout.contacts_call_log_listitem, ContactsPhone.this.contacts);
            ContactsPhone.this.listView.setAdapter(contactAdapter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_main_activity);

        // The field must be assigned before loadAd, which loads into it.
        interstitialAd = createInterstitialAd();
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        headerText = (AppCompatTextView) this.findViewById(R.id.toolbar_title);

        // LoadContactsTask needs this resolver; the task starts at the end of this method, after
        // every view it touches has been found.
        contentResolver = context.getContentResolver();
        listView = (ListView) findViewById(R.id.list);
        listView.setFastScrollEnabled(true);

        addButton = (TextView) findViewById(R.id.blocklist_btn);
        loadingLayout = (LinearLayout) findViewById(R.id.contact_layout);
        database = new BlockListDatabase(context);

        addButton.setOnClickListener(new BlockSelectedClickListener());
        new LoadContactsTask().execute();
    }

    /**
     * Walks selected by index and reads the same index from contacts. Example: with selected =
     * [false, true, true], contacts 1 and 2 are blocked and then the activity finishes.
     */
    class BlockSelectedClickListener implements View.OnClickListener {
        public void onClick(View view) {
            for (int i = 0; i < selected.length; i++) {
                try {
                    if (selected[i]) {
                        // Removes every space, so "98 765 4321" is stored as "9876543210".
                        String mobileNum = contacts.get(i).getPhoneNumber().replaceAll(" ", "");
                        Log.e("NO", mobileNum);
                        String mobileName = contacts.get(i).getName();
                        if (mobileName.length() == 0) {
                            mobileName = "";
                        }
                        blockNumber(mobileNum,mobileName);
                    }
                } catch (Exception e) {
                    // A failure on one row prints the trace and requests finish, but the loop
                    // still goes on to the later rows.
                    e.printStackTrace();
                    ContactsPhone.this.finish();
                }
            }
            ContactsPhone.this.finish();
        }
    }

    /**
     * Opens the database, looks up rows with the same phone_no and inserts a new row only when
     * none exists, then closes the database. A number already listed is skipped even if it comes
     * with a different name.
     */
    public void blockNumber(String mobileNum, String mobileName){
        // Double single quotes so values stay inside their SQL string literals
        String quotedNum = String.valueOf(mobileNum).replace("'", "''");
        // For example O'Neil becomes O''Neil. String.valueOf turns a null argument into the text
        // null instead of throwing.
        String quotedName = String.valueOf(mobileName).replace("'", "''");
        database.open();
        existingIds= database.query("SELECT id FROM black_listno_tbl_new WHERE phone_no='"+quotedNum+"'");
        // Any returned id means the number is already present.
        if(existingIds.length()<=0){
            database.execute("insert into black_listno_tbl_new(id, phone_no, name) values(NULL,'"+quotedNum+"','"+quotedName+"')");
        }

        database.close();
    }

    /** Called when leaving the activity */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back press has started finishing the activity; the ad shows only if ads
        // are enabled and one is already loaded.
        showInterstitialAd();
    }

    // Create the interstitial ad and set its ad unit id.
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
                // Load the next ad when the current one closes
                loadAd();
            }
        });
        return interstitialAd;
    }

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        interstitialAd.loadAd(builder.build()); // load an ad
    }

    private void showInterstitialAd() {
        // With ads disabled or no ad loaded yet, nothing is shown and nothing is queued for later.
        if (AdConfig.adsEnabled) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
