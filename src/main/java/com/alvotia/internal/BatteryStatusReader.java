/*
 * Fetches the battery-changed intent once at construction through ReceiverCompat and defers
 * extracting the level from it until batteryLevel is first read, so the level reflects that one
 * snapshot.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.LazyKt;

public final class BatteryStatusReader {
    public final Intent batteryIntent;
    public final kotlin.Lazy batteryLevel;

    public BatteryStatusReader(Context context) {
        this.batteryIntent = ReceiverCompat.exportable(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null);
        this.batteryLevel = LazyKt.lazy(new IntentExtractor(this));
    }
}
