/*
 * Shows a settings screen built from a preference XML resource and copies three of its values, two
 * call switches and a notification position list, into separate keys named by MyApplication in the
 * default shared preferences. onCreate reads the copied switch values to set the switches, and the
 * activity listens for preference changes from onCreate until onDestroy, copying each changed
 * value across. The static read and save helpers take any Context, so other code can read these
 * settings with the same defaults: true for both switches and "0" for the position.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.blocker.MyApplication;

public class SettingActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,Preference.OnPreferenceClickListener
{
	/**
	 * Only licenseKey gets a value here; the other three are null when onCreate runs unless
	 * assigned beforehand, and are passed to findPreference as they stand.
	 */
	public static  String shareKey , aboutKey , privacyKey, licenseKey = "license";
	public static Activity activeInstance = null;

	Typeface robotoFont;
	String pendingKey = null;
	/**
	 * These must match the preference keys in the settings XML, because findPreference and the
	 * change listener both look preferences up by them.
	 */
	String incomingCallsKey = "incoming_calls";
	String positionKey = "notification_position";
	String outgoingCallsKey = "outgoing_calls";
	String notificationPosition;
	boolean incomingCallsEnabled,outgoingCallsEnabled;
	Preference sharePreference,privacyPreference,aboutPreference;
	SwitchPreference incomingCallsPreference, outgoingCallsPreference;
	ThemedListPreference positionPreference;

	ImageView backButton;
	TextView titleText;
	Preference licensePreference;

	@Override
	protected void onCreate(Bundle bundle)
	{
		// A window feature must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Before the views are made, so that they take the settings theme.
		setTheme(R.style.SettingTheme);
		super.onCreate(bundle);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.activity_settings);
		activeInstance = this;
		robotoFont = Typeface.createFromAsset(getAssets(), "ROBOTO-MEDIUM.TTF");
		SharedPreferences prefs;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered here and unregistered in onDestroy, so changes are copied only while this
		// screen exists.
		prefs.registerOnSharedPreferenceChangeListener(this);
		backButton = (ImageView)findViewById(R.id.back_icon);
		titleText = (TextView)findViewById(R.id.title_text);
		titleText.setTypeface(robotoFont);
		titleText.setText("Settings");

		// A value never saved reads as true for both switches.
		incomingCallsEnabled = readIncomingPref(MyApplication.incomingKey,this);
		outgoingCallsEnabled = readOutgoingPref(MyApplication.outgoingKey,this);
		notificationPosition = readStringPref(MyApplication.notificationPositionKey, this);
		incomingCallsPreference = (SwitchPreference)findPreference(incomingCallsKey);
		outgoingCallsPreference = (SwitchPreference)findPreference(outgoingCallsKey);
		positionPreference = (ThemedListPreference)findPreference(positionKey);
		privacyPreference = findPreference(privacyKey);
		sharePreference = findPreference(shareKey);
		aboutPreference = findPreference(aboutKey);

		// setChecked also stores the value under the switch's own key; if that changes it,
		// onSharedPreferenceChanged copies it back to the same MyApplication key.
		if(incomingCallsEnabled){
			incomingCallsPreference.setChecked(true);
		}else{
			incomingCallsPreference.setChecked(false);
		}

		if(outgoingCallsEnabled){
			outgoingCallsPreference.setChecked(true);
		}else{
			outgoingCallsPreference.setChecked(false);
		}
		licensePreference = findPreference(licenseKey);

		backButton.setOnClickListener(new BackClickListener());
	}

	class BackClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			goBack();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
		activeInstance = null;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{

        if(key.equals(incomingCallsKey)){

			Log.e("Incoming call ::",String.valueOf(incomingCallsPreference.isChecked()));
			// The two branches cover both states, so the flag always ends equal to isChecked.
			if(incomingCallsPreference.isChecked()){

				incomingCallsEnabled = true;

			}else if(!incomingCallsPreference.isChecked()){

				incomingCallsEnabled = false;

			}
			saveIncomingPref(MyApplication.incomingKey, incomingCallsEnabled,this);
		}
		if(key.equals(outgoingCallsKey)){

			Log.e("Outgoing call ::",String.valueOf(outgoingCallsPreference.isChecked()));
			if(outgoingCallsPreference.isChecked()){

				outgoingCallsEnabled = true;

			}else if(!outgoingCallsPreference.isChecked()){

				outgoingCallsEnabled = false;

			}
			saveOutgoingPref(MyApplication.outgoingKey, outgoingCallsEnabled,this);
		}

		if(key.equals(positionKey)){
			// The list's selected value is copied as a string under the MyApplication position
			// key.
			notificationPosition = positionPreference.getValue();
			saveStringPref(MyApplication.notificationPositionKey, notificationPosition,this);
		}

	}

	/**
	 * Save Incoming Preference
	 * @param key
	 * @param value
	 * @param activity
	 */
	public static void saveIncomingPref(String key,Boolean value,Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously and returns only once the value is stored.
		editor.commit();
	}

	/**
	 * Read Incoming Preference
	 * @param key
	 * @param activity
	 * @return
	 */
	public static boolean readIncomingPref(String key, Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// Defaults to true when the key was never saved.
		return sp.getBoolean(key, true);
	}


	/**
	 * Save Outgoing Preference
	 * @param key
	 * @param value
	 * @param activity
	 */
	public static void saveOutgoingPref(String key,Boolean value,Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Read Outgoing Preference
	 * @param key
	 * @param activity
	 * @return
	 */
	public static boolean readOutgoingPref(String key, Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		return sp.getBoolean(key, true);
	}

	/**
	 * Save Notification position Preference
	 * @param key
	 * @param value
	 * @param activity
	 */
	public static void saveStringPref(String key,String value,Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Read Notification position Preference
	 * @param key
	 * @param activity
	 * @return
	 */
	public static String readStringPref(String key, Context activity)
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// Defaults to "0" when no position was ever saved.
		return sp.getString(key, "0");
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		// No preference on this screen is given this listener, and returning false leaves any
		// click to default handling.
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		goBack();
	}

	/**
	 * Both the back icon and the back key end here, and it only finishes the activity.
	 */
	private void goBack(){
		finishActivity();
	}

	private void finishActivity(){
		finish();
	}
}
