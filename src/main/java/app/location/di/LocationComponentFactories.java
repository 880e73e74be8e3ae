/*
 * Creates `LocationComponent` instances and resolves their dependencies by hand. `factory()`
 * returns a factory that null-checks every input and stores all of them except the `Activity` in a
 * `LocationComponentImpl`. Each getter on that component then calls the static provider modules,
 * so every request builds a new object and nothing is cached between calls.
 */
package app.location.di;

import android.app.Activity;

import activity.ActivityResultSource;
import app.country.CountryResolver;
import app.geolocation.GeoLocationHeaderData;
import app.util3.HttpClientProvider;
import geolocation.LocationFromGeoLocationUseCase;
import app.geo.polygon.Polygon;
import app.permission2.PermissionRequester;
import kotlinx.serialization.json.Json;
import inject.Preconditions;

public final class LocationComponentFactories {

    /**
     * Stateless, so one instance can build any number of components.
     */
    public static final class LocationComponentFactoryImpl implements LocationComponent.ComponentFactory {

        public LocationComponent create(Activity activity, ActivityResultSource activityResultSource, PermissionRequester permissionRequester, HttpClientProvider httpClientProvider, Json json, String baseUrl, GeoLocationHeaderData geoLocationHeaderData, Polygon polygon) {
            // The activity is checked here but not handed to the component.
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(activityResultSource);
            Preconditions.checkNotNull(permissionRequester);
            Preconditions.checkNotNull(httpClientProvider);
            Preconditions.checkNotNull(json);
            Preconditions.checkNotNull(baseUrl);
            Preconditions.checkNotNull(geoLocationHeaderData);
            Preconditions.checkNotNull(polygon);
            return new LocationComponentImpl(activityResultSource, permissionRequester, httpClientProvider, json, baseUrl, geoLocationHeaderData, polygon);
        }
    }

    public static LocationComponent.ComponentFactory factory() {
        return new LocationComponentFactoryImpl();
    }

    /**
     * The field names do not match the stored types. For example, `clientFactory` holds the
     * `Json`, `jsonSerializer` holds the `GeoLocationHeaderData`, and `geocoder` holds the
     * `Polygon`. The constructor shows which argument each field receives.
     */
    public static final class LocationComponentImpl implements LocationComponent {
        public final String baseUrl;
        public final Json clientFactory;
        public final Polygon geocoder;
        public final GeoLocationHeaderData jsonSerializer;
        public final PermissionRequester permissions;
        public final HttpClientProvider httpEngine;
        public final ActivityResultSource locationFlow;

        public LocationComponentImpl(ActivityResultSource activityResultSource, PermissionRequester permissionRequester, HttpClientProvider httpClientProvider, Json json, String baseUrl, GeoLocationHeaderData geoLocationHeaderData, Polygon polygon) {
            this.locationFlow = activityResultSource;
            this.permissions = permissionRequester;
            this.httpEngine = httpClientProvider;
            this.jsonSerializer = geoLocationHeaderData;
            this.clientFactory = json;
            this.baseUrl = baseUrl;
            this.geocoder = polygon;
        }

        /**
         * Returns a new resolver on each call, built from the stored `Polygon`.
         */
        public CountryResolver requestGetCountryFromLocation() {
            return CountryFromLocationModule.provideGetCountryFromLocation(this.geocoder);
        }

        /**
         * Builds the HTTP data source first and then wraps it in the use case. The arguments are
         * passed as client provider, header data, `Json` and base URL, in that order.
         */
        public LocationFromGeoLocationUseCase requestGetLocationFromGeoLocation() {
            return GeoLocationModule2.provideGetLocationFromGeoLocation(KtorGeoLocationModule.provideKtorHttpGeoLocationService(this.httpEngine, this.jsonSerializer, this.clientFactory, this.baseUrl));
        }
    }
}
