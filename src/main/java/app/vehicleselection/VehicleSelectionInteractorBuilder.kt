package app.vehicleselection

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.config.repo.AppConfigRepository
import app.country3.CountryRepo
import app.eligibility.ProofOfDeliveryEligibility
import app.flux.InteractorCoroutineExceptionHandler
import app.velbenix.NewVehicleAnimationHandler
import app.language4.LocaleSettings
import app.loading.VehicleSelectionMapper
import app.loading.LoadingInteractions
import app.quotation.PriceDropVisibility
import app.quotation.VehicleDetailsMapper
import app.vehicleselection2.VehicleSelectionStore
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import newvehicle.NewVehicleAnimationSource
import landania.StateDispatcherFactory

/**
 * Builds a VehicleSelectionInteractor together with its store, mapper and analytics from the
 * injected dependencies.
 */
class VehicleSelectionInteractorBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LoadingInteractions,
        listener: VehicleSelectionListener,
        params: VehicleSelectionParams,
        appLanguageRepo: LocaleSettings,
        eventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder,
        isPodFeatureEnabled: ProofOfDeliveryEligibility,
        appConfigRepo: AppConfigRepository,
        newVehicleFrequencyRepo: NewVehicleAnimationSource,
        updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
        countryRepo: CountryRepo,
        canShowNetFareWithoutGST: PriceDropVisibility
    ): VehicleSelectionInteractor {
        // Exactly one dispatcher is created per build. The store is given its stateDispatcher and
        // the interactor gets the same object, so store updates reach the interactor. Creating a
        // second dispatcher for either would split them apart.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val store = VehicleSelectionStore(dispatcher = stateVMInteractorDispatcher.stateDispatcher)
        return VehicleSelectionInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = store,
            vmMapper = VehicleSelectionMapper(
                isProofOfDeliveryFeatureEnabled = isPodFeatureEnabled,
                appConfigRepo = appConfigRepo,
                countryRepo = countryRepo
            ),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = VehicleSelectionAnalytics(
                eventPublisher = eventPublisher,
                eventRecorder = eventRecorder,
                canShowNetFareWithoutGST = canShowNetFareWithoutGST
            ),
            params = params,
            isProofOfDeliveryFeatureEnabled = isPodFeatureEnabled,
            appConfigRepo = appConfigRepo,
            newVehicleFrequencyRepo = newVehicleFrequencyRepo,
            updateNewVehicleFrequencyRepo = updateNewVehicleFrequencyRepo,
            getVeldaLiaServiceDetails = VehicleDetailsMapper(),
            store = store
        )
    }
}
