package app.location.di;

import app.geolocation.GeoLocationHeaderData;
import app.util3.HttpClientProvider;
import geocoding.GeoLocationDataSource;
import app.json.codec.b_2;
import inject.Factory;
import inject.Preconditions;

public final class KtorGeoLocationModule implements Factory<GeoLocationDataSource> {
    public static GeoLocationDataSource provideKtorHttpGeoLocationService(HttpClientProvider httpClientProvider, GeoLocationHeaderData geoLocationHeaderData, b_2 json, String baseUrl) {
        // Passes all four arguments unchanged and in the same order to GeoLocationModule. A null
        // service from that provider is rejected.
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideKtorHttpGeoLocationService(httpClientProvider, geoLocationHeaderData, json, baseUrl));
    }
}
