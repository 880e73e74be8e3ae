/*
 * Gathers bindings from the dependency and freshly built geo-region collaborators, then hands them
 * to the shared BriveTorFactory to create the shared BriveTor interactor.
 */
package brivetor

import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorView
import app.brivetor.BriveTorFactory
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import app.georegion2.GeoRegionInfoRepoImpl
import georegion3.GeoRegionRefresherMP
import georegion3.GeoRegionProvider
import brivetor.BriveTorBuilder.BriveTorDependency

object BriveTorInteractorFactory {
    fun build(dependency: BriveTorDependency,
              view: BriveTorView,
              params: BriveTorParams,
              listener: BriveTorListener): BriveTorInteractor {
        // Each call creates a new GeoRegionInfoRepoImpl and a new GeoRegionRefresherMP. The repo
        // uses the general coroutineExceptionHandler, while the interactor gets
        // interactorCoroutineExceptionHandler. The refresher wraps a provider built from the
        // location matcher and the config repository. exponentialThrottleConfig is read as a
        // property, not called as a function.
        return BriveTorFactory().build(dependency.interactorCoroutineExceptionHandler(),
            view, params, listener, dependency.analyticsEventPublisher(), dependency.appLanguageRepo(),
            GeoRegionInfoRepoImpl(dependency.coroutineExceptionHandler(), dependency.updateGeoRegionRepo()),
            GeoRegionRefresherMP(
                GeoRegionProvider(
                    dependency.canRefreshGeoRegionInfo(),
                    dependency.fetchGeoRegionResponseViaService()
                )
            ),
            dependency.appConfigBookingRepo(),
            dependency.geoRegionBookingRepo(),
            dependency.uiUtilityMP(),
            dependency.eventRecorder(),
            dependency.exponentialThrottleConfig,
            dependency.checkVeldaLiaServiceability()
        )
    }
}
