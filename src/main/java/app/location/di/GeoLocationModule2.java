package app.location.di;

import geolocation.LocationFromGeoLocationUseCase;
import geocoding.GeoLocationDataSource;
import inject.Factory;
import inject.Preconditions;

public final class GeoLocationModule2 implements Factory<LocationFromGeoLocationUseCase> {
    /**
     * Wraps the data source through GeoLocationModule; a null use case is rejected here instead of
     * reaching callers.
     */
    public static LocationFromGeoLocationUseCase provideGetLocationFromGeoLocation(GeoLocationDataSource geoLocationDataSource) {
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideGetLocationFromGeoLocation(geoLocationDataSource));
    }
}
