/*
 * Runs the logic behind an error screen shown during booking, turning user taps, connectivity
 * changes and saved-place updates into analytics events and calls on the listener. When it becomes
 * active it starts one coroutine per handler, and each one collects a single stream. Which
 * handlers do real work depends on the subtype of params.errorInfo: API error, app update,
 * unserviceable area or home error. The mapped error type is pushed into the reducer, and the tap
 * handlers read currState.errorType to choose which listener role receives an event. Analytics
 * calls are launched as separate coroutines so they never hold up the action that follows them.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import appupdate.AppDisplayDetails
import app.common.action.SuspendStringAction
import app.blacklist.rib.BlacklistRibInfo
import app.connectivity2.WifiConnectivityMonitor
import booking.error.action.ErrorToActionMapper
import booking.error.action.LocationErrorAction
import app.flux.InteractorCoroutineExceptionHandler
import app.errors.BlacklistErrorAnalytics
import app.errors.ErrorScreenAnalytics
import app.errors.MappedErrorStateFlow
import app.errorstate.CalnoTorState
import app.errorstate.PlacesStateStore
import app.failure.Failure
import app.failure.LocationOutcome
import app.state9.exponentialThrottle
import app.language4.LocaleSettings
import app.environment3.generateUUID
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.address.events.CalnoTorVM
import app.address.events.ErrorStateMapper
import app.address.events.SavedAddressEvents
import landania.ViewModelDispatchers
import app.screens.ScreenRoute
import app.screens.SupportResult
import app.screens.SupportType
import app.appupdate.ThrottleMechanismProvider
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Hands the dispatchers, exception handler, reducer, view-model mapper, the language values
 * stream, the presenter and params to BaseStateVMInteractor; the remaining dependencies are used
 * only by the inner handler classes.
 */
class CalnoTorInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val reducer: PlacesStateStore,
    vmMapper: ErrorStateMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: SavedAddressEvents,
    val params: CalnoTorParams,
    val homeScreenErrorAnalytics: HomeScreenErrorAnalytics,
    val listener: CalnoTorActions,
    val updateApp: SuspendStringAction,
    val prefs: ReadWriteKeyedPrefs,
    val getCalnoTor: ErrorToActionMapper,
    val connectivityProvider: WifiConnectivityMonitor,
    val customerAuth: CustomerAuth?,
    val calnoTorAnalytics: ErrorScreenAnalytics,
    val blacklistErrorAnalytics: BlacklistErrorAnalytics,
    val getExponentialThrottleConfig: ThrottleMechanismProvider,
) : BaseStateVMInteractor<CalnoTorParams, CalnoTorState, CalnoTorVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * The listener is cast once to each role interface it may implement; a role it lacks stays
     * null, so every call made through it with ?. silently does nothing, and a listener can fill
     * several roles at once.
     */
    val bookingActions: CalnoTorActions.BookingActions? =
        listener as? CalnoTorActions.BookingActions
    val apiErrorRetryActions: CalnoTorActions.ApiErrorRetryActions? =
        listener as? CalnoTorActions.ApiErrorRetryActions
    val pickupSearchActions: CalnoTorActions.PickupSearchActions? =
        listener as? CalnoTorActions.PickupSearchActions

    /**
     * Each handler runs in its own coroutine because most of them suspend for as long as their
     * stream lasts, so running them in sequence would block every handler after the first.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        // ErrorInfoHandler.invoke is not suspending and only starts further coroutines, so this
        // coroutine finishes almost at once.
        launch { ErrorInfoHandler()() }
        launch { handleState() }
        launch { ConnectivityHandler()() }
        launch { SavedPlacesHandler()() }
        launch { SavedPlacesStatusHandler()() }
        launch { ApiErrorHandler().run() }
        launch { PrimaryActionHandler()() }
        launch { SecondaryActionHandler()() }
        launch { TertiaryActionHandler()() }
    }

    /**
     * Derives the error type from the full state stream; distinctUntilChanged means the reducer is
     * updated only when the mapped value really changes, not on every state emission.
     */
    private suspend fun handleState() {
        MappedErrorStateFlow(
            stateStream,
            this
        ).distinctUntilChanged().collect { reducer.updateErrorType(it) }
    }

    /**
     * The detach and resolution events are started before super.willResignActive, so they are
     * launched while the interactor is still active; API errors report one resolved event per
     * failed call, and every other case reports the error info as a whole.
     */
    override fun willResignActive() {
        when (val errorInfo = params.errorInfo) {
            is CalnoTorParams.ErrorInfo.ApiErrorInfo -> {
                launch { calnoTorAnalytics.trackApiErrorDetached() }
                // A null failure list produces no resolved events, while the detached event above
                // is still recorded.
                errorInfo.apiFailureExceptions?.forEach { apiError ->
                    launch { calnoTorAnalytics.trackApiErrorResolved(apiError.apiType) }
                }
            }
            else -> {
                launch { homeScreenErrorAnalytics.trackErrorScreenDetached() }
                launch { homeScreenErrorAnalytics.trackErrorResolvedV2(params.errorInfo) }
            }
        }
        super.willResignActive()
    }

    /**
     * Applies only to API errors: for any other errorInfo, run returns at once, and otherwise it
     * starts three sibling collectors for the loader, the bottom margin and retry taps.
     */
    inner class ApiErrorHandler {
        suspend fun run() {
            val errorInfo = params.errorInfo as? CalnoTorParams.ErrorInfo.ApiErrorInfo
                ?: return
            launch { LoaderHandler()(errorInfo) }
            launch { BottomMarginHandler()(errorInfo) }
            launch { ApiRetryHandler()(errorInfo) }
        }

        inner class LoaderHandler {
            /**
             * Every loader-visibility value from the API error info is handed to loading together
             * with this interactor.
             */
            suspend operator fun invoke(apiInfo: CalnoTorParams.ErrorInfo.ApiErrorInfo) =
                this@CalnoTorInteractor.collectSafeForeground(
                    flow = apiInfo.canShowLoaderStream,
                ) { loading(this@CalnoTorInteractor, it) }
        }

        inner class BottomMarginHandler {
            suspend operator fun invoke(apiInfo: CalnoTorParams.ErrorInfo.ApiErrorInfo) {
                // The margin stream is optional; when it is null no margin updates are collected
                // and this handler ends.
                val marginStream = apiInfo.bottomMarginStream ?: return
                this@CalnoTorInteractor.collectSafeForeground(
                    flow = marginStream,
                ) { bottomMargin(this@CalnoTorInteractor, it) }
            }
        }

        inner class ApiRetryHandler {
            suspend operator fun invoke(apiInfo: CalnoTorParams.ErrorInfo.ApiErrorInfo) {
                // Retry taps are throttled exponentially, with the throttle config passed as a
                // lambda so that exponentialThrottle can fetch it through the provider itself
                // instead of receiving a fixed value.
                val flow = presenter.didTapApiErrorRetry().exponentialThrottle(
                    configSupplier = { getExponentialThrottleConfig() }
                )
                // apiRetryTap receives the tap value, the interactor, this handler and the API
                // info, which lets it call back into logRetryClickedEvent.
                this@CalnoTorInteractor.collectSafeForeground(
                    flow = flow,
                ) { apiRetryTap(it, this@CalnoTorInteractor, this, apiInfo) }
            }

            // One retry event per failed API call of the error screen
            fun logRetryClickedEvent(apiInfo: CalnoTorParams.ErrorInfo.ApiErrorInfo, isConnected: Boolean) {
                // isConnected is supplied by the caller; a null failure list logs nothing.
                apiInfo.apiFailureExceptions?.forEach { apiError ->
                    launch { calnoTorAnalytics.trackRetryClickedV2(apiError.apiType, isConnected) }
                }
            }
        }
    }

    inner class ConnectivityHandler {
        suspend operator fun invoke() {
            // Repeated identical connectivity values are dropped, so internetConnectivity sees
            // only real transitions between connected and disconnected.
            collectSafeForeground(
                connectivityProvider.isConnectedStream.distinctUntilChanged(),
            ) { internetConnectivity(this@CalnoTorInteractor, it) }
        }
    }

    inner class PrimaryActionHandler {
        suspend operator fun invoke() {
            // primaryActionTap receives this handler, so it can dispatch to the handle methods
            // below according to the error shown.
            collectSafeForeground(
                presenter.didTapPrimaryActionButton(),
            ) { primaryActionTap(this@CalnoTorInteractor, this) }
        }

        /**
         * Records two update-click events, removes the stored REMOTE_CONFIG_DETAILS preference,
         * and only then calls updateApp with the soft-update flag and the link from the config.
         */
        suspend fun handleAppUpdateAction(updateConfig: AppDisplayDetails) {
            launch { homeScreenErrorAnalytics.updateNowClicked() }
            launch { homeScreenErrorAnalytics.recordAppUpdateClickV2() }
            prefs.remove(PreferenceKey.REMOTE_CONFIG_DETAILS)
            updateApp.invoke(updateConfig.isSoftUpdate, updateConfig.link)
        }

        /**
         * Frequent cancellations always lead to support, while a payment due leads to payment only
         * when online payment is enabled; otherwise it also goes to support, and the source string
         * tells the two apart in the support analytics.
         */
        fun handleBlacklistActionTap(blacklisted: Failure.BlackListed) {
            when (val type = blacklisted.info.type) {
                BlacklistRibInfo.BlacklistRibType.FrequentCancellations -> openSupport("frequent_cancellations")
                is BlacklistRibInfo.BlacklistRibType.PaymentDue -> {
                    val amount = type.amount
                    if (blacklisted.isOnlinePaymentEnabled) {
                        val amountInDouble = amount.amountInDouble
                        launch { blacklistErrorAnalytics.trackPayClick() }
                        launch { blacklistErrorAnalytics.recordPayDueButtonClick(amountInDouble) }
                        // If the listener has no booking role the pay request is dropped, but both
                        // analytics events above are still recorded.
                        bookingActions?.onPayRequest(amount.amountInDouble)
                    } else {
                        openSupport("payment_due")
                    }
                }
            }
        }

        /**
         * Acts only for home errors and returns quietly for any other errorInfo; the click
         * analytics and the location action run inside handleLocationError, and this method then
         * sorts its outcome.
         */
        suspend fun handleLocationErrorAction(errorType: Failure.LocationFailure) {
            val errorInfo = params.errorInfo
            if (errorInfo !is CalnoTorParams.ErrorInfo.HomeErrorInfo) return
            when (val outcome = handleLocationError(errorType, errorInfo.locationErrorAction)) {
                is LocationOutcome.Error -> {
                    when (outcome) {
                        is LocationOutcome.Error.Detailed -> {
                            launch { homeScreenErrorAnalytics.trackLocationFetchErrorRetry() }
                            launch { homeScreenErrorAnalytics.trackLocationRetryFailedV2(outcome.errorType) }
                        }
                        is LocationOutcome.Error.Generic -> {
                            launch { homeScreenErrorAnalytics.trackAddressFetchErrorRetry() }
                            launch { homeScreenErrorAnalytics.trackGEORetryFailedV2() }
                        }
                    }
                    // Failures are reported first and then passed on to the caller
                    throw outcome.exception
                }
                is LocationOutcome.Success -> {
                    when (outcome) {
                        is LocationOutcome.Success.Location -> {
                            val location = outcome.location
                            // Checking listener directly is equivalent to checking bookingActions,
                            // and it allows the smart cast because listener is a val.
                            if (listener is CalnoTorActions.BookingActions) {
                                when (outcome.errorType) {
                                    Failure.LocationFailure.NoDeviceLocation ->
                                        listener.onLocationServiceSuccess(location)
                                    Failure.LocationFailure.NoLocationPermission ->
                                        listener.onLocationPermissionSuccess(location)
                                    // NoPickupPlace and any other failure fall through to else, so
                                    // a Location outcome for them is ignored.
                                    Failure.LocationFailure.NoPickupLocation ->
                                        listener.onUpdateInitialLocation(location)
                                    else -> {}
                                }
                            }
                        }
                        is LocationOutcome.Success.Place ->
                            bookingActions?.onPickupPlaceSuccess(outcome.place)
                    }
                }
            }
        }

        /**
         * Used for unserviceable errors; the two change-location events are recorded even when the
         * listener lacks the pickup-search role.
         */
        fun handleUnserviceableErrorAction() {
            launch { calnoTorAnalytics.trackChangeLocationClicked() }
            launch { calnoTorAnalytics.trackChangeLocationClickedV2() }
            pickupSearchActions?.onPickupSearchRequest()
        }

        /**
         * Does anything only for a home error whose supportRequested is set; in every other case,
         * and when handle returns null, nothing happens, though the UUID is still generated.
         */
        fun openSupport(src: String) {
            val mobile = customerAuth?.mobile
            // Support request id: the customer's mobile number joined with a fresh UUID
            val orderId = "${mobile}_${generateUUID()}"
            when (val errorInfo = params.errorInfo) {
                is CalnoTorParams.ErrorInfo.HomeErrorInfo -> {
                    // The non-order support request is tagged with BlackListScreen, and the result
                    // decides whether support is called or a support page is loaded at the
                    // returned URL.
                    when (
                        val type =
                            errorInfo.supportRequested?.handle(
                                SupportType.NonOrder(
                                    orderId,
                                    ScreenRoute.BlackListScreen
                                )
                            )) {
                        is SupportResult.CallSupport -> {
                            launch { blacklistErrorAnalytics.trackCallSupportClick(orderId) }
                            launch {
                                blacklistErrorAnalytics.recordContactSupportButtonClickV2(orderId, src)
                            }
                            bookingActions?.onContactSupportPageRequest()
                        }
                        is SupportResult.LoadSupportPage -> {
                            launch { blacklistErrorAnalytics.trackContactSupportClick(orderId) }
                            launch {
                                blacklistErrorAnalytics.recordPayContactSupportLoadedV2(orderId, src)
                            }
                            // No first argument is given to the page request; only the support URL
                            // from the result is passed.
                            bookingActions?.onLoadSupportPage(null, type.supportUrl)
                        }
                        null -> {}
                    }
                }
                else -> {}
            }
        }

        /**
         * Records click analytics specific to the failure, then always delegates to
         * locationErrorAction with that same failure and returns its outcome without changing it;
         * failure subtypes not listed here skip the analytics but are still delegated.
         */
        suspend fun handleLocationError(
            errorType: Failure.LocationFailure,
            locationErrorAction: LocationErrorAction,
        ): LocationOutcome {
            when (errorType) {
                is Failure.LocationFailure.NoDeviceLocation -> {
                    launch { homeScreenErrorAnalytics.trackLocationServiceOnClick() }
                    launch { homeScreenErrorAnalytics.trackLocationServiceOnV2() }
                }
                is Failure.LocationFailure.NoLocationPermission -> {
                    launch { homeScreenErrorAnalytics.trackLocationPermissionOnClick() }
                    launch { homeScreenErrorAnalytics.trackLocationPermissionAllowedV2() }
                }
                is Failure.LocationFailure.NoPickupLocation,
                is Failure.LocationFailure.NoPickupPlace -> {
                    // Both pickup failures share the V2 event, and only the older click event
                    // differs, so the choice between them is made inside the launched block.
                    launch {
                        if (errorType is Failure.LocationFailure.NoPickupLocation) {
                            homeScreenErrorAnalytics.trackLocationPickupClick()
                        } else {
                            homeScreenErrorAnalytics.trackPickupPlaceClick()
                        }
                    }
                    launch { homeScreenErrorAnalytics.trackLocationRetryClickedV2(errorType) }
                }
            }
            return locationErrorAction.invoke(errorType)
        }
    }

    /**
     * Uses the home error's saved-places stream, falling back to the unserviceable one; because
     * errorInfo has only one subtype at a time, at most one of them can be non-null, and the other
     * cases collect nothing.
     */
    inner class SavedPlacesHandler {
        suspend operator fun invoke() {
            val homeErrorInfo = params.errorInfo as? CalnoTorParams.ErrorInfo.HomeErrorInfo
            val unserviceableInfo = params.errorInfo as? CalnoTorParams.ErrorInfo.UnserviceableInfo

            val savedPlacesStream = homeErrorInfo?.savedPlacesStream ?: unserviceableInfo?.savedPlacesStream

            if (savedPlacesStream != null) {
                this@CalnoTorInteractor.collectSafeForeground(
                    flow = savedPlacesStream,
                ) { savedPlaces(this@CalnoTorInteractor, it) }
            }
        }
    }

    /**
     * Follows the same selection as SavedPlacesHandler, but each status value goes to a new
     * SavedPlacesShimmerUpdate built for that value.
     */
    inner class SavedPlacesStatusHandler {
        suspend operator fun invoke() {
            val homeErrorInfo = params.errorInfo as? CalnoTorParams.ErrorInfo.HomeErrorInfo
            val unserviceableInfo = params.errorInfo as? CalnoTorParams.ErrorInfo.UnserviceableInfo

            val savedPlacesStatusStream =
                homeErrorInfo?.savedPlacesStatusStream ?: unserviceableInfo?.savedPlacesStatusStream
            if (savedPlacesStatusStream != null) {
                this@CalnoTorInteractor.collectSafeForeground(
                    flow = savedPlacesStatusStream,
                ) { SavedPlacesShimmerUpdate(this@CalnoTorInteractor)(it) }
            }
        }
    }

    /**
     * Sets the source screen name on both analytics objects, then records the load events for the
     * error shown; the home error case records no load event here.
     */
    inner class ErrorInfoHandler {
        operator fun invoke() {
            launch { homeScreenErrorAnalytics.setScreenName(params.sourceScreen) }
            launch { calnoTorAnalytics.setScreenName(params.sourceScreen) }
            when (val errorInfo = params.errorInfo) {
                is CalnoTorParams.ErrorInfo.ApiErrorInfo -> {
                    launch { calnoTorAnalytics.trackApiErrorLoaded() }
                    // Each failed API call gets its own loaded event, tagged with the source
                    // screen name, and a null list sends none.
                    errorInfo.apiFailureExceptions?.forEach { apiError ->
                        launch {
                            calnoTorAnalytics.trackApiErrorLoadedV2(apiError.apiType, params.sourceScreen.screenName)
                        }
                    }
                }
                is CalnoTorParams.ErrorInfo.AppUpdateInfo -> {
                    launch { calnoTorAnalytics.trackAppUpdateScreenLoaded() }
                    launch { calnoTorAnalytics.trackAppUpdateErrorLoadedV2() }
                }
                is CalnoTorParams.ErrorInfo.UnserviceableInfo -> {
                    launch { calnoTorAnalytics.trackUnserviceableErrorLoaded() }
                    launch { calnoTorAnalytics.trackUnserviceableErrorLoadedV2() }
                }
                is CalnoTorParams.ErrorInfo.HomeErrorInfo -> {
                }
            }
        }
    }

    inner class SecondaryActionHandler {
        /**
         * A new SecondaryActionTapRecorder is made for each tap and given this handler, so it can
         * call recordLocationManually.
         */
        suspend operator fun invoke() =
            this@CalnoTorInteractor.collectSafeForeground(
                flow = presenter.didTapSecondaryActionButton(),
            ) { SecondaryActionTapRecorder(this@CalnoTorInteractor, this)() }

        fun recordLocationManually(errorType: Failure.LocationFailure) {
            launch { homeScreenErrorAnalytics.trackEnterLocationManually() }
            launch { homeScreenErrorAnalytics.trackEnterLocationManuallyV2(errorType) }
        }
    }

    inner class TertiaryActionHandler {
        operator fun invoke() {
            // The two tap collectors are started on the outer interactor, so each has its own
            // coroutine and both listen at the same time.
            this@CalnoTorInteractor.launch { ViewAllSavedPlacesTapHandler().invoke() }
            this@CalnoTorInteractor.launch { SavedAddressTapHandler().invoke() }
        }

        inner class ViewAllSavedPlacesTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(presenter.didTapViewAllSavedAddresses()) {
                    // Unserviceable errors send the request to the pickup-search role and every
                    // other error type, null included, to the booking role; if that role is
                    // missing the tap is recorded but goes nowhere.
                    val errorType = currState.errorType
                    recordViewAllSavedAddressesTap(errorType)
                    when (this@CalnoTorInteractor.currState.errorType) {
                        is Failure.Unserviceable ->
                            pickupSearchActions?.onSavedAddressesPageRequest()
                        else ->
                            bookingActions?.onSavedAddressesPageRequest()
                    }
                }
            }

            fun recordViewAllSavedAddressesTap(errorType: Failure?) {
                launch { homeScreenErrorAnalytics.trackViewAllSavedAddressesTap() }
                launch { recordViewAllTap(errorType) }
            }

            /**
             * Location failures send a V2 event carrying the failure, unserviceable errors send a
             * generic one, and null or any other type sends nothing.
             */
            fun recordViewAllTap(errorType: Failure?) {
                when (errorType) {
                    is Failure.LocationFailure ->
                        launch { homeScreenErrorAnalytics.trackLocationViewAllV2(errorType) }
                    is Failure.Unserviceable ->
                        launch { homeScreenErrorAnalytics.trackUnserviceableViewAllV2() }
                    else -> {}
                }
            }
        }

        inner class SavedAddressTapHandler {
            suspend operator fun invoke() {
                // Each emitted address string goes both to analytics and to the role selected by
                // the current error type, with the same unserviceable-versus-other split used for
                // View All.
                collectSafeForeground(presenter.didTapSavedAddress()) {
                    val pickupError = currState.errorType
                    recordSavedAddressSelected(it, pickupError)
                    when (this@CalnoTorInteractor.currState.errorType) {
                        is Failure.Unserviceable ->
                            pickupSearchActions?.onSavedAddressSelected(it)
                        else ->
                            bookingActions?.onSavedAddressSelected(it)
                    }
                }
            }

            fun recordSavedAddressSelected(address: String, errorType: Failure?) {
                launch { homeScreenErrorAnalytics.recordSavedAddressSelected(address) }
                launch { recordSavedAddressTap(errorType) }
            }

            /**
             * Mirrors recordViewAllTap: location failures and unserviceable errors each have their
             * own V2 event, and any other type records nothing.
             */
            fun recordSavedAddressTap(errorType: Failure?) {
                when (errorType) {
                    is Failure.LocationFailure ->
                        launch { homeScreenErrorAnalytics.trackSavedAddressSelectedV2(errorType) }
                    is Failure.Unserviceable ->
                        launch { homeScreenErrorAnalytics.trackUnserviceableSavedAddressSelectedV2() }
                    else -> {}
                }
            }
        }
    }
}
