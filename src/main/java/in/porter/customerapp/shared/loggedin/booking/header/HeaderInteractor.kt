/*
 * This code mirrors many input streams from HeaderParams into HeaderReducer, and turns each
 * distinct header state into an error routing. Each routing is both re-emitted on
 * params.errorRoutingStream and acted on through the router. didBecomeActive launches one
 * coroutine per stream, so all observers run concurrently in the interactor scope. The router must
 * be assigned before a state produces a routing. Nested listener classes forward callbacks from
 * attached child screens to HeaderListener, and the enable-notification listener writes back into
 * the reducer when dismissed. Payment dues and blacklist params take the customer care number and
 * the clear-dues flag from the last cached app config.
 */
package `in`.porter.customerapp.shared.loggedin.booking.header

import paymentdues.PaymentDuesListener
import paymentdues.PaymentDuesParams
import landania.InteractorDispatchers as AppDispatchers
import headerapi.HeaderListener
import headerapi.HeaderParams
import headerapi.HeaderRouter
import app.flux.InteractorCoroutineExceptionHandler as InteractorExceptionHandler
import appupdate.UpdateLaterListener
import errorrouting.ErrorRouting
import headerstate.HeaderReducer
import headerstate.HeaderState
import paymentconfig.PaymentConfigRepo
import headerusecases.HeaderUseCases
import contactSupport.ContactSupportParams
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import flowutils.firstOrNull
import amount.PaymentAmount
import blacklist.BlacklistParams
import blacklist.SupportPageListener
import blacklistmodel.BlacklistInfo
import pickup.PickupListener
import enablenotification.EnableNotificationListener
import app.enablenotification2.EnableNotificationParams
import appconfig.AppConfigRepo
import notificationsource.NotificationSource
import place.PickupPlace
import account.DuesInfo

@Suppress("EXPERIMENTAL_API_USAGE")
class HeaderInteractor constructor(
    dispatchers: AppDispatchers,
    coroutineExceptionHandler: InteractorExceptionHandler,
    private val reducer: HeaderReducer,
    private val params: HeaderParams,
    private val useCases: HeaderUseCases,
    private val listener: HeaderListener,
    private val appConfigRepo: AppConfigRepo,
    private val paymentConfigRepo: PaymentConfigRepo
) : BaseStateInteractor<HeaderState>(dispatchers.interactorDispatcher, coroutineExceptionHandler, reducer) {

    /**
     * Assigned from outside; reading it in routeError before assignment throws
     * UninitializedPropertyAccessException, so it has to be set before the first state reaches
     * handleState.
     */
    lateinit var router: HeaderRouter

    private suspend fun observeAppUpdateInfo() {
        params.appUpdateInfoStream.collect { reducer.updateAppUpdateInfo(it) }
    }

    private suspend fun observeBlacklistInfo() {
        params.blacklistInfoStream.collect { reducer.updateBlacklistInfo(it) }
    }

    /**
     * Deduplicated so that repeated equal connectivity values do not trigger redundant reducer
     * updates.
     */
    private suspend fun observeConnectivity() {
        params.connectivityProvider.isConnectedStream
            .distinctUntilChanged()
            .collect { reducer.updateNetworkConnectivity(it) }
    }

    /**
     * The shared stream is fed before local routing; the result of tryEmit is ignored, so a
     * routing is still attached here even if that emission is dropped.
     */
    private suspend fun handleErrorRouting(error: ErrorRouting) {
        params.errorRoutingStream.tryEmit(error)
        routeError(error)
    }

    /**
     * The first update reflects initialization only. The second waits for the first location and
     * overwrites it, e.g. uninitialized sets true, then a non-null first location resets it to
     * false.
     */
    private suspend fun handleInitLocation() {
        reducer.updateInitLocationError(!params.initLocation.isInitialized())
        reducer.updateInitLocationError(params.initLocation.locationStream.firstOrNull() == null)
    }

    private suspend fun observeLocationPermissionError() {
        params.locationPermissionErrorStream.collect {
            reducer.updateLocationPermissionError(it)
        }
    }

    private suspend fun observeLocationServiceError() {
        params.locationServiceErrorStream.collect { reducer.updateLocationServiceError(it) }
    }

    private suspend fun observePickupPlaceFailure() {
        params.porterPlaceFailureStream.collect { reducer.updatePickupPlaceError(it) }
    }

    private suspend fun observeServiceableStatus() {
        params.serviceableStream.collect { reducer.updateServiceabilityStatus(it) }
    }

    /**
     * Only distinct states are mapped, but the mapped routings are not deduplicated, so two
     * different states that yield the same routing route it twice.
     */
    private suspend fun handleState() {
        ErrorRoutingFlow(stateStream.distinctUntilChanged(), this)
            .collect { handleErrorRouting(it) }
    }

    private suspend fun observeSubscriptionInfo() {
        params.subscriptionInfoStream.distinctUntilChanged()
            .collect { reducer.updateSubscriptionInfo(it) }
    }

    /**
     * One-shot: seeds the flag from params; afterwards only EnableNotificationListenerImp changes
     * it.
     */
    private suspend fun updateShowEnableNotification() {
        reducer.updateShowEnableNotification(params.showEnableNotification)
    }

    /**
     * Both conditions must hold. Online payment disabled gives false; enabled with no cached
     * config (lastValue null) also gives false, and enabled with a config uses its
     * clearPaymentDues.
     */
    private fun shouldClearPaymentDues(): Boolean =
        when (paymentConfigRepo.isOnlinePaymentEnabled) {
            false -> false
            true -> appConfigRepo.lastValue?.clearPaymentDues ?: false
        }

    /**
     * Each routing variant picks one router action; payment dues gets a fresh PaymentListenerImpl
     * so pay clicks reach HeaderListener.
     */
    private suspend fun routeError(error: ErrorRouting) {
        when (error) {
            is ErrorRouting.AppUpdate -> router.attachAppUpdate(error.displayDetails)
            is ErrorRouting.Blacklist -> router.attachBlacklist(createBlacklistParams(error.info))
            is ErrorRouting.LocationError -> router.attachLocationError(error.type)
            is ErrorRouting.Unserviceable -> router.attachUnserviceable(error.type)
            is ErrorRouting.PaymentDues -> router.attachPaymentDues(
                createPaymentDuesParams(error.duesInfo),
                PaymentListenerImpl()
            )
            ErrorRouting.EnableNotification -> attachEnableNotification()
            ErrorRouting.DetachErrorCard -> router.detachErrorCard()
        }
    }

    /**
     * Each observer gets its own coroutine because collecting these streams suspends for as long
     * as they emit; calling them in sequence would stall at the first collect. handleInitLocation
     * and updateShowEnableNotification finish after their updates.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { observeBlacklistInfo() }
        launch { observeAppUpdateInfo() }
        launch { observeLocationServiceError() }
        launch { observeLocationPermissionError() }
        launch { observeServiceableStatus() }
        launch { observePickupPlaceFailure() }
        launch { observeSubscriptionInfo() }
        launch { observeConnectivity() }
        launch { handleInitLocation() }
        launch { handleState() }
        launch { PickUpPlaceAvailableObserver().invoke() }
        launch { DuesInfoObserver().invoke() }
        launch { updateShowEnableNotification() }
    }

    private fun createPaymentDuesParams(duesInfo: DuesInfo): PaymentDuesParams {
        return PaymentDuesParams(
            duesInfo = duesInfo,
            customerCareNumber = fetchCustomerCareNumber(),
            clearPaymentDues = shouldClearPaymentDues()
        )
    }

    private fun createBlacklistParams(info: BlacklistInfo): BlacklistParams {
        return BlacklistParams(
            info = info,
            customerCareNumber = fetchCustomerCareNumber(),
            clearPaymentDues = shouldClearPaymentDues()
        )
    }

    /**
     * Falls back to an empty string while no app config has been cached.
     */
    private fun fetchCustomerCareNumber(): String {
        return appConfigRepo.lastValue?.customerCareNumber ?: ""
    }

    /**
     * Bridges support-page callbacks to HeaderListener; pay clicks are reduced to the amount's
     * double value before forwarding.
     */
    inner class SupportPageListenerImpl : SupportPageListener {
        override fun loadSupportPage(pageTitle: String?, supportUrl: String) {
            listener.loadSupportPage(pageTitle, supportUrl)
        }

        override fun onContactSupportPageRequest(contactSupportParams: ContactSupportParams) {
            listener.onContactSupportPageRequest(contactSupportParams)
        }

        override fun onPayClick(amount: PaymentAmount) {
            listener.onPayClick(amount.amountInDouble)
        }
    }

    /**
     * Forwards pickup callbacks under HeaderListener's names, e.g. didTapPickupSearch becomes
     * onPickupClick.
     */
    inner class PickupListenerImpl : PickupListener {
        override fun updateInitialLocation(location: PorterLocation) {
            listener.updateInitialLocation(location)
        }

        override fun pickupPlaceSuccess(place: PickupPlace) {
            listener.pickupPlaceSuccess(place)
        }

        override fun locationPermissionSuccess(location: PorterLocation) {
            listener.onLocationPermissionSuccess(location)
        }

        override fun locationServiceSuccess(location: PorterLocation) {
            listener.onLocationServiceSuccess(location)
        }

        override fun didTapPickupSearch() {
            listener.onPickupClick()
        }
    }

    /**
     * Deduplicates pickup-place availability and writes each change into the reducer through an
     * explicit collector.
     */
    inner class PickUpPlaceAvailableObserver {
        suspend operator fun invoke() {
            params.pickUpPlaceAvailableStream.distinctUntilChanged()
                .collect(PickUpPlaceAvailableCollector(this@HeaderInteractor))
        }

        inner class PickUpPlaceAvailableCollector(private val interactor: HeaderInteractor) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                interactor.reducer.updateIsPickUpPlaceAvailable(value)
            }
        }
    }

    /**
     * Null dues are forwarded as well, so the reducer sees the dues being cleared, not just set.
     */
    inner class DuesInfoObserver {
        suspend operator fun invoke() {
            params.duesInfoStream.distinctUntilChanged()
                .collect(DuesInfoCollector(this@HeaderInteractor))
        }

        inner class DuesInfoCollector(private val interactor: HeaderInteractor) :
            FlowCollector<DuesInfo?> {
            override suspend fun emit(value: DuesInfo?) {
                interactor.reducer.updatePaymentDuesInfo(value)
            }
        }
    }

    inner class UpdateLaterListenerImpl : UpdateLaterListener {
        override fun onUpdateLaterClick() {
            listener.onUpdateLaterClick()
        }
    }

    /**
     * The reducer update suspends while onDismiss does not, so it is launched in the interactor
     * scope; it hides the prompt by setting the flag to false.
     */
    inner class EnableNotificationListenerImp : EnableNotificationListener {
        override fun onDismiss() {
            launch { reducer.updateShowEnableNotification(false) }
        }
    }

    /**
     * Given to the payment dues card in routeError; converts the amount to a double for
     * HeaderListener.
     */
    inner class PaymentListenerImpl : PaymentDuesListener {
        override fun onPayClick(amount: PaymentAmount) {
            listener.onPayClick(amount.amountInDouble)
        }
    }

    // Maps every header state to the error routing derived from it by the use cases.
    private class ErrorRoutingFlow(
        private val flow: Flow<HeaderState>,
        private val interactor: HeaderInteractor
    ) : Flow<ErrorRouting> {
        /**
         * Cold: each collect subscribes anew to the wrapped state flow.
         */
        override suspend fun collect(collector: FlowCollector<ErrorRouting>) {
            flow.collect(ErrorRoutingCollector(collector, interactor))
        }

        class ErrorRoutingCollector(
            private val collector: FlowCollector<ErrorRouting>,
            private val interactor: HeaderInteractor
        ) : FlowCollector<HeaderState> {
            /**
             * Every incoming state yields exactly one routing, computed by the use cases from that
             * state alone.
             */
            override suspend fun emit(value: HeaderState) {
                val error = interactor.useCases.toErrorRoutingInfo(value)
                collector.emit(error)
            }
        }
    }

    /**
     * Always attaches with the HOME source and a new dismissal listener tied to this interactor.
     */
    private suspend fun attachEnableNotification() {
        router.attachEnableNotification(
            EnableNotificationParams(NotificationSource.HOME),
            EnableNotificationListenerImp()
        )
    }
}
