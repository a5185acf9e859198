/*
 * Puts two fragments into this screen's layout: device details go in one container and SIM details
 * in the other. They are added only when the screen is first created.
 */
package com.dalravio.mobilenumbertracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.DeviceInfoFragment;
import unnamed.SimInfoFragment;

/**
 * Shows the device's and the SIM's information, one fragment each.
 */
public class DeviceInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // After recreation, the fragment manager restores both fragments itself, so adding them
        // again would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.device_container, new DeviceInfoFragment())
                    .add(R.id.sim_container, new SimInfoFragment())
                    .commit();
        }
    }
}
