/*
 * Broadcast receiver that turns two Wi-Fi intents into the same listener call: a scan-results
 * broadcast, and a state change whose wifi_state extra is 1. Other actions are ignored, as are a
 * null intent and a null action. onReceive never calls the listener itself. It posts the call to
 * the ThreadDispatcher, so the listener runs wherever that dispatcher runs its tasks.
 */
package com.alvotia.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WifiScanReceiver extends BroadcastReceiver {
    public final ThreadDispatcher handler;
    public final WifiChangeListener callback;

    public WifiScanReceiver(ThreadDispatcher handler, WifiChangeListener callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public static final void onWifiDisabled(WifiScanReceiver receiver) {
        receiver.callback.invoke();
    }

    public static final void onScanResults(WifiScanReceiver receiver) {
        receiver.callback.invoke();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash only narrows the choice. Each case still compares the full action string
            // with equals, because different strings can share a hash.
            switch (action.hashCode()) {
                case -1875733435:
                    // wifi_state 1 means Wi-Fi was turned off
                    if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")
                            && (intent != null ? intent.getIntExtra("wifi_state", 0) : 0) == 1) {
                        // A missing wifi_state extra reads as 0, so no listener call is posted.
                        handler.post(() -> onWifiDisabled(this));
                    }
                    break;
                case 1878357501:
                    if (action.equals("android.net.wifi.SCAN_RESULTS")) {
                        handler.post(() -> onScanResults(this));
                        return;
                    }
                    break;
            }
        }
    }

}
