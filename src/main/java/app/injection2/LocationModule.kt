/*
 * Adapts location and geo-region sources for injection. Both bindings are unscoped, so each
 * request constructs a fresh adapter or repository.
 */
package app.injection2

import app.dispatch4.GeoRegionApiImpl
import app.flow3.GeoJsonPolygonParser
import app.geo.region.GeoRegionRepoImpl
import app.geo.region.GeoRegionSource
import app.util3.HttpClientProvider
import dagger.Module
import dagger.Provides
import location.LastLocationRepoMPFactory as LastLocationRepoFactory
import location.LocationSource
import location.callback.PorterLatLongCallback
import kotlin.coroutines.CoroutineContext

@Module
abstract class LocationModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun lastLocationRepoMP(lastLocationRepo: LocationSource): PorterLatLongCallback {
            return LastLocationRepoFactory().build(lastLocationRepo)
        }

        /**
         * Builds a new GeoRegionApiImpl on the given HTTP client for each repository and passes a
         * GeoJsonPolygonParser as its getPolygonFromGeoJson argument, alongside the caller's
         * coroutine context.
         */
        @JvmStatic
        @Provides
        fun provideGeoRegionRepo(coroutineContext: CoroutineContext, httpClientProvider: HttpClientProvider): GeoRegionSource {
            return GeoRegionRepoImpl(
                coroutineContext,
                service = GeoRegionApiImpl(httpClientProvider),
                getPolygonFromGeoJson = GeoJsonPolygonParser(),
            )
        }
    }

}
