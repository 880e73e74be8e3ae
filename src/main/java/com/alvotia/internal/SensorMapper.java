/*
 * Turns a list of Android sensors into name and vendor pairs.
 */
package com.alvotia.internal;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.List;

public final class SensorMapper {

    // Returns null when no sensor has a name or vendor.
    public static ArrayList mapSensors(List sensorList) {
        ArrayList<StringPair> converted = new ArrayList<StringPair>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sensorList, 10));
        for (Sensor sensor : (List<Sensor>) sensorList) {
            converted.add(new StringPair(sensor.getName(), sensor.getVendor()));
        }

        ArrayList<StringPair> filtered = new ArrayList<StringPair>();
        for (StringPair pair : converted) {
            // A pair is dropped only when both fields are null; one non-null field is enough to
            // keep it.
            if (pair.first == null && pair.second == null) continue;
            filtered.add(pair);
        }

        // An empty input list also gives null rather than an empty list.
        return filtered.isEmpty() ? null : filtered;
    }
}
