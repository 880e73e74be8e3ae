/*
 * Binds two HTTP-backed services, both constructed from the injected client provider, but with
 * different lifetimes.
 */
package app.injection2

import geocode.ReverseGeocodeService
import app.installation.InstallationDetailsService
import app.places.geocode.ReverseGeocodeRepository
import app.util3.HttpClientProvider
import dagger.Module
import dagger.Provides
import scopes.AppScope
import `in`.porter.customerapp.shared.instrumentation.tracking.InstallationDetailsUploader

@Module
abstract class NetworkServiceModule {

    @Module
    companion object {

        /**
         * App-scoped, so the installation uploader is created once per component and every
         * consumer shares it.
         */
        @JvmStatic
        @Provides
        @AppScope
        fun provideUploadInstallationDetailsApiService(
            clientProvider: HttpClientProvider
        ): InstallationDetailsService {
            return InstallationDetailsUploader(clientProvider)
        }

        /**
         * Unscoped, so each injection of ReverseGeocodeService gets a new
         * ReverseGeocodeRepository.
         */
        @JvmStatic
        @Provides
        fun reverseGeocodeService(
            httpClientProvider: HttpClientProvider
        ): ReverseGeocodeService {
            return ReverseGeocodeRepository(httpClientProvider)
        }


    }

}
