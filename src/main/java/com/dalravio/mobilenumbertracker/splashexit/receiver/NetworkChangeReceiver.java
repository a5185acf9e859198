/*
 * Forwards each broadcast it receives to onNetworkChanged on the exit or splash activity it was
 * built with; the broadcast's own context and intent are not read.
 */
package com.dalravio.mobilenumbertracker.splashexit.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.dalravio.mobilenumbertracker.splashexit.activity.ExitActivity;
import com.dalravio.mobilenumbertracker.splashexit.activity.SplashActivity;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {
    Context context;

    public NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    /**
     * Built this way, context stays null, and instanceof is false for null, so onReceive does
     * nothing.
     */
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        if (this.context instanceof ExitActivity) {
            ((ExitActivity) this.context).onNetworkChanged();
        } else if (this.context instanceof SplashActivity) {
            ((SplashActivity) this.context).onNetworkChanged();
        }
    }
}
