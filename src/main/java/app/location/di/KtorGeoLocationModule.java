/*
 * Builds the HTTP-backed `GeoLocationDataSource` through `GeoLocationModule` from a client
 * provider, header data, `Json` and base URL, passing the result through
 * `checkNotNullFromProvides`.
 */
package app.location.di;

import app.geolocation.GeoLocationHeaderData;
import app.util3.HttpClientProvider;
import geocoding.GeoLocationDataSource;
import kotlinx.serialization.json.Json;
import inject.Preconditions;

public final class KtorGeoLocationModule {
    public static GeoLocationDataSource provideKtorHttpGeoLocationService(HttpClientProvider httpClientProvider, GeoLocationHeaderData geoLocationHeaderData, Json json, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideKtorHttpGeoLocationService(httpClientProvider, geoLocationHeaderData, json, baseUrl));
    }
}
