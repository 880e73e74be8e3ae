/*
 * Bridges telephony call-state callbacks to a CallReceiver. Only the ringing state is forwarded,
 * with the incoming number; idle and off-hook changes go to the superclass and nothing else.
 */
package app.callreject;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import callreceiver.CallReceiver;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CallStateListener extends PhoneStateListener {

    /**
     * The same receiver object gets every ringing notification this listener sees.
     */
    @NonNull public final CallReceiver callReceiver;

    public CallStateListener(@NonNull CallReceiver callReceiver) {
        this.callReceiver = callReceiver;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            // Hands over the number exactly as the framework supplied it, without checking or
            // reformatting it.
            callReceiver.onCallReceivedFrom(incomingNumber);
        }
    }
}
