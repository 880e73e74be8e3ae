package com.alvotia.internal;

import android.location.Location;

public final class LocationChangeComparator implements PairMatcher {
    public final LocationChangeConfig config;

    public LocationChangeComparator(LocationChangeConfig locationChangeConfig) { this.config = locationChangeConfig; }

    @Override
    public final boolean compare(Object oldItem, Object newItem) {
        LocationValue oldValue = (LocationValue)oldItem;
        LocationValue newValue = (LocationValue)newItem;
        this.config.getClass();
        if (oldValue != null && newValue != null) {
            LocationFix oldFix = oldValue.location;
            LocationFix newFix = newValue.location;
            if (oldFix.flag != newFix.flag) {
                return true;
            } else {
                // counts as changed once the points are more than 100 m apart
                float[] results = new float[3];
                Location.distanceBetween(newFix.latitude, newFix.longitude, oldFix.latitude, oldFix.longitude, results);
                return results[0] > 100.0F;
            }
        } else {
            return true;
        }
    }
}
