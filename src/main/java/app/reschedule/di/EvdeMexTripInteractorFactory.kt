/*
 * Builds the shared-module interactor by passing the Android view, the parent's services and the
 * shared dependency to reschedule.EvdeMexTripBuilder. That builder is imported under the alias
 * EvdeMexTripInteractorBuilder, which keeps it distinct from the EvdeMexTripBuilder in this
 * package.
 */
package app.reschedule.di

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor
import app.network6.RescheduleTripRepository
import torvedor.cancel.HttpTorraNiaService
import app.reschedule.tracking.EvdeMexTripAnalytics
import reschedule.EvdeMexTripDependency as Dependency
import reschedule.EvdeMexTripBuilder as EvdeMexTripInteractorBuilder

/**
 * Returns the interactor from the in.porter shared package. The builder wraps it in the same-named
 * Android EvdeMexTripInteractor.
 */
object EvdeMexTripInteractorFactory {
    fun build(
        view: EvdeMexTripView,
        dependency: EvdeMexTripBuilder.EvdeMexTripDependency,
        sharedDependency: Dependency
    ): EvdeMexTripInteractor {
        // The arguments follow the shared builder's parameter order. The gateway HTTP client
        // provider is fetched twice, once for RescheduleTripRepository and once for
        // HttpTorraNiaService. The analytics object gets the shared dependency's params.
        return EvdeMexTripInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            dependency.appLanguageRepo().values,
            sharedDependency,
            view,
            dependency.uiUtilityMP(),
            RescheduleTripRepository(dependency.gatewayHttpClientProvider()),
            HttpTorraNiaService(dependency.gatewayHttpClientProvider()),
            EvdeMexTripAnalytics(dependency.eventRecorder(), sharedDependency.params)
        )
    }
}
