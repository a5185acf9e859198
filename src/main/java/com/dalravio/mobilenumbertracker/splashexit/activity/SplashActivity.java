/*
 * Launcher screen. It posts a delayed runnable on the main thread that opens MainActivity and
 * finishes the splash. onDestroy removes that runnable if the screen goes first. Between resume
 * and pause it holds a connectivity receiver, and its showIfOffline is shared with ExitActivity.
 */
package com.dalravio.mobilenumbertracker.splashexit.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalravio.mobilenumbertracker.MainActivity;
import com.dalravio.mobilenumbertracker.R;
import com.dalravio.mobilenumbertracker.splashexit.receiver.NetworkChangeReceiver;

/**
 * The launcher: shown briefly, then the home screen opens. While shown, it tells when the network
 * is gone.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * In milliseconds, so the home screen opens two seconds after onCreate unless the splash is
     * destroyed before then.
     */
    static final long SPLASH_MILLIS = 2000;

    /**
     * Built while the activity is constructed on the main thread, so it uses the main looper and
     * openHome runs on the main thread.
     */
    private final Handler handler = new Handler();
    private NetworkChangeReceiver networkChangeReceiver;

    private final Runnable openHome = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing keeps the splash out of the back stack beneath the home screen.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Posted only in onCreate, so a resume after a pause does not schedule a second start of
        // the home screen.
        handler.postDelayed(openHome, SPLASH_MILLIS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a splash closed before the delay ends would still start the home screen
        // after it is gone.
        handler.removeCallbacks(openHome);
    }

    public void onNetworkChanged() {
        showIfOffline(this);
    }

    /**
     * Shows "No Internet Connection.." when no network is connected.
     */
    static void showIfOffline(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. Both that case and a
        // network that is not yet connected count as offline.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            Toast.makeText(context, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }
}
