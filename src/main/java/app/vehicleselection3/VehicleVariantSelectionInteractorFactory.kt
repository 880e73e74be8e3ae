package app.vehicleselection3

import analytics7.EventRecorder
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.variants.VehicleSelectionMapper
import app.variants.VehicleVariantView
import app.vehicle2.VehicleSelectionViewModel
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor
import landania.StateDispatcherFactory
import location.callback.PorterLatLongCallback
import vehicle.analytics.VehicleVariantAnalytics

/**
 * Builds the variant selection interactor; its state starts from the params' default variant.
 */
class VehicleVariantSelectionInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        listener: VehicleVariantListener,
        params: VehicleVariantSelectionParams,
        presenter: VehicleVariantView,
        eventRecorder: EventRecorder,
        geoRegionSwitchRepo: GeoRegionSwitchRepo,
        lastLocationRepoMP: PorterLatLongCallback,
    ): VehicleVariantSelectionInteractor {
        // The view model and the interactor share one dispatcher.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return VehicleVariantSelectionInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            geoRegionBookingRepo = geoRegionSwitchRepo,
            lastLocationRepo = lastLocationRepoMP,
            presenter = presenter,
            listener = listener,
            params = params,
            vmMapper = VehicleSelectionMapper(),
            reducer = VehicleSelectionViewModel(dispatchers.stateDispatcher, params.defaultSelectedVehicleId),
            analytics = VehicleVariantAnalytics(eventRecorder),
        )
    }
}
