/*
 * Declares the location component, which exposes a country resolver and a geolocation-to-location
 * use case. The nested factory lists every input needed to build it.
 */
package app.location.di;

import android.app.Activity;

import activity.ActivityResultSource;
import app.country.CountryResolver;
import app.geolocation.GeoLocationHeaderData;
import kotlinx.serialization.json.Json;
import app.permission2.PermissionRequester;
import app.util3.HttpClientProvider;
import geolocation.LocationFromGeoLocationUseCase;
import app.geo.polygon.Polygon;

public interface LocationComponent {
    CountryResolver requestGetCountryFromLocation();

    LocationFromGeoLocationUseCase requestGetLocationFromGeoLocation();

    /**
     * Every argument of `create` is required; the implementation null-checks each one.
     */
    interface ComponentFactory {
        LocationComponent create(Activity activity, ActivityResultSource activityResultSource, PermissionRequester permissionRequester, HttpClientProvider httpClientProvider, Json json, String baseUrl, GeoLocationHeaderData geoLocationHeaderData, Polygon polygon);
    }
}
