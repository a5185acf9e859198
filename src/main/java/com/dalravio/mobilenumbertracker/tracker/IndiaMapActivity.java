/*
 * Reads latitude and longitude strings from the "latitute" and "logitute" extras and starts a geo:
 * view intent that centres on and queries that point. For example, 28.6 and 77.2 give
 * "geo:28.6,77.2?q=28.6,77.2". It then finishes, so it never stays on screen.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the found point on the device's map app, then closes.
 */
public class IndiaMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String latitude = getIntent().getStringExtra("latitute");
        String longitude = getIntent().getStringExtra("logitute");
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude)));
        finish();
    }
}
