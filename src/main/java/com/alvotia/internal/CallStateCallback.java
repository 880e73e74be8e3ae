package com.alvotia.internal;

import android.telephony.TelephonyCallback;

public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final IntForwarder callback;

    public CallStateCallback(IntForwarder intForwarder) { this.callback = intForwarder; }
    @Override
    public final void onCallStateChanged(int state) { this.callback.invoke(state); }
}
