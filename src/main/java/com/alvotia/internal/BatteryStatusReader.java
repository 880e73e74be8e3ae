package com.alvotia.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import pQ.m_2;

public final class BatteryStatusReader {
    public final Intent batteryIntent;
    public final pQ.l_2 batteryLevel;

    public BatteryStatusReader(Context context) {
        this.batteryIntent = ReceiverCompat.exportable(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null);
        this.batteryLevel = m_2.lazy(new IntentExtractor(this));
    }
}
