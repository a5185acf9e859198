/*
 * Shows the blocked numbers and number patterns from two database tables in one list, and lets the
 * user add, delete and rename entries. Numbers come from the call-log or contacts screens, or from
 * a manual entry dialog. Whenever the data changes or the screen returns to the front,
 * loadBlackList and loadPatternList refill shared JSONArray fields, mergeLists joins them, and a
 * new BlockedNumberAdapter is bound. That adapter also sets displayedItems, which item clicks use
 * to map a row position back to its database row. Saving and resuming also call
 * refreshBlockService, which enables CallReceiver and broadcasts to it. An interstitial ad is
 * loaded at creation, shown after navigation and on back, and reloaded after each close.
 */
package com.dalravio.mobilenumbertracker.blocker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.blocker.contacts.ContactsPhone;
import com.u.securekeys.SecureEnvironment;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppSettings;
import unnamed.BlockListDatabase;
import unnamed.InterstitialAd;

public class Add_blockNo_Activity1 extends AppCompatActivity {

    /**
     * The activity itself, used as the Context for intents, dialogs, the database and adapters.
     */
    Context context = this;
    BlockListDatabase database;
    ListView blockListView;
    /**
     * The array bound by the newest BlockedNumberAdapter, whose constructor assigns it.
     * BlockItemClickListener reads rows from it by list position, so it must stay the same array
     * the list is showing.
     */
    JSONArray displayedItems = new JSONArray();
    /**
     * Normally the black-list rows from loadBlackList. saveBlockedNumber briefly overwrites it
     * with an id lookup result, so callers reload it afterward.
     */
    JSONArray blackListItems = new JSONArray();
    JSONArray patternListItems = new JSONArray();
    /**
     * Black-list rows first, then pattern rows. It is built in onResume and shown by
     * showBlockedList.
     */
    JSONArray combinedItems = new JSONArray();

    LinearLayout callLogsButton, contactsButton, manualEntryButton, addButton;
    RelativeLayout listHiddenLayout, listVisibleLayout;
    LinearLayout emptyLayout;
    TextView emptyMessage;

    BlockedNumberAdapter blockedNumberAdapter;
    /**
     * The last manual-entry dialog opened by showEnterNumberDialog. SaveNumberListener dismisses
     * it through this field after saving.
     */
    Dialog addNumberDialog;
    /**
     * Each field holds the most recently created dialog of its kind. The listeners dismiss through
     * these fields, so they act on whichever dialog of that kind was created last.
     */
    AlertDialog optionsDialog, deleteDialog, editDialog;

    AppSettings callBlockManager;
    /**
     * Written by SaveNumberListener with the raw number text before saving.
     */
    String lastEnteredNo;

    TextView blackListLabel, patternListLabel, totalLabel, blockedNumbersLabel, patternsLabel, headerText;
    private TextView dialogHeader;
    private TextView dialogFooter;

    private Toolbar toolbar;
    private AppCompatTextView toolbarTitle;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_block_no_);

        // The ad object must exist before loadInterstitialAd, which loads into this field.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        toolbar = findViewById(R.id._toolbar_);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbarTitle = findViewById(R.id.toolbar_title);


        blackListLabel = findViewById(R.id.black_list_label);
        totalLabel = findViewById(R.id.total_label);
        patternListLabel = findViewById(R.id.pattern_list_label);
        blockedNumbersLabel = findViewById(R.id.blocked_numbers_label);
        patternsLabel = findViewById(R.id.patterns_label);
        headerText = findViewById(R.id.header_text);



        // Settings and database helpers are created here, before any click handler or onResume can
        // use them.
        callBlockManager = new AppSettings(context);
        database = new BlockListDatabase(context);


        blockListView = findViewById(R.id.listView);
        listHiddenLayout = findViewById(R.id.button_list_hidden_layout);
        listVisibleLayout = findViewById(R.id.button_list_visible_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyMessage = findViewById(R.id.empty_msg);

        // A row click uses displayedItems to decide between the number delete dialog and the
        // pattern options dialog.
        blockListView.setOnItemClickListener(new BlockItemClickListener());
        callLogsButton = findViewById(R.id.call_logs_button);
        contactsButton = findViewById(R.id.contacts_button);
        manualEntryButton = findViewById(R.id.manual_text_button);
        addButton = findViewById(R.id.ic_add);

        // Opens the call-log screen, then tries to show an interstitial if one has loaded.
        callLogsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GetLogs_No.class));

                showInterstitialAd();
            }
        });

        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ContactsPhone.class));

                showInterstitialAd();
            }
        });

        // Opens the input dialog directly, without the chooser that the add button shows.
        manualEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnterNumberDialog("Enter no");
            }
        });

        // Shows a chooser dialog with the same three sources: call log, contacts and manual entry.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Add_blockNo_Activity1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.simple_custom_dialog);

                // A transparent window background lets the custom layout's own background show.
                // The translucent status flag lets the dialog draw under the status bar.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                final LinearLayout callLogsLayout = (LinearLayout) dialog.findViewById(R.id.call_logs_btn);
                final LinearLayout contactsLayout = (LinearLayout) dialog.findViewById(R.id.contact_btn);
                final LinearLayout manualLayout = (LinearLayout) dialog.findViewById(R.id.manual_enter_btn);

                dialogHeader = (TextView) dialog.findViewById(R.id.title_text);
                TextView contentText = (TextView) dialog.findViewById(R.id.content_text);
                dialogFooter = (TextView) dialog.findViewById(R.id.footer_text);
                TextView bullet1 = (TextView) dialog.findViewById(R.id.bullet_1);
                // From here these two fields point to views inside the chooser dialog, not to the
                // activity views found in onCreate.
                blockedNumbersLabel = (TextView) dialog.findViewById(R.id.blocked_numbers_label);
                TextView bullet2 = (TextView) dialog.findViewById(R.id.bullet_2);
                patternsLabel = (TextView) dialog.findViewById(R.id.patterns_label);

                // Only the call-log option dismisses the chooser. The contacts and manual options
                // leave it open, so the manual input dialog appears above it.
                callLogsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, GetLogs_No.class));
                        dialog.dismiss();
                    }
                });

                contactsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, ContactsPhone.class));
                    }
                });
                manualLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEnterNumberDialog("Enter no");
                    }
                });
                dialog.show();
            }
        });
    }


    /**
     * Runs after onCreate and each time the activity returns to the front, for example after the
     * call-log or contacts screens close. The list is therefore rebuilt from the database every
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            refreshBlockService();
            loadBlackList();
            loadPatternList();
            // If mergeLists throws, combinedItems keeps its previous value (an empty array on
            // first resume), and that value is still shown below.
            combinedItems = mergeLists(blackListItems, patternListItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showBlockedList(combinedItems);
    }

    /**
     * Empties the app cache directory when the activity is destroyed. Any failure is only printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            clearCache(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Enables the CallReceiver component with DONT_KILL_APP, so changing the component state does
     * not stop the app's process. It then stores blocker state 1 and sends the broadcast. It is
     * called on every resume and after each manual save. Any exception is printed and the
     * remaining steps are skipped.
     */
    public void refreshBlockService() {
        try {
            ComponentName receiver = new ComponentName(this, CallReceiver.class);
            PackageManager packageManager = context.getPackageManager();

            packageManager.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            callBlockManager.setBlockerState(1);

            // The app's own action, which CallReceiver is registered for, with a "send_data" extra,
            // sent after the mode is set.
            Intent localIntent = new Intent("com.dalravio.mobilenumbertracker.android.action.broadcast");
            Bundle localBundle = new Bundle();
            localBundle.putString("send_data", "test");
            localIntent.putExtras(localBundle);
            sendBroadcast(localIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty array shows the list and the button layout meant for a visible list, then binds
     * a new adapter, which also updates displayedItems. An empty array shows the empty layout with
     * its message and hides the list. The two button layouts are left as they were in that case.
     */
    public void showBlockedList(JSONArray jsonArray) {
        try {
            if (jsonArray.length() > 0) {
                emptyLayout.setVisibility(View.GONE);
                blockListView.setVisibility(View.VISIBLE);

                listHiddenLayout.setVisibility(View.GONE);
                listVisibleLayout.setVisibility(View.VISIBLE);

                blockedNumberAdapter = new BlockedNumberAdapter(context, jsonArray);
                blockListView.setAdapter(blockedNumberAdapter);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyMessage.setText("No numbers are blocked");
                blockListView.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces blackListItems with every black-list row, highest id first. If the query throws,
     * the previous array is kept.
     */
    public void loadBlackList() {
        try {
            database.open();
            blackListItems = database.query("select * from black_listno_tbl_new order by id desc");
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadBlackList, but for the pattern table. Its rows carry patern_no instead of
     * phone_no.
     */
    public void loadPatternList() {
        try {
            database.open();
            patternListItems = database.query("select * from patern_listno_tbl_new order by id desc");
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the order of both inputs. For example, 2 black-list rows and 3 pattern rows give 5
     * items: positions 0 and 1 are numbers, and positions 2 to 4 are patterns.
     */
    private JSONArray mergeLists(JSONArray blackList, JSONArray patternList) throws JSONException {

        // Create a new JSONArray to hold both lists.
        JSONArray mergedList = new JSONArray();

        // Add the first list to the merged list
        for (int i = 0; i < blackList.length(); i++) {
            mergedList.put(blackList.get(i));
        }

        // Add the second list to the merged list
        for (int i = 0; i < patternList.length(); i++) {
            mergedList.put(patternList.get(i));
        }

        return mergedList;
    }


    /**
     * Builds the manual-entry dialog and records it in addNumberDialog so the save listener can
     * dismiss it. The caption argument is not read here.
     */
    protected void showEnterNumberDialog(final String caption) {
        try {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.number_input_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            addNumberDialog = dialog;

            final EditText numberEdit = (EditText) dialog.findViewById(R.id.number_input);
            final EditText nameEdit = (EditText) dialog.findViewById(R.id.name_input);
            TextView blockedNumberHeaderText = (TextView) dialog.findViewById(R.id.number_label);
            TextView nameHeaderText = (TextView) dialog.findViewById(R.id.name_label);
            TextView dialogTitle = (TextView) dialog.findViewById(R.id.title_text);
            LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.cancel_btn);
            LinearLayout submitButton = (LinearLayout) dialog.findViewById(R.id.submit_btn);

            // The submit layout becomes enabled once the number field holds any text.
            numberEdit.addTextChangedListener(new NumberInputWatcher(numberEdit, submitButton));

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // Saving, list refresh and dismissal all happen in SaveNumberListener.
            submitButton.setOnClickListener(new SaveNumberListener(numberEdit, nameEdit));

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the number and name into the black-list table unless a row already has exactly that
     * phone_no. A duplicate is skipped with no message. String.valueOf turns a null argument into
     * the text "null".
     */
    public void saveBlockedNumber(String number, String name) {
        try {
            // Single quotes are doubled so the values stay inside the SQL literals
            String safeNumber = String.valueOf(number).replace("'", "''");
            String safeName = String.valueOf(name).replace("'", "''");
            database.open();
            String query = "SELECT id FROM black_listno_tbl_new WHERE phone_no='" + safeNumber + "'";
            // This reuses blackListItems for the lookup result, so the field holds only matching
            // ids until the next loadBlackList.
            blackListItems = database.query(query);

            if ((blackListItems.length() <= 0)) {
                String query1 = "insert into black_listno_tbl_new(id, phone_no, name) values("
                        + "NULL" + ","
                        + "'" + safeNumber + "',"
                        + "'" + safeName + "'"
                        + ")";
                database.execute(query1);
            }

            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the submit layout once the number field holds text. It never disables it, so
     * SaveNumberListener checks the length again before saving.
     */
    class NumberInputWatcher implements TextWatcher {

        private final EditText textInput;
        private final LinearLayout submitLayout;

        NumberInputWatcher(EditText numberEdit, LinearLayout submitButton) {
            this.textInput = numberEdit;
            this.submitLayout = submitButton;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (textInput.getText().length() > 0) {
                submitLayout.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Saves the entered number with its optional name, reloads both tables, rebinds the list,
     * refreshes the blocker and closes the input dialog.
     */
    class SaveNumberListener implements View.OnClickListener {

        private final EditText numberInput;
        private final EditText nameInputField;

        SaveNumberListener(EditText numberEdit, EditText nameEdit) {
            this.numberInput = numberEdit;
            this.nameInputField = nameEdit;
        }

        @Override
        public void onClick(View v) {
            // An empty number field makes the click do nothing, and the dialog stays open.
            if ((numberInput.getText().length() > 0)) {
                lastEnteredNo = numberInput.getText().toString();
                Log.e("get_string_no", lastEnteredNo);

                String name;
                if (nameInputField.getText().toString().length() == 0) {
                    name = "";
                } else {
                    name = nameInputField.getText().toString();
                }
                String number = numberInput.getText().toString();
                Log.e("NO", number);
                // The save must finish before the reloads, so the new row appears in the rebuilt
                // list.
                saveBlockedNumber(number, name);

                loadBlackList();
                loadPatternList();

                try {
                    JSONArray mergedItems = mergeLists(blackListItems, patternListItems);

                    if (mergedItems.length() > 1) {
                        emptyLayout.setVisibility(View.GONE);
                        blockListView.setVisibility(View.VISIBLE);

                        blockedNumberAdapter = new BlockedNumberAdapter(context, mergedItems);
                        blockListView.setAdapter(blockedNumberAdapter);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        blockListView.setVisibility(View.VISIBLE);

                        blockedNumberAdapter = new BlockedNumberAdapter(context, mergedItems);
                        blockListView.setAdapter(blockedNumberAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sends the broadcast again after the data changed, and also re-enables the
                // receiver.
                refreshBlockService();
                addNumberDialog.dismiss();
            }
        }
    }

    /**
     * Finds the clicked row in displayedItems. Rows with phone_no open the delete confirmation
     * directly. Rows with patern_no open an options dialog for delete or rename. Rows with neither
     * key are ignored.
     */
    class BlockItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                view.setSelected(false);
                // The position matches this array because the adapter's constructor stored the
                // same array it displays.
                JSONObject jObj = displayedItems.getJSONObject(position);
                Log.e("jObj", jObj.toString());
                if (jObj.has("phone_no")) {
                    Log.e("id phone", jObj.getString("id"));
                    showDeleteBlackDialog(jObj.getString("phone_no"), jObj.getString("id"));
                } else {
                    if (jObj.has("patern_no")) {
                        // getString throws if the row has no name key. The catch below then ends
                        // the click with no dialog.
                        String name = jObj.getString("name");
                        if (name.length() == 0) {
                            name = "";
                        }
                        Log.e("id pattern", jObj.getString("id"));
                        showOptionsDialog(jObj.getString("patern_no"), jObj.getString("id"), name);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The header shows the name when there is one, and otherwise the pattern. The delete and edit
     * buttons each close this dialog before opening their own.
     */
    protected void showOptionsDialog(final String displayPattern, final String id, final String name) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.black_list_options_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogLayout);

        TextView numberHeader = (TextView) dialogLayout.findViewById(R.id.pattern_no);
        TextView deleteBtn = (TextView) dialogLayout.findViewById(R.id.delete_btn);
        TextView editBtn = (TextView) dialogLayout.findViewById(R.id.edit_btn);

        if (name.length() > 0) {
            numberHeader.setText(name);
        } else {
            numberHeader.setText(displayPattern);
        }
        deleteBtn.setOnClickListener(new DeleteOptionListener(displayPattern, id));

        editBtn.setOnClickListener(new EditOptionListener(displayPattern, id, name));
        optionsDialog = dialogBuilder.create();
        optionsDialog.show();
    }

    /**
     * Closes the options dialog, then asks for confirmation before deleting the pattern row with
     * the stored id.
     */
    class DeleteOptionListener implements View.OnClickListener {
        private final String patternToDelete;
        private final String idToDelete;

        DeleteOptionListener(String displayPattern, String id) {
            this.patternToDelete = displayPattern;
            this.idToDelete = id;
        }

        @Override
        public void onClick(View v) {
            optionsDialog.dismiss();
            showDeletePatternDialog(patternToDelete, idToDelete);
        }
    }

    /**
     * Closes the options dialog, then opens the rename dialog with the pattern, its id and its
     * current name.
     */
    class EditOptionListener implements View.OnClickListener {
        private final String numberToEdit;
        private final String idToEdit;
        private final String nameToEdit;

        EditOptionListener(String displayPattern, String id, String name) {
            this.numberToEdit = displayPattern;
            this.idToEdit = id;
            this.nameToEdit = name;
        }

        @Override
        public void onClick(View v) {
            Log.e("TAg", "edit");
            optionsDialog.dismiss();
            showEditDialog(numberToEdit, idToEdit, nameToEdit);
        }
    }

    /**
     * The confirmation deletes the black-list row by id through DeleteBlackListListener. Cancel
     * only closes the dialog.
     */
    protected void showDeleteBlackDialog(final String number, final String id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.delete_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogLayout);

        Button cancelButton = (Button) dialogLayout.findViewById(R.id.cancel_button);
        Button deleteButton = (Button) dialogLayout.findViewById(R.id.delete_button);

        deleteButton.setOnClickListener(new DeleteBlackListListener(id));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                Log.e("tag", "cancel");
            }
        });
        deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }

    /**
     * Deletes one black-list row by id, clears the cache, reloads both tables and rebinds the
     * list. It closes the confirmation dialog last.
     */
    class DeleteBlackListListener implements View.OnClickListener {
        private final String blackIdToDelete;

        DeleteBlackListListener(String id) {
            this.blackIdToDelete = id;
        }

        @Override
        public void onClick(View v) {
            Log.e("tag", "Ok");
            // The id is placed without quotes. For example, id 12 gives DELETE FROM
            // black_listno_tbl_new WHERE id = 12.
            String query = "DELETE FROM black_listno_tbl_new WHERE id = " + blackIdToDelete;

            Log.e("delete query", query);
            database.open();
            database.execute(query);
            database.close();

            try {
                clearCache(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            loadBlackList();
            loadPatternList();

            try {
                JSONArray mergedItems = mergeLists(blackListItems, patternListItems);

                // When nothing is left, the empty layout is shown without setting emptyMessage, so
                // whatever text it last had remains.
                if (mergedItems.length() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    blockListView.setVisibility(View.VISIBLE);

                    blockedNumberAdapter = new BlockedNumberAdapter(context, mergedItems);
                    blockListView.setAdapter(blockedNumberAdapter);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    blockListView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            deleteDialog.dismiss();
        }
    }

    /**
     * Same confirmation layout as for numbers, but the delete button removes from the pattern
     * table.
     */
    protected void showDeletePatternDialog(final String pattern_no, final String id) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.delete_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogLayout);

        Button cancelButton = (Button) dialogLayout.findViewById(R.id.cancel_button);
        Button deleteButton = (Button) dialogLayout.findViewById(R.id.delete_button);

        deleteButton.setOnClickListener(new DeletePatternListener(id));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                Log.e("tag", "cancel");
            }
        });
        deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }

    /**
     * Deletes one pattern row by id, then reloads and rebinds like DeleteBlackListListener. When
     * the list ends up empty it also sets the empty message.
     */
    class DeletePatternListener implements View.OnClickListener {
        private final String patternIdToDelete;

        DeletePatternListener(String id) {
            this.patternIdToDelete = id;
        }

        @Override
        public void onClick(View v) {
            Log.e("tag", "Ok");

            String query = "DELETE FROM patern_listno_tbl_new WHERE id = " + patternIdToDelete;

            Log.e("delete query", query);
            database.open();
            database.execute(query);
            database.close();

            try {
                clearCache(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            loadBlackList();
            loadPatternList();

            try {
                JSONArray mergedItems = mergeLists(blackListItems, patternListItems);

                if (mergedItems.length() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    blockListView.setVisibility(View.VISIBLE);

                    blockedNumberAdapter = new BlockedNumberAdapter(context, mergedItems);
                    blockListView.setAdapter(blockedNumberAdapter);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    // This is the only place that sets the empty text mentioning the + icon.
                    // showBlockedList sets a shorter message.
                    emptyMessage.setText("No numbers or patterns are blocked so far.\nClick + icon to add.");
                    blockListView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            deleteDialog.dismiss();
        }
    }


    /**
     * Shows each row as a name line and a number line. Its constructor also assigns
     * displayedItems, so the newest adapter decides how clicks map to rows. Clicks read rows from
     * displayedItems, not through getItem.
     */
    class BlockedNumberAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        JSONArray items;
        JSONObject currentItem;

        public BlockedNumberAdapter(Context context, JSONArray jsonArray) {
            this.inflater = LayoutInflater.from(context);
            this.items = jsonArray;
            displayedItems = jsonArray;
        }

        @Override
        public int getCount() {
            return items.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ItemViewHolder holder;
            // The font is created from the assets on every call, but it is only applied when a new
            // row view is inflated.
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "BEBAS__.ttf");

            // A recycled row already has its holder in the tag, so only new rows inflate the
            // layout and look up views.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new ItemViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.patern_name);
                holder.nameText.setTypeface(custom_font);
                holder.numberText = (TextView) convertView.findViewById(R.id.patern_number);
                holder.numberText.setTypeface(custom_font);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            try {
                currentItem = items.getJSONObject(position);

                // For example, {name:"", patern_no:"140"} shows "Number starts with: 140" on the
                // first line and "140" on the second. A non-empty name always takes the first
                // line.
                if (!currentItem.getString("name").equalsIgnoreCase("")) {
                    holder.nameText.setText(currentItem.getString("name"));
                } else if (currentItem.has("phone_no")) {
                    holder.nameText.setText(currentItem.getString("phone_no"));
                } else if (currentItem.has("patern_no")) {
                    holder.nameText.setText("Number starts with: " + currentItem.getString("patern_no"));
                }

                if (currentItem.has("phone_no")) {
                    holder.numberText.setText(currentItem.getString("phone_no"));
                } else if (currentItem.has("patern_no")) {
                    holder.numberText.setText(currentItem.getString("patern_no"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Caches the two text views of a row so recycled rows skip findViewById.
     */
    static class ItemViewHolder {
        TextView nameText;
        TextView numberText;
    }

    /**
     * Prefills the name field with the current name, or with the pattern when the name is empty.
     * The number line uses the "Number:" prefix with no space.
     */
    protected void showEditDialog(final String numberToEdit, final String idToEdit, String nameToEdit) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.pattern_edit_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogLayout);

        final EditText nameInput = (EditText) dialogLayout.findViewById(R.id.name_field);

        Button cancelButton = (Button) dialogLayout.findViewById(R.id.cancel_btn);

        Button saveButton = (Button) dialogLayout.findViewById(R.id.save_btn);

        TextView patternNoText = (TextView) dialogLayout.findViewById(R.id.number_text);
        patternNoText.setText("Number:" + numberToEdit);

        if (nameToEdit.length() > 0) {
            nameInput.setText(nameToEdit);
        } else {
            nameInput.setText(numberToEdit);
        }
        // The shown number is passed as the third argument; the missed-list update below renames
        // the rows recorded for that number.
        saveButton.setOnClickListener(new UpdateNameListener(nameInput, idToEdit, numberToEdit));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.dismiss();
                Log.e("tag", "cancel");
            }
        });
        editDialog = dialogBuilder.create();
        editDialog.show();

    }

    /**
     * Writes the edited name to the pattern row by id, and to the missed-list rows whose no equals
     * the shown number. It then reloads and rebinds the list. The list is not checked for
     * emptiness, because a rename does not change the row count.
     */
    class UpdateNameListener implements View.OnClickListener {
        private final EditText nameInput;
        private final String patternId;
        private final String missedNumber;

        UpdateNameListener(EditText nameField, String id, String number) {
            this.nameInput = nameField;
            this.patternId = id;
            this.missedNumber = number;
        }

        @Override
        public void onClick(View v) {
            try {
                String pattern_query;
                String updateMissedListQuery;

                // Single quotes are doubled so the name stays inside the SQL literal
                String safeName = nameInput.getText().toString().replace("'", "''");
                // SQLite matches column names without regard to case, so ID here refers to the
                // same id column used elsewhere.
                pattern_query = "UPDATE patern_listno_tbl_new SET name = " + "'" + safeName + "' WHERE ID = " + patternId;
                updateMissedListQuery = "UPDATE missed_listno_tbl SET name = ? WHERE no = ?";
                Log.e("update query patern", pattern_query);
                Log.e("update query patern", updateMissedListQuery);

                database.open();
                database.execute(pattern_query);
                // The missed-list update binds the raw text and the number as parameters, so this
                // query needs no quote doubling.
                database.execute(updateMissedListQuery, new Object[]{nameInput.getText().toString(), missedNumber});
                database.close();

                loadBlackList();
                loadPatternList();
                JSONArray mergedItems = mergeLists(blackListItems, patternListItems);
                blockedNumberAdapter = new BlockedNumberAdapter(context, mergedItems);
                blockListView.setAdapter(blockedNumberAdapter);
                editDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the app cache directory and everything in it, including the directory itself. Any
     * exception is ignored.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDirectory(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children go before their parent. For example, cache/a/b.txt deletes
     * b.txt, then a, then cache. It returns false at the first child that fails and leaves the
     * rest. A plain file is just deleted.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * The default back handling runs first, then an already-loaded interstitial is shown.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitialAd();
    }

    /**
     * The ad unit id comes from AdConfig, using a value read from SecureEnvironment. The only
     * listener action is reloading after a close, so a later show has a fresh ad.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitialAd;
    }

    /**
     * Starts an asynchronous load. isLoaded reports when it has finished.
     */
    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called after starting the call-log or contacts screen and on back.
     */
    private void showInterstitialAd() {
        // Shows only when ads are enabled, the object exists, and an ad has loaded.
        // Otherwise nothing is shown.
        if (AdConfig.adsEnabled && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    
}
