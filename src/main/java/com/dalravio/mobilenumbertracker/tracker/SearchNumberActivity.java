/*
 * Looks up the leading digits of a phone number in a local prefix database and shows the operator,
 * region, country, a reverse-geocoded address and any matching contact name, with banner and
 * interstitial ads around it. The search button reads the spinner country, sets the input hint and
 * calls validateInput, which cuts a country-specific prefix and starts a LookupTask. The task's
 * background step fills the activity's result fields from the database and posts message 0 or 1 to
 * ResultHandler, which updates the views and then looks up the contact name. The database is
 * opened in onCreate and closed in onDestroy, and the map view opens the map screen only after a
 * lookup has set both coordinates.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.R;
import com.u.securekeys.SecureEnvironment;

import java.util.List;
import java.util.Locale;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.InterstitialAd;
import unnamed.PrefixDatabase;
import unnamed.ProgressDialogHelper;

public class SearchNumberActivity extends AppCompatActivity
{
	/**
	 * Holds the running instance from onCreate until onDestroy clears it, giving static access to
	 * the live search screen; it is null when none exists.
	 */
	public static Activity activeInstance = null;

	String logTag = "SearchNumberActivity ::";

	/**
	 * Built with the activity, so it belongs to the thread that constructs the activity;
	 * queryNumber posts to it from the background thread, and the views are then changed on this
	 * handler's thread.
	 */
	private Handler resultHandler = new ResultHandler();

	/**
	 * True after a failed validation or a lookup that found no operator or region; validateInput
	 * and the result handler write it.
	 */
	boolean invalidNumber = false;

	/**
	 * The view carrying the last error message (the number input), or null after a valid entry.
	 */
	View errorView = null;

	int mobileNumber;
	/**
	 * prefix is cut from the input by validateInput; operatorName and stateName are reset to empty
	 * at the start of each query, so an empty value afterwards means no database row matched.
	 */
	String prefix, operatorName = "", contactName, stateName = "", number,country;
	TextView headerText,operatorText,stateText,nameText,countryText,  addressText;
	EditText numberInput;
	Button searchButton;
	Spinner countrySpinner;
	PrefixDatabase dbHelper;
	Context context;
	ArrayAdapter countryAdapter;

	LinearLayout mapLayout;
	/**
	 * Reset to null by every query and filled from the last matching row; the map click and the
	 * geocoder both read them.
	 */
	String latitude, longitude;
	int iconValue;

	/**
	 * Runs the prefix query off the main thread with the progress dialog shown first; results
	 * reach the views through resultHandler messages, not through the returned string, which is
	 * always null.
	 */
	public class LookupTask extends AsyncTask<String, Void, String>
	{

		@Override
		protected String doInBackground(String... params)
		{
			return queryNumber(params);
		}

		@Override
		protected void onPostExecute(String result)
		{
			onResult(result);
		}

		@Override
		protected void onPreExecute()
		{
			showProgress();
		}

		protected void onResult(String result)
		{

		}

		/**
		 * The params are not used; the query reads the prefix field. When several rows match, each
		 * overwrites the fields, so the last row's values win. Message 0 is sent whether or not a
		 * row matched, and message 1 on any exception.
		 */
		public String queryNumber(String... params)
		{
			try
			{
				operatorName = ""; stateName = ""; latitude = null; longitude = null;
				// Fetch DB Details
				Cursor details = dbHelper.queryPrefix(prefix);
				// Hands the cursor to the activity to manage over its lifecycle instead of closing
				// it here.
				startManagingCursor(details);

				// An empty result makes moveToFirst false, leaving every field at the reset values
				// set above.
				if (details.moveToFirst())
				{
					do {
						mobileNumber = details.getInt(details.getColumnIndex("mobilenumber"));
						operatorName = details.getString(details.getColumnIndex("operatorname"));
						stateName = details.getString(details.getColumnIndex("statename"));
						iconValue = details.getInt(details.getColumnIndex("iconval"));
						latitude = details.getString(details.getColumnIndex("lat"));
						longitude = details.getString(details.getColumnIndex("lang"));
					} while (details.moveToNext());
				}
				// Message 0 only means the query finished; the handler tells a miss apart by the
				// empty operator or region.
				resultHandler.sendMessage(resultHandler.obtainMessage(0));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				resultHandler.sendMessage(resultHandler.obtainMessage(1));
			}
			return null;
		}
	}

	private Toolbar toolbar; AppCompatTextView toolbarTitle;
	private ProgressDialogHelper progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_number);
		// The interstitial field must be assigned before loadInterstitial runs, because that
		// method loads into the field.
		interstitialAd = createInterstitial();
		loadInterstitial();
		setupBannerAd();
		context=this;
		// Toolbar
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbarTitle = (AppCompatTextView) findViewById(R.id.toolbar_title);

		activeInstance = this;
		dbHelper = new PrefixDatabase(this);
		// The database stays open for the life of the activity and is closed in onDestroy.
		dbHelper.open();

		headerText = (TextView) findViewById(R.id.header);

		countrySpinner=(Spinner)findViewById(R.id.countrispinner);
		numberInput = (EditText) findViewById(R.id.getNumber);

		searchButton = (Button) findViewById(R.id.searchButton);
		progressDialog = new ProgressDialogHelper(this);

		nameText = (TextView) findViewById(R.id.name);

		operatorText = (TextView) findViewById(R.id.operator);
		stateText = (TextView) findViewById(R.id.state);
		countryText = (TextView) findViewById(R.id.country);

		// The spinner shows the same array that the click, selection and result code index with
		// getSelectedItemPosition, so a position always maps to the country name those comparisons
		// expect.
		countryAdapter=ArrayAdapter.createFromResource(this,R.array.arrays,R.layout.spinner_item_style);
		countrySpinner.setAdapter(countryAdapter);
		countrySpinner.setOnItemSelectedListener(new CountrySelectedListener());

		searchButton.setOnClickListener(new SearchClickListener());
		addressText = (TextView) findViewById(R.id.location);
		mapLayout = (LinearLayout) findViewById(R.id.map);
		mapLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Both coordinates must come from the last lookup before the network is checked;
				// they are passed as strings under the extra keys exactly as spelled.
				if(latitude !=null && longitude !=null){
					if (isNetworkAvailable()) {
						Intent mapIntent = new Intent(SearchNumberActivity.this, IndiaMapActivity.class);
						mapIntent.putExtra("latitute", latitude);
						mapIntent.putExtra("logitute", longitude);
						startActivity(mapIntent);
					} else {
						Toast.makeText(getApplicationContext(), "No Internet Connection....", Toast.LENGTH_LONG).show();
					}
				}
				else{
					Toast.makeText(getApplicationContext(), "Latitude and Longitude Not Found....", Toast.LENGTH_LONG).show();
				}

			}
		});
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Closes the database opened in onCreate, after which no lookup may run.
		dbHelper.close();
		activeInstance = null;
	}

	/**
	 * Builds the banner in code and appends it to the root layout; the ad unit id comes from
	 * AdConfig, given a value fetched by key from SecureEnvironment.
	 */
	private void setupBannerAd()
	{
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_banner")));
		((LinearLayout) findViewById(R.id.root)).addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	class SearchClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {

			// The country is the array entry at the spinner position; every later test compares it
			// by exact uppercase name.
			country= getResources().getStringArray(R.array.arrays)[countrySpinner.getSelectedItemPosition()];

			Log.e("Country :: ",country);
			if(country.equals("USA")||country.equals("BRAZIL")||country.equals("CANADA")||country.equals("PAKISTAN")) {
				numberInput.setHint("First   3   or  10  digits.");
			}
			else if(country.equals("AUSTRALIA")){
				numberInput.setHint("Enter   First   5   digits   example   61407.");
			}
			else if(country.equals("FRANCE")){
				numberInput.setHint("Enter   3   to   6   digits   example  3368.");
			}
			else if(country.equals("GERMANY")){
				numberInput.setHint("Enter   First  5   digit   example   49170.");
			}
			else if(country.equals("UK")){
				numberInput.setHint("Enter   First   4   digits   example   7152.");
			}
			else
			{
				numberInput.setHint("First   4   or   10   digits.");
			}

			validateInput();
		}
	}

	/**
	 * Each country branch needs a minimum length and takes exactly that many leading characters as
	 * the prefix, however many were typed; for example USA with 2125551234 gives 212, and
	 * AUSTRALIA with 614071234 gives 61407. Too short an entry sets an error, moves focus to the
	 * input and starts no lookup. Empty input also fails the branch's length test, so that length
	 * error replaces the emptiness message.
	 */
	protected void validateInput()
	{
		View view = null;

		number = numberInput.getText().toString().trim();
		boolean cancel = false;
		// Check for a non-empty number.
		if (TextUtils.isEmpty(number))
		{
			numberInput.setError("Please enter any number.");
			view = numberInput;
			cancel = true;
		}


		if(country.equals("USA")||country.equals("BRAZIL")||country.equals("CANADA")||country.equals("PAKISTAN")) {
			numberInput.setHint("First   3   or   10   digits.");
			// The length is never negative, so the test is simply fewer than the minimum digits.
			if (number.length() >= 0 && number.length() < 3) {
				numberInput.setError("Please   enter   atleast   3   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 3).trim();
			}
		}
		else if(country.equals("AUSTRALIA")) {
			numberInput.setHint("Enter   First   5   digits   example   61407.");
			if (number.length() >= 0 && number.length() < 5) {
				numberInput.setError("Please   enter   atleast   5   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 5).trim();
			}
		}
		else if(country.equals("FRANCE")){
			numberInput.setHint("Enter   3   to   6   digits   example    3368.");
			// Once the length is below 3 it is also below 6, so France needs 3 digits and its
			// prefix is the first 3, for example 33681 gives 336.
			if (number.length() >= 0 && number.length() < 3 && number.length()<6) {
				numberInput.setError("Please   enter   atleast   3   to   6   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 3).trim();
			}
		}
		else if(country.equals("GERMANY")){
			numberInput.setHint("Enter   First   5   digit   example   49170.");
			if (number.length() >= 0 && number.length() < 5) {
				numberInput.setError("Please   enter   atleast   5   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 5).trim();
			}
		}
		else if(country.equals("UK")){
			numberInput.setHint("Enter   First   4   digits   example   7152.");
			if (number.length() >= 0 && number.length() < 4) {
				numberInput.setError("Please   enter   atleast   4   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 4).trim();
			}
		}
		else
		{
			numberInput.setHint("First   4   or   10   digits.");
			if (number.length() >= 0 && number.length() < 4) {
				numberInput.setError("Please   enter   atleast   4   numbers.");
				view = numberInput;
				cancel = true;
			} else {
				prefix = number.substring(0, 4).trim();
			}
		}

		// Every branch that sets cancel also sets view to the input, so view is non-null when
		// requestFocus is called.
		invalidNumber = cancel;
		errorView = view;
		if (cancel)
		{
			view.requestFocus();
		}
		else
		{
			startLookup();
		}

	}

	private void startLookup()
	{
		// A new task is made for each search because an AsyncTask instance can be executed only
		// once.
		lookupTask = new LookupTask();
		lookupTask.execute();
	}

	LookupTask lookupTask;
	/**
	 * Message 0 shows a finished query, 1 a failed one, and 99 only dismisses the progress dialog.
	 */
	class ResultHandler extends Handler
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 0:
					Log.e(logTag, "Get Details success...");
					// Read again here, so the display uses the spinner's country at the moment the
					// result arrives.
					country= getResources().getStringArray(R.array.arrays)[countrySpinner.getSelectedItemPosition()];
					// A match needs both a non-empty operator and region; otherwise the input is
					// cleared and marked as not found.
					if(operatorName.length()>0 && stateName.length()>0)
					{
						if (country.equals("PAKISTAN"))
						{

							// For Pakistan the first two typed digits replace the database
							// operator and set the region to Pakistan; for example 3001234567
							// gives 30 and the first fixed name. Prefixes outside 30 to 35 keep
							// the database values, and the prefix field is overwritten here.
							prefix = number.substring(0, 2).trim();
							if (prefix.equals("30"))
							{
								operatorName = "Mobilink";
								stateName = "Pakistan";
							}
							else if (prefix.equals("31"))
							{
								operatorName = "ZONG";
								stateName = "Pakistan";
							}
							else if (prefix.equals("32"))
							{
								operatorName = "Warid";
								stateName = "Pakistan";
							}
							else if (prefix.equals("33"))
							{
								operatorName = "Ufone";
								stateName = "Pakistan";
							}
							else if (prefix.equals("34"))
							{
								operatorName = "Telenor";
								stateName = "Pakistan";
							}
							else if (prefix.equals("35"))
							{
								operatorName = "SCOM";
								stateName = "Pakistan";
							}
						}

						operatorText.setText(operatorName);
						stateText.setText(stateName);
						countryText.setText(country);

						try
						{
							Geocoder geoCoder = new Geocoder(SearchNumberActivity.this, Locale.getDefault());
							// A null latitude or longitude, or text that does not parse, throws here
							// and, like a geocoder failure, leaves the address empty.
							List<Address> addresses = geoCoder.getFromLocation(Double.valueOf(latitude), Double.valueOf(longitude), 1);
							StringBuilder address = new StringBuilder();
							if (addresses != null && !addresses.isEmpty())
							{
								int count=addresses.get(0).getMaxAddressLineIndex();
								for (int i=0;i<=count;i++)
								{
									address.append(addresses.get(0).getAddressLine(i));
									address.append(" ");
								}
							}
							addressText.setText(address.toString());
						}
						catch (Exception e)
						{
							e.printStackTrace();
							addressText.setText("");
						}
					}
					else
					{
						invalidNumber = true;
						numberInput.setError("Phone number not found.");
						numberInput.setText("");
						// The text was just cleared, so this puts the cursor at position 0.
						numberInput.setSelection(numberInput.getText().length());
						errorView = numberInput;
					}
					// Runs after both outcomes and reads the input again, which the not-found
					// branch has just emptied.
					loadContactName();
					hideProgress();
					break;

				case 1:
					hideProgress();
					break;

				case 99:
					hideProgress();
					break;
			}
		}
	}

	/**
	 * Queries the contacts phone lookup with whatever was typed, which may be only a prefix, and
	 * keeps the first row's display name. The name view is shown only for a non-empty name. Any
	 * exception, such as a null cursor or missing contacts access, leaves contactName empty and
	 * the name view as it was.
	 */
	public void loadContactName()
	{

		try
		{
			contactName = "";
			number = numberInput.getText().toString().trim();
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
			String[] projection = new String[] { ContactsContract.Data.DISPLAY_NAME };

			// Query filter.
			String selection = null;
			String[] selectionArgs = null;

			// Query to execute.
			Cursor cursor = getApplicationContext().getContentResolver().query(uri, projection, selection, selectionArgs, null);

			boolean b = cursor.moveToFirst();
			// The break after the first read makes this loop take at most one row.
			while (b)
			{
				contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
				break;
			}
			cursor.close();
			cursor = null;

			if (contactName.length() > 0)
			{
				nameText.setVisibility(View.VISIBLE);
				nameText.setText(contactName);
			}
			else
			{
				nameText.setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{
			contactName = "";
		}
	}

	/**
	 * Only updates the hint for the chosen country; no search starts until the button is pressed.
	 */
	class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			country= getResources().getStringArray(R.array.arrays)[countrySpinner.getSelectedItemPosition()];

			Log.e("Country :: ",country);
			if(country.equals("USA")||country.equals("BRAZIL")||country.equals("CANADA")||country.equals("PAKISTAN")) {
				numberInput.setHint("First  3 or 10 digits.");
			}
			else if(country.equals("AUSTRALIA")){
				numberInput.setHint("Enter   First  5 digits  example   61407.");
			}
			else if(country.equals("FRANCE")){
				numberInput.setHint("Enter   3  to  6   digits   example  3368.");
			}
			else if(country.equals("GERMANY")){
				numberInput.setHint("Enter   First   5   digit   example   49170.");
			}
			else if(country.equals("UK")){
				numberInput.setHint("Enter   First   4   digits   example   7152.");
			}
			else
			{
				numberInput.setHint("First 4 or 10 digits.");
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A network that is still connecting counts as available; no active network gives null and
		// false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	private AdView adView;

	@Override
	public void onBackPressed()
	{
		// The base handling finishes the activity first, then an interstitial is shown if one is
		// ready.
		super.onBackPressed();
		showInterstitial();
	}

	public void showProgress()
	{
		// The helper is created again if it is missing, so showing never fails on a null helper.
		if (progressDialog != null)
		{
			progressDialog.show("");
		}
		else
		{
			progressDialog = new ProgressDialogHelper(this);
			progressDialog.show("");
		}
	}

	public void hideProgress()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss("");
		}
	}

	private InterstitialAd interstitialAd;

	private InterstitialAd createInterstitial()
	{
		final InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.getString("admob_inter")));
		// Only the close callback acts; it loads the next ad so one can be ready for the next back
		// press.
		interstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{

			}

			@Override
			public void onAdOpened()
			{

			}

			@Override
			public void onAdClosed()
			{
				// Load the next interstitial.
				loadInterstitial();
			}
		});
		return interstitialAd;
	}

	private void loadInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	private void showInterstitial()
	{
		// Nothing is shown when ads are disabled or the ad has not finished loading.
		if (AdConfig.adsEnabled && interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
	}
}
