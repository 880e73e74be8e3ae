/*
 * Derives an Integer from a Location. It copies the location, clears the provider on the copy,
 * writes the copy to a Parcel and reads back the int that follows the leading string.
 */
package com.alvotia.internal;

import android.location.Location;
import android.os.Parcel;

public final class LocationHasher {
    public static Integer hashLocation(Location location) {
        Object obj;
        // Returns null below API level 31 or when no location is given.
        if (!OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 31, 0, 2) || location == null) {
            return null;
        }
        Parcel parcel = null;
        try {
            Location location2 = new Location(location);
            // Clearing the provider on the copy leaves the caller's Location unchanged.
            location2.setProvider(null);
            parcel = Parcel.obtain();
            location2.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            parcel.readString();
            obj = Integer.valueOf(parcel.readInt());
        } catch (Exception unused) {
            obj = null;
        } catch (Throwable th) {
            // The parcel is recycled on every path: after success, after a caught Exception that
            // yields null, and before any other Throwable is rethrown.
            if (parcel != null) {
                parcel.recycle();
            }
            throw th;
        }
        if (parcel != null) {
            parcel.recycle();
        }
        return (Integer) obj;
    }
}
