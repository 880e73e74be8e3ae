package app.di.factories2

import android.app.Application
import app.config2.AppConfig2
import app.country3.CountryRepo
import app.di5.AppDependencies
import app.flux.InteractorCoroutineExceptionHandler
import app.localization2.LocaleProvider

/**
 * App-wide bindings of the chat screen's component, taken from the application under the two
 * interfaces it implements.
 */
class RibComponentModule(
    private val baseAppDependencies: AppConfig2,
    private val sendbirdDependencies: AppDependencies,
) {
    fun providesApplication(): Application = sendbirdDependencies.application

    fun providesCountryRepo(): CountryRepo = baseAppDependencies.countryRepo

    fun providesLocaleProvider(): LocaleProvider = baseAppDependencies

    fun providesInteractorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
        sendbirdDependencies.interactorCoroutineExceptionHandler
}
