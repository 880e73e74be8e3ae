/*
 * Runs the location-error screen. Once active, it collects two presenter tap streams, each in its
 * own coroutine. A pickup-search tap sends analytics and then notifies the listener. An
 * error-action tap shows a loader and sends analytics. It then either reverse-geocodes a stored
 * pickup location or fetches the device location, and hides the loader. On success it passes the
 * result to the listener callback that matches the error type; a failure reaches no listener. The
 * error type always comes from the params given at construction.
 */
package `in`.porter.customerapp.shared.loggedin.booking.locationerror

import com.soywiz.klock.TimeSpan
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.arrow.Outcome
import `in`.porter.kmputils.commons.localization.StringRes
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import contract.LocationErrorAnalytics
import contract.LocationErrorListener
import contract.LocationErrorParams
import entities.ErrorActionResult
import entities.ErrorActionResult.LocationResult
import entities.ErrorActionResult.PlaceResult
import entities.ErrorActionType
import entities.ErrorActionType.LocationError
import entities.ErrorActionType.LocationError.InitialLocation
import entities.ErrorActionType.LocationError.PermissionDenied
import entities.ErrorActionType.LocationError.ServiceDisabled
import entities.ErrorActionType.PickupPlace
import permission.DialogConfig
import permission.PermissionDialogs
import strings.LocationErrorStrings
import landania.ViewModelDispatchers as DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler as ExceptionHandler
import state.LocationErrorReducer
import state.LocationErrorState
import view.LocationErrorEvent
import view.LocationErrorPresenter
import view.LocationErrorVmMapper
import app.language4.LocaleSettings as AppLanguageRepo
import uiutils.UiUtility
import places.PlacesService
import location.LocationService

/**
 * The dispatchers, exception handler, reducer, language flow, presenter and params go to the base
 * interactor. This class keeps the presenter, the params, vmMapper (for strings), the analytics,
 * the listener and the services for its own use.
 */
class LocationErrorInteractor(
    dispatchers: DispatcherProvider,
    interactorCoroutineExceptionHandler: ExceptionHandler,
    reducer: LocationErrorReducer,
    private val vmMapper: LocationErrorVmMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: LocationErrorPresenter,
    private val params: LocationErrorParams,
    private val analytics: LocationErrorAnalytics,
    private val listener: LocationErrorListener,
    private val uiUtility: UiUtility,
    private val placesService: PlacesService,
    private val locationService: LocationService
) : BaseStateVMInteractor<LocationErrorParams, LocationErrorState, LocationErrorEvent>(
        dispatchers = dispatchers,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        appLanguageFlow = appLanguageRepo.values,
        presenter = presenter,
        params = params
    ) {

    override fun didBecomeActive() {
        // The base setup runs before the collectors start.
        super.didBecomeActive()
        // Each collector gets its own launch because collect suspends until its flow ends. Inside
        // one coroutine, the second collector would never start.
        launch {
            PickupSearchHandler().invoke()
        }
        launch {
            ErrorActionTapHandler().invoke()
        }
    }

    inner class PickupSearchHandler() {
        suspend operator fun invoke() {
            presenter.didTapPickupSearch()
                .collect {
                    // Analytics is sent before the listener is notified for every pickup-search
                    // tap.
                    analytics.trackLocationPickupClick()
                    listener.didTapPickupSearch()
                }
        }
    }

    inner class ErrorActionTapHandler() {
        suspend operator fun invoke() {
            presenter.didTapErrorAction()
                .collect {
                    // Each tap uses the same params.locationErrorType, so repeated taps repeat the
                    // same action.
                    handleTapErrorAction(params.locationErrorType)
                }
        }

        /**
         * builds permission dialogs which needs to be presented if permission is denied / has to be fetched from settings
         */
        private fun buildPermissionDialogs(): PermissionDialogs {
            // Both dialogs share the title. One asks the user to enable the permission; the other
            // points to settings. Neither uses the system dialog.
            return PermissionDialogs(
                enableDialogConfig = DialogConfig(
                    title = getString(LocationErrorStrings.locationPermissionTitle),
                    description = getString(LocationErrorStrings.locationPermissionMsg),
                    useSystemDialog = false
                ),
                openSettingsDialogConfig = DialogConfig(
                    title = getString(LocationErrorStrings.locationPermissionTitle),
                    description = getString(LocationErrorStrings.locationPermissionSettingsMsg),
                    useSystemDialog = false
                )
            )
        }

        fun getString(stringRes: StringRes): String {
            // Text comes from the string provider of the view-model mapper.
            return vmMapper.stringProvider.getString(stringRes)
        }

        /**
         * Fetches current location
         */
        private suspend fun getLocationResult(errorType: LocationError): Outcome<ErrorActionResult.LocationResult> {
            return try {
                // The dialogs and a 15-second LOCATION_TIMEOUT are passed to the location service.
                // Any exception thrown here, whatever its cause, becomes a Failure below.
                val latLong = locationService.getLocation(
                    permissionDialogs = buildPermissionDialogs(),
                    timeout = LOCATION_TIMEOUT
                )
                // The error type travels with the coordinates so that dispatchLocationResult can
                // later pick the matching listener callback.
                Outcome.Success(ErrorActionResult.LocationResult(PorterLocation(latLong.lat, latLong.lng), errorType))
            } catch (exception: Throwable) {
                println("Exception occurred while doing action for $errorType")
                Outcome.Failure(exception)
            }
        }

        /**
         *Gets address object corresponding to the location passed
         */
        private suspend fun fetchAddress(location: PorterLocation): Outcome<ErrorActionResult> {
            return try {
                // Turns the stored pickup coordinates into a place. An exception from the service
                // becomes a Failure rather than propagating.
                val place = placesService.reverseGeoCode(location)
                Outcome.Success(ErrorActionResult.PlaceResult(place))
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

        /**
         * show the loader while getting and fetching the location
         * dismisses the loader once done
         * on success, executes the function specified against the error type
         */
        private suspend fun handleTapErrorAction(type: ErrorActionType) {

            // The loader appears before analytics and the fetch, so it covers the whole wait.
            uiUtility.showLoader()
            trackErrorAction(type)
            // The when covers both branches of ErrorActionType. For example, a PickupPlace tap
            // reverse-geocodes type.error.location. ServiceDisabled, PermissionDenied and
            // InitialLocation all fetch the device location.
            val locationOutcome = when (type) {
                is PickupPlace -> fetchAddress(
                    location = type.error.location
                )
                is LocationError -> getLocationResult(
                    errorType = type
                )
            }
            // Both helpers return Failure instead of throwing, so this line runs on either outcome
            // and the loader is dismissed.
            uiUtility.dismissLoader()

            // Only a Success reaches the listener. A Failure ends here with nothing further.
            when (locationOutcome) {
                is Outcome.Success -> handleTapResult(locationOutcome.value)
                is Outcome.Failure -> {
                } // Do nothing. Error handled
            }
        }

        /*
        Handles location fetched success based on the error type no matter what action is taken
         */
        private fun dispatchLocationResult(errorType: LocationError, location: PorterLocation) {
            // Whichever error the user acted on, a fetched location goes to exactly one callback
            // for that error type.
            when (errorType) {
                is ServiceDisabled -> listener.locationServiceSuccess(location)
                is PermissionDenied -> listener.locationPermissionSuccess(location)
                is InitialLocation -> listener.updateInitialLocation(location)
            }
        }

        /**
         * Decides which listener method to trigger once result is fetched
         */
        private fun handleTapResult(result: ErrorActionResult) {
            // A LocationResult is routed by its stored error type, and a PlaceResult goes to
            // pickupPlaceSuccess.
            when (result) {
                is LocationResult -> dispatchLocationResult(
                    errorType = result.errorType,
                    location = result.location
                )
                is PlaceResult -> {
                    listener.pickupPlaceSuccess(result.place)
                }
            }
        }

        /**
         * Fires analytics corresponding to the error type
         */
        private fun trackErrorAction(type: ErrorActionType) {
            // Each tap sends one analytics event.
            when (type) {
                is ServiceDisabled -> analytics.trackLocationServiceOnClick()
                is PermissionDenied -> analytics.trackLocationPermissionOnClick()
                // InitialLocation is matched as a value rather than with is. It sends the same
                // pickup-click event as the pickup-search tap.
                InitialLocation -> analytics.trackLocationPickupClick()
                is PickupPlace -> analytics.trackPickupPlaceClick()
            }
        }
    }

    companion object {
        /**
         * The number of seconds the location service may take before it gives up, used in
         * getLocationResult.
         */
        val LOCATION_TIMEOUT = TimeSpan.fromSeconds(15)
    }
}
