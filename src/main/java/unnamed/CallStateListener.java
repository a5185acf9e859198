package unnamed;

import android.telephony.PhoneStateListener;

import com.dalravio.mobilenumbertracker.blocker.CallReceiver;

/**
 * Hands each call-state change to the receiver: the caller's number, then its check.
 */
public class CallStateListener extends PhoneStateListener {
    private final CallReceiver receiver;

    public CallStateListener(CallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        receiver.incomingNumber = phoneNumber;
        receiver.checkCall();
    }
}
