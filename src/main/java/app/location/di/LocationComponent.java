package app.location.di;

import android.app.Activity;

import activity.ActivityResultSource;
import app.country.CountryResolver;
import app.geolocation.GeoLocationHeaderData;
import app.json.codec.b_2;
import app.permission2.PermissionRequester;
import app.util3.HttpClientProvider;
import geolocation.LocationFromGeoLocationUseCase;
import geometry.Polygon2;

public interface LocationComponent {
    CountryResolver requestGetCountryFromLocation();

    LocationFromGeoLocationUseCase requestGetLocationFromGeoLocation();

    /**
     * Implemented by LocationComponentFactories, whose create rejects null arguments.
     */
    interface ComponentFactory {
        LocationComponent create(Activity activity, ActivityResultSource activityResultSource, PermissionRequester permissionRequester, HttpClientProvider httpClientProvider, b_2 json, String baseUrl, GeoLocationHeaderData geoLocationHeaderData, Polygon2 polygon);
    }
}
