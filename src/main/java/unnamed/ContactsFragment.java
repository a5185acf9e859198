/*
 * Loads the device's phone contacts on a background task and shows them in a ListView sorted by
 * name. A search box filters them by name. ContactLoadTask reads the rows off the main thread and
 * passes the list in a message to ResultHandler. ResultHandler, on the thread that created the
 * fragment, stores the list as contacts, sorts it and sets the adapter. filter() rebuilds
 * filteredContacts on each text change and switches the list between the filtered adapter and the
 * full adapter, using showAll to record which one is shown. Both lists are also published through
 * static fields of MyApplication.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.blocker.MyApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContactsFragment extends Fragment {

    //View declaration
    View rootView;
    TextView emptyView;
    ListView contactList;
    EditText searchBox;

    Cursor contactCursor = null;
    ContactListAdapter filteredAdapter;
    ContactListAdapter adapter;

    Bitmap defaultPhoto;

    /**
     * Stays empty until the handler delivers the loaded list, so a search typed before loading
     * finishes matches nothing.
     */
    ArrayList<ContactItem> contacts = new ArrayList<ContactItem>();

    /**
     * The same list object is cleared and refilled on every filter call.
     */
    ArrayList<ContactItem> filteredContacts = new ArrayList<ContactItem>();

    /**
     * Written by the worker thread once per row, so after loading it holds only the last contact
     * read.
     */
    ContactItem currentContact;

    String TAG = "MainActivity ::";

    //handler
    private Handler handler = new ResultHandler();
    ContactLoadTask loadTask;

    /**
     * True while the full list is shown; false while search results are shown.
     */
    boolean showAll = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        initViews();
        return rootView;
    }


    private void initViews() {
        try {
            emptyView = (TextView)rootView.findViewById(R.id.empty_view);
            emptyView.setVisibility(View.GONE);
            contactList = (ListView)rootView.findViewById(R.id.contactList);
            searchBox = (EditText)rootView.findViewById(R.id.insearchInputText);
            // Decoded before loadContacts starts the task, so the worker can fall back to this
            // bitmap.
            defaultPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.man);
            loadContacts();

            // Attached after the load has started, so early typing filters the still-empty
            // contacts list.
            searchBox.addTextChangedListener(new SearchTextWatcher());

            contactList.setOnItemClickListener(new ContactClickListener());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void filter(String searchKey) {
        try {
            filteredContacts.clear();
            // An empty key yields no matches, which falls through to showing the full list.
            if (searchKey.length() > 0) {
                for (int i = 0; i < contacts.size(); i++) {
                    // Only the stored name is trimmed; the key is lowercased but not trimmed. For
                    // example, "ra" matches "Rahul", but "ra " with a trailing space does not.
                    if (contacts.get(i).name.trim().toLowerCase().contains(searchKey.toLowerCase()))
                        filteredContacts.add(contacts.get(i));
                }
            }
            else {
                filteredContacts.clear();
            }

            // Shares the list object itself, so the next filter() call's clear() also empties
            // matchedContacts.
            MyApplication.matchedContacts = filteredContacts;

            // A non-empty key with no matches, such as "zzz", also shows the full list instead of
            // an empty one.
            if (filteredContacts.size() > 0) {
                showAll = false;
                // A new adapter is built on every keystroke.
                filteredAdapter = new ContactListAdapter(getActivity(), R.layout.call_item, filteredContacts);
                contactList.setAdapter(filteredAdapter);
            }
            else {
                Log.e(TAG, "Blank Edittext...");
                showAll = true;
                adapter = new ContactListAdapter(getActivity(), R.layout.call_item, contacts);
                contactList.setAdapter(adapter);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    class ContactClickListener implements AdapterView.OnItemClickListener {

        /**
         * Tapping a contact does nothing.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }

    private void loadContacts() {
        loadTask = new ContactLoadTask();
        loadTask.execute();
    }

    /**
     * doInBackground reads the contacts into a new list on a worker thread. It posts message 0 with
     * that list, so that it becomes contacts, is sorted and gets its adapter on the handler's thread.
     */
    public class ContactLoadTask extends AsyncTask<String, Void, String>
    {
        // Taken while the fragment is attached, so the load can finish after it is left.
        final ContentResolver resolver = getActivity().getContentResolver();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... nothing) {
            ArrayList<ContactItem> loaded = new ArrayList<ContactItem>();
            // The phone data table has one row per phone number, so a contact with two numbers
            // yields two items.
            contactCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while(contactCursor.moveToNext()) {
                String contactId = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String contactName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactNo = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String photoURI = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                Bitmap photo = null;
                // A photo URI leads to loading the full-size bitmap, and a failed load leaves
                // photo null; without a URI, the default photo is used directly.
                if(photoURI != null) {
                    try {
                        photo = MediaStore.Images.Media.getBitmap(resolver, Uri.parse(photoURI));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        photo = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        photo = null;
                    }
                } else {
                    photo = defaultPhoto;
                }

                // A failed load is replaced by the default photo as well, so each item gets
                // defaultPhoto unless its own photo loaded.
                if(photo == null) {
                    try {
                        photo = defaultPhoto;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                currentContact = new ContactItem();
                currentContact.contactId = contactId.trim();
                // A missing name or number is kept as empty text.
                currentContact.name = contactName == null ? "" : contactName.trim();
                currentContact.number = contactNo == null ? "" : contactNo.trim();
                currentContact.photo = photo;

                loaded.add(currentContact);
            }
            // The cursor is closed only after the loop finishes; an exception inside the loop
            // leaves it open.
            contactCursor.close();

            // The same list object that becomes contacts.
            MyApplication.loadedContacts = loaded;

            // what = 0 selects the only handled case in ResultHandler, and obj carries the list
            // across threads.
            handler.sendMessage(handler.obtainMessage(0, loaded));
            // onPostExecute therefore receives null, and showResult does nothing with it.
            return null;
        }

        @Override
        protected void onPostExecute(String result)
        {
            showResult(result);
        }

        protected void showResult(String result)
        {

        }

    }

    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e(TAG, "All Download Succeeed...");
                    // This list is the same object as MyApplication.loadedContacts, so the sort
                    // below reorders that list too.
                    contacts = (ArrayList<ContactItem>) msg.obj;
                    if (contacts.size() > 0) {
                        // String.compareTo is case-sensitive and orders by character code, so
                        // "Zoe" comes before "adam".
                        Collections.sort(contacts, new NameComparator());
                        showAll = true;
                        emptyView.setVisibility(View.GONE);
                        adapter = new ContactListAdapter(getActivity(), R.layout.call_item, contacts);
                        contactList.setAdapter(adapter);
                    } else {
                        // An empty result shows the empty view and leaves the list's adapter
                        // unchanged.
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }

        class NameComparator implements Comparator {
            public int compare(Object a, Object b) {
                return compareByName((ContactItem) a, (ContactItem) b);
            }

            public int compareByName(ContactItem a, ContactItem b) {
                return a.name.compareTo(b.name);
            }
        }
    }

    class SearchTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs the filter with the whole current text on every change.
            filter(String.valueOf(s));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
