/*
 * At process start, installs multidex support, enables the CallReceiver component without killing
 * the app, stores blocker state 1 in AppSettings, sends a broadcast with a fixed action and a
 * "send_data" extra, and starts AppTracker in notification mode with logging on. The static fields
 * hold keys and contact lists shared through the class.
 */
package com.dalravio.mobilenumbertracker.blocker;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.AppTracker;
import unnamed.ContactItem;

public class MyApplication extends MultiDexApplication {
    AppSettings settings;
    public static String incomingKey = "incoming_calls";
    public static String outgoingKey = "outgoing_calls";
    public static ArrayList<ContactItem> loadedContacts = new ArrayList<ContactItem>();
    public static ArrayList<ContactItem> matchedContacts = new ArrayList<ContactItem>();
    public static String numberToSave;
    public static String notificationPositionKey = "notification_position";

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        settings = new AppSettings(getApplicationContext());
        // DONT_KILL_APP lets the component state change without stopping the running process.
        getApplicationContext().getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(),
                CallReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        settings.setBlockerState(1);
        Intent intent = new Intent("com.dalravio.mobilenumbertracker.android.action.broadcast");
        Bundle extras = new Bundle();
        extras.putString("send_data", "test");
        intent.putExtras(extras);
        getApplicationContext().sendBroadcast(intent);
        AppTracker.with(this).setMode(AppTracker.Mode.Notification)
                .setLogging(true)
                .start();
    }


    static {

        // The static block runs after the field initializers, so these lists replace the ones
        // created at declaration.
        loadedContacts = new ArrayList<ContactItem>();
        matchedContacts = new ArrayList<ContactItem>();
    }

}
