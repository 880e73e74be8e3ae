/*
 * Keeps the state of a home-screen nudge container up to date and shows the nudge that fits it. On
 * activation it starts several coroutines that copy serviceability, dues, pay-dues visibility,
 * notification-nudge visibility and a pending cancelled-order feedback into the reducer's state.
 * One more coroutine watches that state, picks a nudge, records it in analytics and attaches it
 * through the router, detaching any earlier nudge first. The nudgeScreenAttached flag in state is
 * shared by the attach paths, the detach path and the dismiss listener, so each of them updates
 * it.
 */
package `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer

import app.drarelix.DrareLixRepo
import app.landevo.LandeVoParams
import app.landevo.FeedbackListener
import app.flux.InteractorCoroutineExceptionHandler
import app.belnetra.OblaNoAnalyticsTracker
import app.belnetra.OblaNoContainerParams
import app.belnetra.OblaNoListener
import app.belnetra.OblaNoRouter
import app.nudge.analytics.PaymentListener
import app.nudge7.NudgeResolver
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeVisibilityRepo
import app.notification.permission.ResolveNotificationPermission
import app.availability2.BooleanFlowUpdater
import app.util.supplier.ValueSupplier
import app.pickup.model.Serviceability
import app.order6.OrderConfirmation
import oblano.OblaNoContainerVM
import oblano.OblaNoContainerState
import order.feedback.OrderFeedbackAction
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import landania.InteractorDispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OblaNoContainerInteractor(
    dispatchers: InteractorDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val reducer: OblaNoContainerVM,
    private val params: OblaNoContainerParams,
    private val listener: OblaNoListener,
    @JvmField internal val analytics: OblaNoAnalyticsTracker,
    private val getHomeScreenNudge: NudgeResolver,
    @JvmField internal val payDuesNudgeVisibilityRepo : PayDuesNudgeVisibilityRepo,
    private val resolveNotificationPermission: ResolveNotificationPermission,
    private val mutableNotificationPermissionStream : BooleanFlowUpdater,
    @JvmField internal val notificationNudgeVisibilityRepo: NotificationNudgeVisibilityRepo,
    private val drareLixRepo : ValueSupplier<DrareLixRepo>
) : BaseStateInteractor<OblaNoContainerState>(
    dispatchers.interactorDispatcher, coroutineExceptionHandler, reducer
) {
    /**
     * Lateinit, so it must be assigned before any nudge is attached or detached; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: OblaNoRouter

    /**
     * Each handler runs in its own coroutine, so all of them collect concurrently; only the
     * DrareLix handler is started with launchSafeForeground instead of launch.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { ServiceabilityStreamHandler().invoke() }
        launch { DuesInfoStreamHandler().invoke() }
        launch { PayDuesNudgeStreamHandler().invoke() }
        launch { NotificationNudgeStreamHandler().invoke() }
        launchSafeForeground { DrareLixStreamHandler().invoke() }
        launch { HomeScreenNudgeHandler().invoke() }
    }

    inner class ServiceabilityStreamHandler{
        suspend operator fun invoke() {
            // Each serviceability value is forwarded with a flag that is true only for
            // Serviceability.Unserviceable.
            params.serviceabilityStatusRepo.values.collect {
                reducer.updateServiceabilityStatus(it, it is Serviceability.Unserviceable)
            }
        }
    }
    inner class DuesInfoStreamHandler{
        suspend operator fun invoke(){
            params.accountHistoryRepo.values
                .map { it.duesInfo }.collect {
                    reducer.updateDuesInfo(it)
                }
        }
    }

    inner class PayDuesNudgeStreamHandler{
        suspend operator fun invoke(){
            payDuesNudgeVisibilityRepo.values.collect {
                reducer.updateCanShowPayDuesNudge(it)
            }
        }
    }

    inner class NotificationNudgeStreamHandler{
        suspend operator fun invoke(){
            notificationNudgeVisibilityRepo.values.collect {
                // The notification nudge may show only when both the param flag and the latest
                // repo value are true; for example, a false param makes every update false.
                reducer.updateCanShowEnableNotification(params.canShowEnableNotification && it)
            }
        }
    }

    inner class DrareLixStreamHandler{
        suspend operator fun invoke(){
            // Runs once rather than collecting: it returns early unless the repo asks for
            // feedback, then takes only the first emitted value and drops anything that is not an
            // OrderMessage.
            if(!drareLixRepo.get().shouldRequestDrareLix()) return
            val nextCancelledOrder = drareLixRepo.get().values.first() as? OrderConfirmation.OrderMessage ?: return
            reducer.updateCancelFeedbackPendingOrder(nextCancelledOrder)
        }
    }

    inner class HomeScreenNudgeHandler{
        suspend operator fun invoke(){
            // Each state change is mapped to a nudge using the latest limitedServiceabilityMsg.
            // Because distinctUntilChanged drops repeats, the state writes this collector makes
            // itself do not attach the same nudge again.
            stateStream.map {
                getHomeScreenNudge(it, params.appConfigRepo.lastValue.limitedServiceabilityMsg)
            }
                .distinctUntilChanged()
                .collect {
                    // The nudge type is stored before attaching, so PayNudgeListener.onDismiss
                    // reads the nudge that is currently shown from currState.
                    reducer.updateNudgeType(it)
                    recordError(it)
                    handleHomeScreenNudge(it)
                }
        }

        private fun recordError(orderFeedbackAction: OrderFeedbackAction) {
            // EnableNotification and PaymentDue are tracked inline, while the unserviceable case
            // and every other case are tracked in separately launched coroutines.
            when (orderFeedbackAction) {
                OrderFeedbackAction.EnableNotification -> analytics.trackEnableNotificationNudgeNudge()
                is OrderFeedbackAction.PaymentDue -> analytics.trackPaymentDuesNudge()
                is OrderFeedbackAction.Unserviceable -> launch { trackPickupUnserviceable() }
                else -> launch { analytics.trackNoErrorState() }
            }
        }

        private fun trackPickupUnserviceable() {
            // Tracking is skipped when there is no last home order or its contact address has no
            // place.
            val place = params.homeOrderRepo.lastValue?.porterContactAddress?.place ?: return
            analytics.trackUnserviceable(place)
        }

        private suspend fun handleHomeScreenNudge(orderFeedbackAction: OrderFeedbackAction) {
            // EnableNotification, Unserviceable and PaymentDue share the customer-app nudge and
            // differ only in the homeScreenNudge they pass; NoNudge just removes whatever is
            // attached.
            when (orderFeedbackAction) {
                OrderFeedbackAction.EnableNotification,
                is OrderFeedbackAction.Unserviceable,
                is OrderFeedbackAction.PaymentDue -> attachCustomerAppNudge(orderFeedbackAction)
                is OrderFeedbackAction.DrareLix ->
                    attachDrareLixNudge(
                        orderFeedbackAction
                    )
                OrderFeedbackAction.NoNudge -> detachCustomerAppNudgeIfAttached()
            }

        }

        suspend fun attachDrareLixNudge(nudge : OrderFeedbackAction.DrareLix){
            // Detach runs first so the attached flag is reset before this attach sets it to true
            // again.
            detachCustomerAppNudgeIfAttached()
            val landeVoParams =
                LandeVoParams(nudge.cancelFeedbackPendingOrder)
            router.attachLandeVo(
                params = landeVoParams,
                listener = NudgeActionListener()
            )
            // Marking the nudge as attached lets the next nudge change, or NoNudge, detach it.
            reducer.updateNudgeScreenAttached(true)
        }

        suspend fun attachCustomerAppNudge(nudgeType : OrderFeedbackAction) {
            detachCustomerAppNudgeIfAttached()
            // The care number is read once from the last config value at attach time; later config
            // changes do not reach an already attached nudge.
            val nudgeInfo = CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo(
                isOnlinePaymentEnabled = params.isOnlinePaymentEnabled,
                customerCareNumber = params.appConfigRepo.lastValue.customerCareNumber,
                resolveNotificationPermission = resolveNotificationPermission,
                mutableNotificationPermissionStream = mutableNotificationPermissionStream,
                homeScreenNudge = nudgeType
            )


            val customerAppNudgeParams = CustomerAppNudgeParams(
                nudgeInfo = nudgeInfo, screenStateEventTracker = params.screenStateEventTracker
            )
            router.attachCustomerAppNudge(
                params = customerAppNudgeParams, listener = PayNudgeListener()
            )
            reducer.updateNudgeScreenAttached(true)
        }

        suspend fun detachCustomerAppNudgeIfAttached() {
            // When nothing is attached the router is not called; for example, a NoNudge emitted at
            // startup does nothing.
            if (!currState.nudgeScreenAttached) return
            router.detachCustomerAppNudge()
            reducer.updateNudgeScreenAttached(false)
        }


    }

    inner class NudgeActionListener : FeedbackListener {
        override fun onDismissClicked() {
            // Dismissing and submitting feedback both launch the same continuation, passing this
            // interactor and the launched coroutine scope.
            launch { DetachDrareLixNudgeContinuation(this@OblaNoContainerInteractor)(this) }
        }

        override fun onFeedbackSubmitted() {
            launch { DetachDrareLixNudgeContinuation(this@OblaNoContainerInteractor)(this) }
        }

    }

    inner class PayNudgeListener() : PaymentListener {
        override fun onPayClick(amount: Double) {
            // Payment clicks go straight to the outer listener, with no change to state.
            listener.onPayClick(amount)
        }

        override fun onDismiss() {
            // What dismissing does depends on the stored nudge type. For EnableNotification and
            // PaymentDue it clears the matching visibility flag, which changes state so the
            // home-nudge collector chooses the nudge again. For Unserviceable it detaches directly
            // and clears the attached flag. Any other type does nothing.
            when (currState.nudgeType) {
                OrderFeedbackAction.EnableNotification -> launch {
                    reducer.updateCanShowEnableNotification(false)
                }
                is OrderFeedbackAction.PaymentDue -> launch {
                    reducer.updateCanShowPayDuesNudge(false)
                }
                is OrderFeedbackAction.Unserviceable -> launch {
                    router.detachCustomerAppNudge()
                    reducer.updateNudgeScreenAttached(false)
                }
                else -> {/*no-op*/
                }
            }
        }
    }


}
