/*
 * Drives a service-unavailable screen by turning serviceability errors into button actions and
 * turning button taps into navigation and analytics. When it becomes active it starts one
 * collector for the error stream in params and three for the presenter's tap streams. The error
 * collector picks a primary and a secondary action from the error, the `ralvoFenSource` variant
 * and `isRentalSelected`, and stores them through the reducer. The tap handlers read those actions
 * back from `currState` and call the listener, so a tap that comes before any error has been
 * handled finds no action and is ignored. `mayCallServiceabilityEvent` decides which
 * location-serviceability analytics events may fire.
 */
package `in`.porter.customerapp.shared.loggedin.ralvofen

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.location.LocationListener2 as LocationListener
import app.location.RalvoFenAnalytics
import app.location.RalvoFenParams
import app.serviceunavailable.PorterUnavailableViewModel
import app.serviceunavailable.ServiceUnavailableAction
import app.serviceunavailable.ServiceUnavailableState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import ralrarel.RalraRelView
import ralrarel.RalvoFenMapper
import ralrarel.RalvoFenVM
import serviceability.ServiceabilityError
import serviceability.ServiceabilityError.DROP_EDIT_SERVICEABLE_ERROR
import serviceability.ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR
import serviceability.ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
import serviceability.ServiceabilityError.ORDER_OUTSIDE_BOUNDARY_ERROR
import serviceability.ServiceabilityError.ORDER_VEHICLE_UNAVAILABLE_ERROR
import serviceability.ServiceabilityError.PICKUP_EDIT_SERVICEABLE_ERROR
import serviceability.ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
import serviceability.ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR
import serviceability.ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR
import serviceability.SizeVariant
import landania.ViewModelDispatchers

/**
 * The reducer is passed to the base class and also kept here, because the error handler writes the
 * chosen error and actions through it.
 */
class RalvoFenInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: RalvoFenMapper,
    appLanguageRepo: LocaleSettings,
    private val reducer: PorterUnavailableViewModel,
    val params: RalvoFenParams,
    private val presenter: RalraRelView,
    private val listener: LocationListener,
    internal val analytics: RalvoFenAnalytics
) : BaseStateVMInteractor<RalvoFenParams, ServiceUnavailableState, RalvoFenVM>(
    dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {

    /**
     * The base activation runs first. Each collector then gets its own coroutine, so a stream that
     * never completes cannot hold up the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            UpdateRalvoFenError().invoke()
        }
        launch {
            PrimaryBtnTapHandler().invoke()
        }
        launch {
            SecondaryBtnTapHandler().invoke()
        }
        launch {
            RalraRelTapHandler().invoke()
        }
    }

    // check if the action can be called based on error type
    private fun mayCallServiceabilityEvent(
        block: (String, RalvoFenParams) -> Unit
    ) {
        // Maps the current error to a location label. SELECTED_SERVICE_NOT_AVAILABLE_ERROR returns
        // from the whole function, so the block never runs for it. The listed errors and a missing
        // error give null.
        val errorType = when (currState.ralvoFenError) {
            SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> return
            NO_SERVICE_AVAILABLE_ERROR -> "pickup"
            DROP_NOT_SERVICEABLE_ERROR -> "drop"
            STOP_NOT_SERVICEABLE_ERROR -> "waypoint"
            STOPS_NOT_SERVICEABLE_ERROR,
            ORDER_OUTSIDE_BOUNDARY_ERROR,
            PICKUP_EDIT_SERVICEABLE_ERROR,
            DROP_EDIT_SERVICEABLE_ERROR,
            ORDER_VEHICLE_UNAVAILABLE_ERROR,
            null -> null
        }
        // The block runs only when there is a label and a search location. For example,
        // DROP_NOT_SERVICEABLE_ERROR with a search location set calls block("drop", params), while
        // the same error with no search location does nothing.
        if (errorType == null || params.searchLocation == null) return
        return block.invoke(errorType, params)
    }

    /**
     * Handles each error emitted on the params error stream, in order, by storing its actions in
     * state and sending gated analytics.
     */
    inner class UpdateRalvoFenError {

        suspend operator fun invoke() = params.ralvoFenErrorStream
            .collectSafeForeground {
                handleRalvoFenError(it)
            }

        private suspend fun handleRalvoFenError(
            error: ServiceabilityError
        ) {

            val porterVehicleVariant = params.ralvoFenSource
            // The primary action depends on the error and the variant, and any variant not listed
            // gives null. For example, SELECTED_SERVICE_NOT_AVAILABLE_ERROR with
            // LocationChangeable gives CHANGE_LOCATION_ACTION when rental is selected and
            // CONTINUE_ACTION when it is not.
            val primaryAction = when (error) {
                SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> {
                        if (params.isRentalSelected) {
                            ServiceUnavailableAction.CHANGE_LOCATION_ACTION
                        } else {
                            ServiceUnavailableAction.CONTINUE_ACTION
                        }
                    }

                    is SizeVariant.DropChangeable,
                    is SizeVariant.NonChangeable      -> ServiceUnavailableAction.CONTINUE_ACTION
                    is SizeVariant.RentalDependent    -> {
                        if (params.isRentalSelected) {
                            ServiceUnavailableAction.GOT_IT
                        } else {
                            ServiceUnavailableAction.CONTINUE_ACTION
                        }
                    }

                    else -> null
                }

                NO_SERVICE_AVAILABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> ServiceUnavailableAction.CHANGE_LOCATION_ACTION
                    is SizeVariant.DropChangeable,
                    is SizeVariant.NonChangeable,
                    is SizeVariant.RentalDependent    -> ServiceUnavailableAction.GOT_IT
                    else -> null
                }

                DROP_NOT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DropChangeable,
                    is SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> ServiceUnavailableAction.CHANGE_DROP_LOCATION
                    is SizeVariant.NonChangeable      -> ServiceUnavailableAction.GOT_IT
                    else -> null
                }

                STOPS_NOT_SERVICEABLE_ERROR,
                STOP_NOT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DropChangeable  -> ServiceUnavailableAction.GOT_IT
                    SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> ServiceUnavailableAction.CHANGE_STOP_LOCATION
                    else -> null
                }

                // These two errors give GOT_IT for every variant, including variants that the
                // other branches map to null.
                ORDER_OUTSIDE_BOUNDARY_ERROR,
                ORDER_VEHICLE_UNAVAILABLE_ERROR -> ServiceUnavailableAction.GOT_IT

                PICKUP_EDIT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> {
                        // The screen-open event is recorded while the action is being chosen, so
                        // it fires once for each matching error that arrives on the stream.
                        analytics.recordNoServiceScreenOpen("pickup_edit")
                        ServiceUnavailableAction.EDIT_PICKUP_LOCATION
                    }
                    else -> null
                }

                DROP_EDIT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                    is SizeVariant.DefaultLocationChangeable,
                    is SizeVariant.LocationChangeable -> {
                        analytics.recordNoServiceScreenOpen("drop_edit")
                        ServiceUnavailableAction.EDIT_DROP_LOCATION
                    }
                    else -> null
                }
            }

            // When rental is selected there is never a secondary action. For example,
            // SELECTED_SERVICE_NOT_AVAILABLE_ERROR with LocationChangeable and no rental gives
            // CONTINUE_ACTION as primary and CHANGE_LOCATION_ACTION as secondary.
            val secondaryAction = if (!params.isRentalSelected) {
                when (error) {
                    SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> when (porterVehicleVariant) {
                        is SizeVariant.DefaultLocationChangeable,
                        is SizeVariant.LocationChangeable -> {
                            ServiceUnavailableAction.CHANGE_LOCATION_ACTION
                        }

                        is SizeVariant.DropChangeable,
                        is SizeVariant.NonChangeable      -> ServiceUnavailableAction.GO_BACK
                        is SizeVariant.RentalDependent    -> {
                            if (!params.isRentalSelected) {
                                ServiceUnavailableAction.GOT_IT
                            } else {
                                null
                            }
                        }

                        else -> null
                    }

                    // In the edit flows the secondary action repeats the primary one, but the
                    // secondary tap handler treats it as continuing back rather than changing the
                    // location.
                    PICKUP_EDIT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                        is SizeVariant.DefaultLocationChangeable,
                        is SizeVariant.LocationChangeable -> ServiceUnavailableAction.EDIT_PICKUP_LOCATION
                        else -> null
                    }

                    DROP_EDIT_SERVICEABLE_ERROR -> when (porterVehicleVariant) {
                        is SizeVariant.DefaultLocationChangeable,
                        is SizeVariant.LocationChangeable -> ServiceUnavailableAction.EDIT_DROP_LOCATION
                        else -> null
                    }

                    else -> null
                }
            } else {
                null
            }

            // The error and both actions are stored before analytics run, so
            // `mayCallServiceabilityEvent` and later taps see this error in `currState`.
            reducer.updateRalvoFenErrorAndActions(
                serviceabilityError = error,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction
            )
            // Serviceability analytics fire only for the errors that map to pickup, drop or
            // waypoint, and only when a search location is present.
            mayCallServiceabilityEvent { errorType, params ->
                analytics.trackLocationServiceabilityError(errorType, params)
            }
        }
    }

    inner class PrimaryBtnTapHandler {

        suspend operator fun invoke() = presenter.didTapPrimaryBtn().collectSafeForeground {
            // A null primary action returns from this lambda only, so the tap is ignored and
            // collection keeps going for later taps.
            when (currState.primaryAction ?: return@collectSafeForeground) {
                ServiceUnavailableAction.CONTINUE_ACTION -> {
                    analytics.logContinueBtnTap()
                    listener.didTapContinue()
                }
                // The three change actions share the same analytics and listener call. The extra
                // serviceability event fires only under the label and search-location rules of
                // `mayCallServiceabilityEvent`.
                ServiceUnavailableAction.CHANGE_LOCATION_ACTION,
                ServiceUnavailableAction.CHANGE_DROP_LOCATION,
                ServiceUnavailableAction.CHANGE_STOP_LOCATION -> {
                    analytics.logChangeLocationBtnTap()
                    listener.didTapChangeLocation()
                    mayCallServiceabilityEvent { errorType, params ->
                        analytics.recordLocationUnserviceableBsChangeClicked(errorType, params)
                    }
                }
                // handleRalvoFenError only ever assigns GO_BACK as a secondary
                // action, never as a primary one.
                ServiceUnavailableAction.GO_BACK -> throw IllegalStateException("Unsupported type")
                // GOT_IT is handled the same way here as in the secondary handler.
                ServiceUnavailableAction.GOT_IT -> {
                    analytics.logGotItTap()
                    listener.gotItRequest()
                }
                // A primary tap in the edit flows asks the listener to change the location, while
                // the same action as a secondary goes back instead.
                ServiceUnavailableAction.EDIT_PICKUP_LOCATION   -> {
                    analytics.recordEditFlowChangeClick("pickup_edit")
                    listener.didTapChangeLocation()
                }
                ServiceUnavailableAction.EDIT_DROP_LOCATION     -> {
                    analytics.recordEditFlowChangeClick("drop_edit")
                    listener.didTapChangeLocation()
                }
            }
        }
    }

    inner class SecondaryBtnTapHandler {

        /**
         * The else branch covers every other action. Of those, CHANGE_LOCATION_ACTION is the only
         * one `handleRalvoFenError` assigns as a secondary action, and it goes to the
         * change-location callback.
         */
        private fun handleSecondaryAction(action: ServiceUnavailableAction) {
            when (action) {
                ServiceUnavailableAction.GO_BACK -> {
                    analytics.logGoBackTap()
                    listener.goBackRequest()
                }

                ServiceUnavailableAction.GOT_IT -> {
                    analytics.logGotItTap()
                    listener.gotItRequest()
                }

                // Secondary taps in the edit flows record a continue click and then call
                // `goBackRequest`, not the change-location callback.
                ServiceUnavailableAction.EDIT_PICKUP_LOCATION -> {
                    analytics.recordEditFlowContinueClick("pickup_edit")
                    listener.goBackRequest()
                }

                ServiceUnavailableAction.EDIT_DROP_LOCATION -> {
                    analytics.recordEditFlowContinueClick("drop_edit")
                    listener.goBackRequest()
                }

                else -> {
                    analytics.logChangeLocationBtnTap()
                    listener.didTapChangeLocation()
                }
            }
        }

        suspend operator fun invoke() = presenter.didTapSecondaryBtn().collectSafeForeground {
            // With no secondary action stored, the tap is ignored and collection continues.
            val action = currState.secondaryAction ?: return@collectSafeForeground
            handleSecondaryAction(action)
        }
    }

    inner class RalraRelTapHandler {

        /**
         * Each promo tap logs analytics, opens a fixed deep link tagged with the screen name, and
         * then sends the gated serviceability event.
         */
        suspend operator fun invoke() = presenter.didTapRalraRel().collectSafeForeground {
            analytics.logCourierPromoTap()
            // This local map is what goes to `handleDeepLink`. In the lambda below, the `params`
            // argument is the interactor's params as passed in by `mayCallServiceabilityEvent`,
            // not this map.
            val params = mapOf("screen" to "s_porter_service_unavailable_screen")
            listener.handleDeepLink("https://app.example/customerapplinks/web_view?title=Packers_and_Movers&url=https%3A%2F%2Fnew-initiatives.example%2Fpnmf", params)
            mayCallServiceabilityEvent { errorType, params ->
                analytics.recordLocationUnserviceableBsTryClicked(errorType, params)
            }
        }
    }
}
