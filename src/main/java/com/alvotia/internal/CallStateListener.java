package com.alvotia.internal;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {
    public final TelephonyMonitor monitor;

    public CallStateListener(TelephonyMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        this.monitor.dispatchEvent(state);
    }
}
