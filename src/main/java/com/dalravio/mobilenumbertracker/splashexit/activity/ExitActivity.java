/*
 * Exit confirmation. Yes calls finishAffinity, which ends this and the activities below it in the
 * task that share its affinity. No finishes only this one, so the screen below shows again. While
 * in the foreground it holds a connectivity receiver and runs the shared offline check.
 */
package com.dalravio.mobilenumbertracker.splashexit.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.splashexit.receiver.NetworkChangeReceiver;

/**
 * Asks before leaving the app: yes closes every screen of the app, no returns to the home screen.
 */
public class ExitActivity extends AppCompatActivity {
    /**
     * Replaced on every resume. It holds the one receiver registered since then, which onPause
     * unregisters.
     */
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.yes_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver each resume, paired with the unregister in onPause, so the two calls
        // always match one for one.
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Reuses SplashActivity's package-private check, which shows its toast only when no connected
     * network exists.
     */
    public void onNetworkChanged() {
        SplashActivity.showIfOffline(this);
    }
}
