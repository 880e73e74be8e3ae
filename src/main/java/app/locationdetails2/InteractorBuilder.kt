package app.locationdetails2

import address3.AddressEntryView
import ui.density.DensityConverterImpl
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomInteractorBuilder
import app.locationdetails3.LocationDetailsBottomParams
import app.precompute.PreComputationHandlerImpl
import app.searchlocation.AddOrEditFavouriteComponent
import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
import java.lang.ref.WeakReference

internal object InteractorBuilder {
    internal fun build(dependency: LocationDetailsBottomBuilder.Dependency,
                       presenter: AddressEntryView,
                       params: LocationDetailsBottomParams,
                       listener: LocationDetailsBottomCallbacks
    ): LocationDetailsBottomInteractor {
        // Each call builds a new shared interactor with its own density converter, analytics
        // adapter and precomputation handler.
        return LocationDetailsBottomInteractorBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            analyticsTracker = AnalyticsAdapter(analyticsTracker = dependency.analyticsManager()),
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            densityConverter = DensityConverterImpl(),
            validateMobile = dependency.validateMobile(),
            uiUtilsMP = dependency.uiUtilityMP(),
            eventRecorder = dependency.eventRecorder(),
            homeOrderRepoMP = dependency.homeOrderRepoMP(),
            addOrEditFavouriteComponent = AddOrEditFavouriteComponent.newInstance(
                activity = WeakReference(dependency.activity())
            ),
            appConfigRepo = dependency.appConfigBookingRepo(),
            geoRegionSwitchRepo = dependency.geoRegionBookingRepo(),
            preComputationHandler = PreComputationHandlerImpl(
                customerPropertiesRepoMP = dependency.mutableCustomerPropertiesRepo(),
                geoRegionSwitchRepo = dependency.geoRegionBookingRepo(),
                httpClientProvider = dependency.gatewayHttpClientProvider(),
                preComputationRepoMP = dependency.preComputationRepo()
            )
        )
    }
}
