/*
 * Assembles the shared location details bottom interactor for one screen. Most collaborators come
 * from the Dependency, while the analytics adapter, density converter, short trip warning sheet
 * and pre-computation handler are created fresh on each call. The caller supplies the view that
 * acts as presenter, plus the params and listener, and receives the interactor to wrap.
 */
package app.locationdetails2

import address3.AddressEntryView
import ui.density.DensityConverterImpl
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomBuilder as LocationDetailsBottomInteractorBuilder
import app.locationdetails3.LocationDetailsBottomParams
import app.precompute.PreComputationHandlerImpl
import searchlocation.ShortTripWarningSheet as AddOrEditFavouriteComponent
import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
import java.lang.ref.WeakReference

internal object InteractorBuilder {
    /**
     * LocationDetailsBottomBuilder.build calls this only after the view exists, because that view
     * is passed in as the presenter.
     */
    internal fun build(dependency: LocationDetailsBottomBuilder.Dependency,
                       presenter: AddressEntryView,
                       params: LocationDetailsBottomParams,
                       listener: LocationDetailsBottomCallbacks
    ): LocationDetailsBottomInteractor {
        // dependency.geoRegionBookingRepo() is called twice, once for the interactor and once for
        // the pre-computation handler. The warning sheet gets only a weak reference to the
        // activity, so the sheet does not by itself keep the activity reachable.
        return LocationDetailsBottomInteractorBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            dimenUtils = DensityConverterImpl(),
            validateMobile = dependency.validateMobile(),
            uiUtility = dependency.uiUtilityMP(),
            eventRecorder = dependency.eventRecorder(),
            homeOrderRepo = dependency.homeOrderRepoMP(),
            shortTripWarning = AddOrEditFavouriteComponent.newInstance(
                activity = WeakReference(dependency.activity())
            ),
            appConfigBookingRepo = dependency.appConfigBookingRepo(),
            geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
            preComputationHandler = PreComputationHandlerImpl(
                customerPropertiesRepo = dependency.mutableCustomerPropertiesRepo(),
                geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
                httpClientProvider = dependency.gatewayHttpClientProvider(),
                preComputationRepo = dependency.preComputationRepo()
            )
        )
    }
}
