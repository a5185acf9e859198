/*
 * Drives a phone dial pad: each key appends one character to a number field and plays a short tone
 * from a SoundPool. Every change to that field filters the contacts that LoadContactsTask reads in
 * the background, matching by phone number substring. Matches replace the add-contact row with a
 * list, and tapping a match opens a confirmation dialog that places the call. The call key dials
 * the typed text directly. The code shares state through static fields of MyApplication: the
 * loader publishes loadedContacts there, the filter publishes matchedContacts, and the add-contact
 * row stores numberToSave. initViews must run after inflation, and searches only find contacts
 * once the loader has published its list.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.blocker.MyApplication;
import com.dalravio.mobilenumbertracker.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Keeps its views, sound pool and contact lists in package-private fields that the inner listener
 * classes read and write directly, so those classes share one set of state with the fragment.
 */
public class DialPadFragment extends Fragment {
    /**
     * Set in onCreateView before initViews runs, because every widget lookup in initViews searches
     * under this view.
     */
    View rootView;
    /**
     * Each key layout gets its own click listener, and each listener appends exactly one character
     * to numberInput.
     */
    RelativeLayout oneKeyLayout, twoKeyLayout, threeKeyLayout, fourKeyLayout,
            fiveKeyLayout, sevenKeyLayout, eightKeyLayout, nineKeyLayout,
            zeroKeyLayout, sixKeyLayout, hashKeyLayout, starKeyLayout,
            addContactLayout, contactsLayout;
    LinearLayout callLayout;
    Button cancelButton, confirmButton;
    ListView searchResultList;
    TextView letterLabel1, letterLabel2, letterLabel3, letterLabel4, letterLabel5, letterLabel6,
            letterLabel7, letterLabel8, letterLabel9, letterLabel0, titleText, letterLabelStar, statusText,
            dialogTitleView, dialogMessageView;
    ImageView backspaceButton, searchIcon;
    /**
     * Holds the only copy of the typed number. Every change to it, whether from a key, backspace
     * or clearing after a call, runs filterContacts through the TextWatcher set up in initViews.
     */
    EditText numberInput;
    Bitmap defaultPhoto;
    Dialog confirmDialog;
    /**
     * Set to null in onDestroyView. Every key handler checks for null and builds a new pool with
     * the same settings before playing.
     */
    SoundPool keySoundPool;
    /**
     * typedNumber is the field text captured at the start of a key press, before the new character
     * is appended. For example, "55" plus the 1 key gives "551".
     */
    String selectedName, selectedNumber, dialogTitle, dialogMessage, typedNumber;
    /**
     * volumeRatio is the music stream's current volume divided by its maximum, so 6 of 15 gives
     * 0.4. It is used as both the left and right gain of every tone.
     */
    float currentVolume, maxVolume, volumeRatio;
    AudioManager audioManager;
    String logTag="CallDialActivity ::";
    int playState;
    /**
     * A sample id belongs to the pool that loaded it, so it is replaced whenever a handler
     * rebuilds the pool.
     */
    private int keySoundId;
    /**
     * The loader replaces this list as a whole rather than adding to it. The list it assigns is
     * the same object it publishes as MyApplication.loadedContacts.
     */
    ArrayList<ContactItem> allContacts=new ArrayList<>();
    Cursor contactCursor;
    /**
     * Written on the loader's background thread; it holds the last item built in the load loop.
     */
    ContactItem currentContact;
    ContactCompactAdapter contactAdapter;
    boolean isSearching=false;
    public RelativeLayout headerLayout;
    /**
     * One list object reused for every search. The adapter and MyApplication.matchedContacts both
     * hold this same object, so clearing it changes what they see.
     */
    ArrayList<ContactItem> filteredContacts=new ArrayList<>();
    LoadContactsTask contactLoader;
    /**
     * Controls only the call key's tone; the digit, star, hash and backspace keys play without
     * checking it.
     */
    boolean soundReady=true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pad supplies all input, so a soft keyboard left open on the focused view is hidden
        // through that view's window token. With no focused view nothing is hidden.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.dial_pad_lay, container, false);
        initViews();
        return rootView;
    }

    /**
     * Frees the key tones; initViews makes a new pool when the view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing frees the pool's native resources. Setting the field to null is what the key
        // handlers' null checks test before they build a replacement pool.
        keySoundPool.release();
        keySoundPool = null;
    }
    private void initViews() {
        // All setup sits in one try block. An exception at any step prints its stack trace and
        // skips every later step, which would leave the listeners below unregistered.
        try {
            headerLayout=(RelativeLayout)rootView.findViewById(R.id.dial_header_lay);
            addContactLayout=(RelativeLayout)rootView.findViewById(R.id.add_contact_lay);
            searchIcon=(ImageView) rootView.findViewById(R.id.search_icon);
            statusText=(TextView)rootView.findViewById(R.id.dialog_status_text);
            contactsLayout=(RelativeLayout)rootView.findViewById(R.id.contact_dial_dialog);
            searchResultList=(ListView)rootView.findViewById(R.id.searched_number_list);
            // Starting state: the add-contact row shows and the result list stays hidden until
            // filterContacts finds at least one match.
            addContactLayout.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
            numberInput=(EditText)rootView.findViewById(R.id.number_input);
            backspaceButton=(ImageView)rootView.findViewById(R.id.backspace_button);
            oneKeyLayout=(RelativeLayout)rootView.findViewById(R.id.one_button_digit);
            twoKeyLayout=(RelativeLayout)rootView.findViewById(R.id.two_button_digit);
            threeKeyLayout=(RelativeLayout)rootView.findViewById(R.id.three_button_digit);
            fourKeyLayout=(RelativeLayout)rootView.findViewById(R.id.four_button_digit);
            fiveKeyLayout=(RelativeLayout)rootView.findViewById(R.id.five_button_digit);
            sixKeyLayout=(RelativeLayout)rootView.findViewById(R.id.six_button_digit);
            sevenKeyLayout=(RelativeLayout)rootView.findViewById(R.id.seven_button_digit);
            eightKeyLayout=(RelativeLayout)rootView.findViewById(R.id.eight_button_digit);
            nineKeyLayout=(RelativeLayout)rootView.findViewById(R.id.nine_button_digit);
            starKeyLayout=(RelativeLayout)rootView.findViewById(R.id.star_button_digit);
            zeroKeyLayout=(RelativeLayout)rootView.findViewById(R.id.zero_button_digit);
            hashKeyLayout=(RelativeLayout)rootView.findViewById(R.id.hash_button);
            letterLabel1=(TextView)rootView.findViewById(R.id.label_1);
            letterLabel2=(TextView)rootView.findViewById(R.id.label_2);
            letterLabel3=(TextView)rootView.findViewById(R.id.label_3);
            letterLabel4=(TextView)rootView.findViewById(R.id.label_4);
            letterLabel5=(TextView)rootView.findViewById(R.id.label_5);
            letterLabel6=(TextView)rootView.findViewById(R.id.label_6);
            letterLabel7=(TextView)rootView.findViewById(R.id.label_7);
            letterLabel8=(TextView)rootView.findViewById(R.id.label_8);
            letterLabel9=(TextView)rootView.findViewById(R.id.label_9);
            letterLabelStar=(TextView)rootView.findViewById(R.id.star_digit_text);
            titleText=(TextView)rootView.findViewById(R.id.no_title);
            letterLabel0=(TextView)rootView.findViewById(R.id.zero_digit_text);
            callLayout=(LinearLayout)rootView.findViewById(R.id.call_button_lay);
            // Decoded once here on the main thread. Every contact without a usable photo shares
            // this one bitmap instance.
            defaultPhoto= BitmapFactory.decodeResource(this.getResources(), R.drawable.default_user);
            // A new task object is made each time the view is built, because an AsyncTask instance
            // can be executed only once.
            contactLoader=new LoadContactsTask();
            contactLoader.execute();
            audioManager=(AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
            currentVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Read once here, so changes to the device volume later do not reach the tones until
            // the view is built again and initViews recomputes the ratio.
            volumeRatio=currentVolume/maxVolume;
            // Makes the hardware volume keys on this screen adjust the music stream, which is the
            // stream the tones play on.
            this.getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            playState=0;
            // Allows up to 10 tones at once, so fast key presses overlap instead of cutting each
            // other off.
            keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            // load returns the sample id at once while decoding goes on in the background.
            // SoundLoadListener is called when decoding ends.
            keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
            keySoundPool.setOnLoadCompleteListener(new SoundLoadListener());
            // The AsyncTask started above replaces allContacts with a sorted list when it finishes.
            // Until then this sorts the list held before, and only when it is non-empty.
            if(allContacts.size()>0){
                Collections.sort(allContacts, new NameComparator());
            }
            oneKeyLayout.setOnClickListener(new Digit1Listener());
            twoKeyLayout.setOnClickListener(new Digit2Listener());
            threeKeyLayout.setOnClickListener(new Digit3Listener());
            fourKeyLayout.setOnClickListener(new Digit4Listener());
            fiveKeyLayout.setOnClickListener(new Digit5Listener());
            sixKeyLayout.setOnClickListener(new Digit6Listener());
            sevenKeyLayout.setOnClickListener(new Digit7Listener());
            eightKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same steps as the Digit listener classes: capture the current text, append
                    // "8", keep the text centred, move the cursor to the end and play the tone.
                    typedNumber=numberInput.getText().toString();
                    if(numberInput.getText().length()==0){
                        numberInput.setText("8");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    else{
                        numberInput.setText(typedNumber+"8");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    // setText puts the cursor at the start, so it is moved to the end to keep
                    // later input appending visibly.
                    numberInput.setSelection(numberInput.getText().length());
                    // The pool is null after onDestroyView; the else branch builds and loads a new
                    // one before playing.
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }
                }
            });
            nineKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typedNumber=numberInput.getText().toString();
                    if(numberInput.getText().length()==0){
                        numberInput.setText("9");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    else{
                        numberInput.setText(typedNumber+"9");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    numberInput.setSelection(numberInput.getText().length());
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }
                }
            });
            // Appends "*" by the same steps as the digit keys. Uri.fromParts later encodes it when
            // the number is dialled.
            starKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typedNumber=numberInput.getText().toString();
                    if(numberInput.getText().length()==0){
                        numberInput.setText("*");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    else{
                        numberInput.setText(typedNumber+"*");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    numberInput.setSelection(numberInput.getText().length());
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }
                }
            });
            zeroKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typedNumber=numberInput.getText().toString();
                    if(numberInput.getText().length()==0){
                        numberInput.setText("0");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    else{
                        numberInput.setText(typedNumber+"0");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    numberInput.setSelection(numberInput.getText().length());
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }
                }
            });
            // Appends "#" by the same steps as the digit keys.
            hashKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typedNumber=numberInput.getText().toString();
                    if(numberInput.getText().length()==0){
                        numberInput.setText("#");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    else{
                        numberInput.setText(typedNumber+"#");
                        numberInput.setGravity(Gravity.CENTER);
                    }
                    numberInput.setSelection(numberInput.getText().length());
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }
                }
            });
            backspaceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The length check avoids substring(0, -1) on empty text. For example, "1234"
                    // becomes "123", and empty text stays empty.
                    if(numberInput.getText().length()!=0){
                        numberInput.setText(numberInput.getText().toString().substring(0, numberInput.getText().length()-1));}
                    // Runs even when nothing was deleted; the key tone below also plays in that
                    // case.
                    numberInput.setSelection(numberInput.getText().length());
                    if(keySoundPool!=null){
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }else {
                        keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                        keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                        keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                    }

                }
            });
            backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Clears the whole number, and the TextWatcher then empties the search
                    // results. Returning false leaves the long press unconsumed.
                    numberInput.setText("");
                    return false;
                }
            });
            //call button event
            callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input only shows a toast and does not start a call, but the tone below
                    // still plays.
                    if(numberInput.getText().length()==0){
                        Toast.makeText(getActivity(), "Plese enter number!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        try{
                            // Uri.fromParts encodes the number as the scheme-specific part, so "#"
                            // and "*" reach the dialler as part of the number. ACTION_CALL starts
                            // the call directly and needs the CALL_PHONE permission. The resulting
                            // exception is caught below, and the input is not cleared then.
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", numberInput.getText().toString(), null)));
                            // Clearing runs only when startActivity returned without throwing, so
                            // after a failed call the typed number stays for another try.
                            numberInput.setText("");
                            numberInput.setSelection(numberInput.getText().length());
                        }
                        catch (Exception e){
                            Log.e(logTag,"error: "+e.getMessage(),e);
                        }
                    }
                    // Runs whether or not a call was started, so every press of the call key plays
                    // the tone once soundReady is true.
                    if(soundReady==true){
                        if(keySoundPool!=null){
                            keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                        }else {
                            keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                            keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                            keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
                        }
                    }
                }
            });
            addContactLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the trimmed number in a static field before the insert screen opens,
                    // so other code can read it there; the intent itself carries no number.
                    MyApplication.numberToSave=numberInput.getText().toString().trim();
                    startActivity(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI));
                }
            });

            numberInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every text change, so setText("") after a call or a long press also
                    // refreshes the list and shows the add-contact row again.
                    String inputText=String.valueOf(s);
                    filterContacts(inputText);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes filteredContacts, which is the same list the adapter shows,
                    // so a row and its contact match. The trimmed name and number go to the
                    // confirmation dialog.
                    selectedName=filteredContacts.get(position).name.trim();
                    selectedNumber=filteredContacts.get(position).number.trim();
                    showCallConfirm(selectedName,selectedNumber);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds filteredContacts from MyApplication.loadedContacts, not from allContacts, so results
     * depend on what the loader last published there. A match is a case-insensitive substring of
     * the trimmed phone number. For example, typing "55" matches "+1 555 0100". An empty query
     * leaves the list empty, which shows the add-contact row again.
     */
    private void filterContacts(String query) {
        try {
            filteredContacts.clear();
            // The query is lower-cased but not trimmed, while each stored number is trimmed and
            // lower-cased. For example, " 5" matches only numbers that contain a space followed by
            // 5.
            if(query.length()>0){
                for (int i=0;i<MyApplication.loadedContacts.size();i++){
                    if(MyApplication.loadedContacts.get(i).number.trim().toLowerCase().contains(query.toLowerCase())){
                        filteredContacts.add(MyApplication.loadedContacts.get(i));
                    }
                }
            }
            else{filteredContacts.clear();}
            // Logs the match count at error level on each keystroke.
            Log.e("article search data size: ", Integer.toString(filteredContacts.size()));
            // Publishes the same list object, not a copy, so the next clear() at the top of this
            // method also empties MyApplication.matchedContacts.
            MyApplication.matchedContacts=filteredContacts;
            if(filteredContacts.size()>0){
                addContactLayout.setVisibility(View.GONE);
                searchResultList.setVisibility(View.VISIBLE);
                // Builds a new adapter on every search with a match, always over the same
                // filteredContacts object.
                contactAdapter = new ContactCompactAdapter(getActivity(), R.layout.each_call_list_lay, filteredContacts);
                searchResultList.setAdapter(contactAdapter);
            }
            else {addContactLayout.setVisibility(View.VISIBLE);
                searchResultList.setVisibility(View.GONE);}
        } catch (Exception e) {
            Log.e("updateGridViewWithSearchData ", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Listener for the 1 key. It captures the current text, appends "1", keeps the text centred,
     * moves the cursor to the end and plays the tone. The key listeners from 2 to 9, and those for
     * 0, star and hash, repeat these steps with their own character.
     */
    class Digit1Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Captured before the append. For example, "02" becomes "021".
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("1");
                numberInput.setGravity(Gravity.CENTER);
            }
            else {
                numberInput.setText(typedNumber+"1");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            // Rebuilds the pool first if onDestroyView released it; the new sample id then
            // replaces keySoundId.
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 2 key; it follows the same steps as Digit1Listener with "2".
     */
    class Digit2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("2");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"2");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 3 key; it follows the same steps as Digit1Listener with "3".
     */
    class Digit3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("3");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"3");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 4 key; it follows the same steps as Digit1Listener with "4".
     */
    class Digit4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("4");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"4");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 5 key; it follows the same steps as Digit1Listener with "5".
     */
    class Digit5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("5");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"5");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 6 key; it follows the same steps as Digit1Listener with "6".
     */
    class Digit6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("6");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"6");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Listener for the 7 key; it follows the same steps as Digit1Listener with "7".
     */
    class Digit7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            typedNumber=numberInput.getText().toString();
            if(numberInput.getText().length()==0){
                numberInput.setText("7");
                numberInput.setGravity(Gravity.CENTER);
            }
            else{
                numberInput.setText(typedNumber+"7");
                numberInput.setGravity(Gravity.CENTER);
            }
            numberInput.setSelection(numberInput.getText().length());
            if(keySoundPool!=null){
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }else {
                keySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                keySoundId = keySoundPool.load(getActivity(), R.raw.dial_sound, 1);
                keySoundPool.play(keySoundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }
    /**
     * Builds a new untitled dialog from the block_dialog layout on every call and stores it in
     * confirmDialog, replacing any earlier one. The message shows the name, but the call uses the
     * number. Confirming places an ACTION_CALL and dismisses the dialog; cancelling only dismisses
     * it.
     */
    public void showCallConfirm( String name,String number){
        confirmDialog=new Dialog(getActivity());
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.block_dialog);
        confirmButton= (Button) confirmDialog.findViewById(R.id.ok_button_delete);
        cancelButton= (Button)confirmDialog.findViewById(R.id.cancel_button_delete);
        dialogTitleView= (TextView) confirmDialog.findViewById(R.id.dialog_title);
        dialogMessageView= (TextView) confirmDialog.findViewById(R.id.dialog_message);
        dialogTitle="Call";
        // For example, the name "Ann" gives "Are you sure you want to call Ann ?".
        dialogMessage="Are you sure you want to call "+name+" ?";
        dialogTitleView.setText(dialogTitle);
        dialogMessageView.setText(dialogMessage);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The anonymous listener captures the number parameter. Whether or not
                    // startActivity throws, the dialog is dismissed, and no error is shown to the
                    // user.
                    getActivity().startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
                    confirmDialog.dismiss();
                }
                catch (Exception e){
                    e.printStackTrace();
                    confirmDialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();
    }
    /**
     * Orders contacts by name using String.compareTo, which is case-sensitive. For example,
     * "Zoe" sorts before "adam". A null name throws.
     */
    class NameComparator implements Comparator<ContactItem> {
        @Override
        public int compare(ContactItem lhs, ContactItem rhs) {
            return compareByName(lhs, rhs);
        }
        public int compareByName(ContactItem  st1, ContactItem st2) {
            // Reads the name field directly. The loader sets every name to a non-null string,
            // trimmed or empty.
            return st1.name.compareTo(st2.name);
        }
    }
    /**
     * Loads every phone row into allContacts on a background thread and publishes the result to
     * MyApplication.loadedContacts. The String result is always null.
     */
    public class LoadContactsTask extends AsyncTask<String, String, String> {
        // Taken while the fragment is attached, so the load can finish after it is left.
        final ContentResolver resolver = getActivity().getContentResolver();
        @Override
        protected void onPreExecute() {
        }
        /**
         * Runs off the main thread. It fills a new list and the shared currentContact field, and
         * only the finished, sorted list becomes allContacts.
         */
        @Override
        protected String doInBackground(String... params) {
            ArrayList<ContactItem> loaded = new ArrayList<>();
            // A null projection returns all columns, and null selection and sort order return
            // every phone row in provider order. Each row is one phone number, so a contact with
            // two numbers becomes two list items.
            contactCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            // Rows are read in turn until moveToNext returns false after the last one.
            while (contactCursor.moveToNext()) {
                // _ID here is the id column of the phone row being read.
                String contactID = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String phoneNumber = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Bitmap photo=null;
                // The photo URI column can be null; then the default photo is used.
                String photo_uri = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
                if(photo_uri != null) {
                    try {
                        // Decodes the full image for each contact on this background thread. A
                        // FileNotFoundException or IOException only prints a trace and leaves
                        // photo null.
                        photo = MediaStore.Images.Media.getBitmap(resolver, Uri.parse(photo_uri));
                    } catch (FileNotFoundException e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else { photo = defaultPhoto;}
                // Covers a failed decode above and a null bitmap result, so every item ends with a
                // non-null photo.
                if(photo==null){ photo = defaultPhoto;}
                currentContact=new ContactItem();
                // A missing name or number is kept as empty text.
                currentContact.contactId=contactID.trim();
                currentContact.name=name == null ? "" : name.trim();
                currentContact.number=phoneNumber == null ? "" : phoneNumber.trim();
                currentContact.photo=photo;
                loaded.add(currentContact);
            }
            // The cursor is closed after the loop and before sorting, because the loop has already
            // read every value it needs.
            contactCursor.close();
            // Names are already non-null here, so the comparator can call compareTo on them.
            Collections.sort(loaded, new NameComparator());
            // Assigned only after the list is complete and sorted, so a reader of allContacts sees
            // either the earlier list or the whole new one.
            allContacts=loaded;
            // The filter reads from this static field, so searches find contacts only after this
            // assignment.
            MyApplication.loadedContacts=allContacts;
            // The String result carries nothing; onPostExecute passes it on to the hook.
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground returns, then hands control to the hook
            // below.
            onContactsLoaded(result);
        }
        /**
         * Does nothing here; a subclass can override it to act on the main thread once loading
         * ends.
         */
        protected void onContactsLoaded(String result){}
    }
    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Sets the flag for any status passed to it, whether the load succeeded or failed, and
            // for any sample id.
            soundReady=true;
        }
    }

}
