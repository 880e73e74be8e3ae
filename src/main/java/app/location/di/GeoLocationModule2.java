/*
 * Wraps a `GeoLocationDataSource` into a `LocationFromGeoLocationUseCase` via `GeoLocationModule`,
 * passing the result through `checkNotNullFromProvides`.
 */
package app.location.di;

import geolocation.LocationFromGeoLocationUseCase;
import geocoding.GeoLocationDataSource;
import inject.Preconditions;

public final class GeoLocationModule2 {
    public static LocationFromGeoLocationUseCase provideGetLocationFromGeoLocation(GeoLocationDataSource geoLocationDataSource) {
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideGetLocationFromGeoLocation(geoLocationDataSource));
    }
}
