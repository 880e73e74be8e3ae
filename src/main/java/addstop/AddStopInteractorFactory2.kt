/*
 * Assembles the shared add-stop interactor: it pulls repositories from the add-stop dependency,
 * wraps several of them in adapters, and hands everything to AddStopFactory. It keeps no state of
 * its own, and each call creates new wrapper objects. The builder's scoped provider limits this to
 * one call per screen instance.
 */
package addstop

import app.addstop.AddStopFactory
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import addstop.vm.BriveTorView2 as AddStopPresenter
import analytics2.AnalyticsAdapter
import app.restrictions3.RestrictionsProvider
import hosts.HostResolver
import georegion3.GeoRegionProvider
import georegion3.GeoRegionRefresherMP
import app.georegion2.GeoRegionInfoRepoImpl
import polyline.PolylineEtaRepository
import app.precompute.PreComputationHandlerImpl
import app.json.JsonHolder
import app.vehicleconfig2.VehicleConfigBookingRepo

object AddStopInteractorFactory2 {

    fun build(
        dependency: AddStopBuilder.AddStopDependency,
        presenter: AddStopPresenter,
        params: AddStopParams,
        listener: AddStopListener,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    ): `in`.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor {
        // The arguments are positional, so their order must follow the parameter list of
        // AddStopFactory.build.
        return AddStopFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            presenter,
            AnalyticsAdapter(dependency.analyticsManager()),
            listener,
            params,
            dependency.appLanguageRepo(),
            GeoRegionInfoRepoImpl(dependency.coroutineExceptionHandler(), dependency.updateGeoRegionRepo()),
            RestrictionsProvider(dependency.restrictionsBookingRepo(), dependency.restrictionUtils()),
            GeoRegionRefresherMP(GeoRegionProvider(dependency.canRefreshGeoRegionInfo(), dependency.fetchGeoRegionResponseViaService())),
            dependency.uiUtilityMP(),
            vehicleConfigBookingRepo,
            dependency.eventRecorder(),
            dependency.remoteConfigRepo().remoteConfig,
            PolylineEtaRepository(
                dependency.gatewayHttpClientProvider(),
                HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
                JsonHolder.json,
            ),
            dependency.appStringsRepo(),
            PreComputationHandlerImpl(
                customerPropertiesRepo = dependency.mutableCustomerPropertiesRepo(),
                geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
                httpClientProvider = dependency.gatewayHttpClientProvider(),
                preComputationRepo = dependency.preComputationRepo(),
            ),
            dependency.checkVeldaLiaServiceability(),
        )
    }
}
