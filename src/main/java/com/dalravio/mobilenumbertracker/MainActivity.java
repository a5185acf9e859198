/*
 * Home screen. It wires seven buttons, each through open, to start one screen of the app. Back
 * opens an exit confirmation instead of closing this screen.
 */
package com.dalravio.mobilenumbertracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalravio.mobilenumbertracker.blocker.Add_blockNo_Activity1;
import com.dalravio.mobilenumbertracker.contacts.MainContactsDialerLogs;
import com.dalravio.mobilenumbertracker.contacts.Main_Dialer_Activity;
import com.dalravio.mobilenumbertracker.isd.MainActivityISD;
import com.dalravio.mobilenumbertracker.splashexit.activity.ExitActivity;
import com.dalravio.mobilenumbertracker.tracker.SearchNumberActivity;
import com.dalravio.mobilenumbertracker.tracker.SettingActivity;

/**
 * The home screen: one button for each screen of the app. Back asks before leaving.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.search_number_button, SearchNumberActivity.class);
        open(R.id.call_blocker_button, Add_blockNo_Activity1.class);
        open(R.id.contacts_button, MainContactsDialerLogs.class);
        open(R.id.dialer_button, Main_Dialer_Activity.class);
        open(R.id.isd_codes_button, MainActivityISD.class);
        open(R.id.device_info_button, DeviceInfoActivity.class);
        open(R.id.settings_button, SettingActivity.class);
    }

    /**
     * Makes a click on the view with this id start the given activity class. The id must exist in
     * activity_main, or findViewById returns null and setOnClickListener throws. The class must be
     * declared as an activity, or startActivity throws at click time.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because a plain this here is the anonymous listener,
                // which is not a Context.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished. It stays beneath ExitActivity,
        // whose no button returns here just by finishing itself.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
