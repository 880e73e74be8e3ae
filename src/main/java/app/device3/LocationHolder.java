/*
 * Bundles a Context, LocationManager and Geocoder as given, and exposes Geocoder.isPresent so
 * callers can check that a geocoding backend exists before relying on the geocoder.
 */
package app.device3;

import android.content.Context;
import android.location.Geocoder;
import android.location.LocationManager;

public final class LocationHolder {
    public final Context context;
    public final LocationManager locationManager;
    public final Geocoder geocoder;

    public LocationHolder(Context context, LocationManager locationManager, Geocoder geocoder) {
        this.context = context;
        this.locationManager = locationManager;
        this.geocoder = geocoder;
    }

    public static boolean isGeocoderPresent() {
        return Geocoder.isPresent();
    }
}
