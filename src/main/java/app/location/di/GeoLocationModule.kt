/*
 * Builds the geolocation and country lookup objects for dependency injection through static
 * factory functions on a companion object. The HTTP data source from
 * provideKtorHttpGeoLocationService is the kind of GeoLocationDataSource that
 * provideGetLocationFromGeoLocation takes, so the location use case sits on top of it. Country
 * resolution is built separately from a Polygon. Each factory creates its own mapper instead of
 * taking one as a parameter.
 */
package app.location.di

import app.annotations.MethodAnnotation
import app.country.CountryFromLocationUseCaseImpl
import app.country.CountryResolver
import app.geolocation.GeoLocationHeaderData
import app.geolocation.GeoLocationHeaderMapper
import app.geolocation.remote.GeoLocationRemoteDataSource
import app.geo.polygon.Polygon
import app.util3.HttpClientProvider
import kotlinx.serialization.json.Json
import geocoding.GeoLocationDataSource
import geocoding.GeoLocationMapper
import geolocation.GetLocationFromGeoLocationImpl
import geolocation.LocationFromGeoLocationUseCase

abstract class GeoLocationModule {

    companion object {

        @MethodAnnotation
        @JvmStatic
        fun provideGetCountryFromLocation(polygon: Polygon): CountryResolver {
            return CountryFromLocationUseCaseImpl(polygon)
        }

        @MethodAnnotation
        @JvmStatic
        fun provideGetLocationFromGeoLocation(
            service: GeoLocationDataSource,
        ): LocationFromGeoLocationUseCase {
            return GetLocationFromGeoLocationImpl(geoLocationService = service, mapper = GeoLocationMapper())
        }

        @MethodAnnotation
        @JvmStatic
        fun provideKtorHttpGeoLocationService(
            httpClientProvider: HttpClientProvider,
            geoLocationHeaderData: GeoLocationHeaderData,
            json: Json,
            apiKey: String
        ): GeoLocationDataSource {
            return GeoLocationRemoteDataSource(
                httpClientProvider = httpClientProvider,
                geoLocationHeaderData = geoLocationHeaderData,
                geoLocationHeaderDataMapper = GeoLocationHeaderMapper(),
                json = json,
                apiKey = apiKey,
            )
        }
    }

}
