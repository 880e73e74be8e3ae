/*
 * Runs a live-trip screen interactor: once it is active, it starts one coroutine per handler, and
 * each handler collects a single stream. OrderHandler copies orders from params into the reducer.
 * The state-driven handlers watch stateStream to attach or detach a TaltaTec card and an
 * enable-notification view through the router, and to push card data into sendbirdFlow. The tap
 * handlers route presenter events to the listener, phone, chat, support and downloader. These
 * handlers coordinate only through reducer state, mainly the isTaltaTecAttached and
 * isEnableNotificationAttached flags. The router must be assigned before activation, because the
 * attach and detach handlers call it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.language4.LocaleSettings
import telephony.CallPhone
import app.fileshare.result.Either2
import app.torvedor.TripStatusMapper
import app.chat7.ChatInitiator
import app.orders.screen.FileDownloader
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.res.CrashExceptionHandler
import app.ui.res.newMutableSharedFlow
import app.britetro.TalteDexAnalytics
import app.britetro.TalteDexParams
import app.britetro.CyteFenListener
import app.britetro.TaltaTecAttacher
import app.cancel.CancellationInfoRepository
import talteDex.TalteDexState
import talteDex.TalteDexViewModel
import tripdetails.draft.TalteDexPresenter
import tripdetails.draft.TalteDexVM
import tripdetails.draft.TalteDexVmMapper
import app.enablenotification2.DismissListener
import app.environment3.generateUUID
import app.screens.ScreenRoute
import app.enablenotification2.EnableNotificationParams
import app.fare3.TaltaTec
import app.fare3.TripOrder
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import app.taltatec.TaltaTecData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.mainDispatcher
import notificationsource.NotificationSource
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import app.chat.notification.SendbirdNotificationRepo
import app.screens.SupportHandler
import app.screens.SupportResult
import app.screens.SupportType
import app.state9.exponentialThrottle
import app.appupdate.ThrottleMechanismProvider
import app.ui.controls.UiController

/**
 * The base class receives appLanguageRepo.values rather than the repository, and params is kept
 * here as well as passed up, so the handlers can read orderStream, liveOrder and
 * openedViaChatNotification directly.
 */
class TalteDexInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: TalteDexParams,
    internal val reducer: TalteDexViewModel,
    private val vmMapper: TalteDexVmMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: TalteDexPresenter,
    internal val listener: CyteFenListener,
    internal val analytics: TalteDexAnalytics,
    private val uiUtility: UiController,
    private val callPhone: CallPhone,
    internal val cyteFenCancellationDetailsService: CancellationInfoRepository,
    private val supportRequested: SupportHandler,
    private val initiateChat: ChatInitiator,
    private val mutableSendbirdNotificationRepo: SendbirdNotificationRepo,
    private val orderEnableNotificationRepo: VisibilityProvider,
    internal val mutableOrderEnableNotificationRepo: VisibilityListener,
    private val consignmentNoteDownloader: FileDownloader,
    internal val customerAuth: CustomerAuth?,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider
) : BaseStateVMInteractor<TalteDexParams, TalteDexState, TalteDexVM>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    /**
     * The attached growth card receives this as a read-only view; TaltaTecDataHandler feeds it.
     */
    internal val sendbirdFlow: MutableSharedFlow<TaltaTecData> = newMutableSharedFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * attach, detach and enable-notification handlers depend on it being set before they first
     * fire.
     */
    lateinit var router: TaltaTecAttacher

    /**
     * Each handler gets its own coroutine because most of them suspend indefinitely while
     * collecting; running them in sequence would let the first collector block every later one.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        // The other state handlers depend on this one: until an order reaches the reducer,
        // stateStream carries no card or driver data for them to react to.
        launch { OrderHandler()() }
        launch { TaltaTecDataHandler()() }
        launch { BottomSheetHandler()() }
        launch { AttachTaltaTecHandler()() }
        launch { TaltaTecDetachHandler()() }
        launch { CallTapHandler()() }
        launch { CancelTapHandler()() }
        launch { RescheduleTapHandler()() }
        launch { SupportTapHandler()() }
        launch { BillDetailsTapHandler()() }
        launch { TaltaTecHeightHandler()() }
        launch { ChatWithDriverHandler()() }
        launch { ChatNotificationHandler()() }
        launch { RewardsTapHandler()() }
        launch { AttachEnableNotificationHandler()() }
        launch { DownloadConsignmentHandler()() }
        launch { RalvaTixDetailsHandler()() }
    }

    suspend fun hideSwipeUpIcon() {
        reducer.hideSwipeUpIcon()
    }

    /**
     * Reads the current state snapshot, so it reflects any earlier hideSwipeUpIcon call once the
     * reducer has applied it.
     */
    fun isSwipeUpIconHidden(): Boolean = currState.isSwipeUpIconHidden

    /**
     * Both the chat-notification path and the driver-chat tap use this. An Exception from chat
     * setup is reported to CrashExceptionHandler and shown as a toast instead of escaping into the
     * calling collector.
     */
    private suspend fun initiateChat() {
        try {
            uiUtility.withLoader {
                handleChatInitiation()
            }
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            uiUtility.showToast(vmMapper.somethingWentWrongMsg)
        }
    }

    private suspend fun handleChatInitiation() {
        // The CRN comes from the initial params.liveOrder, while the chat info is built from the
        // latest order in currState.
        val crn = params.liveOrder.liveTripsOrder.crn
        val chatInfo = TripStatusMapper(currState.order.liveTripsOrder)
        initiateChat.invoke(crn, ChatInitiateRequest.ChatType.Order, chatInfo)
    }

    /**
     * This reads currState, so it returns the CRN of the most recent order that OrderHandler
     * pushed into the reducer.
     */
    internal fun getCrn() = currState.order.liveTripsOrder.crn

    internal suspend fun updateBottomSheetTopMargin(topMargin: Double) {
        // The presenter update is moved to mainDispatcher because the callers run inside
        // background collectors and a dismiss callback.
        withContext(mainDispatcher) {
            presenter.updateBottomSheetTopMargin(topMargin)
        }
    }

    /**
     * When the enable-notification view is dismissed, the flag is cleared so
     * AttachEnableNotificationHandler may attach it again. The margin goes back to -16 only while
     * a card is still attached.
     */
    inner class DismissHandler : DismissListener {
        override fun onDismiss() {
            launch {
                reducer.updateIsEnableNotificationAttached(false)
                if (canSetBottomSheetTopMargin()) {
                    updateBottomSheetTopMargin(-16.0)
                }
            }
        }

        /**
         * The margin values pair up with the attach paths: -16.0 after a card attaches, and -4.0
         * while the enable-notification view is shown. After a dismiss with no card attached, the
         * margin stays unchanged.
         */
        internal fun canSetBottomSheetTopMargin(): Boolean {
            return currState.isTaltaTecAttached //Checking if growth card is attached or not
        }
    }

    inner class OrderHandler {
        suspend operator fun invoke() {
            params.orderStream.collectSafeBackground {
                reducer.updateOrder(it)
            }
        }

    }

    /**
     * Each state without the attached flag is mapped to a (crn, card) pair. States whose order has
     * no card are dropped by mapNotNull. For example, a state with taltaTec = null and
     * isTaltaTecAttached = false emits nothing.
     */
    inner class AttachTaltaTecHandler {
        suspend operator fun invoke() {
            // listen for potential growth card changes
            stateStream
                .filter { !it.isTaltaTecAttached }
                .mapNotNull { state ->
                    state.order.taltaTec?.let { taltaTec -> state.order.liveTripsOrder.crn to taltaTec }
                }.collectSafeBackground { (crn, taltaTec) ->
                attachTaltaTec(crn, taltaTec, sendbirdFlow.asSharedFlow())
                // Setting the flag stops the !isTaltaTecAttached filter from attaching the same
                // card again on later state emissions.
                reducer.updateTaltaTecAttached(true)
                // This shifts the bottom sheet by -16.0 to make room for the newly attached card.
                updateBottomSheetTopMargin(-16.0)
            }
        }

        private suspend fun attachTaltaTec(
            crn: String,
            taltaTec: TaltaTec,
            taltaTecSharedFlow: Flow<TaltaTecData>
        ) {
            // The card receives a read-only view of sendbirdFlow and a new TaltaTecClickHandler,
            // which forwards clicks to the listener.
            router.attachTaltaTec(
                TaltaTecParams(crn, taltaTec, taltaTecSharedFlow),
                TaltaTecClickHandler()
            )
        }
    }

    inner class BillDetailsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapBillDetails().collectSafeBackground {
                // A new BillDetailsTapAction is built for each tap and given this interactor.
                BillDetailsTapAction(this@TalteDexInteractor)()
            }
        }

    }

    inner class TaltaTecDetachHandler {
        suspend operator fun invoke() {
            stateStream
                .filter { it.order.taltaTec == null && it.isTaltaTecAttached }.collectSafeBackground {
                // Runs only when the order loses its card while one is attached. Clearing the flag
                // lets AttachTaltaTecHandler attach a card again if one reappears.
                router.detachTaltaTec()
                reducer.updateTaltaTecAttached(false)
            }
        }
    }

    inner class AttachEnableNotificationHandler {
        suspend operator fun invoke() {
            // After a successful attach, the isEnableNotificationAttached flag makes the filter
            // reject later states. distinctUntilChanged only skips repeats of an identical state.
            stateStream
                .filter { canAttachEnableNotification(it) }
                .distinctUntilChanged().collectSafeBackground {
                attachEnableNotification()
            }
        }

        private suspend fun attachEnableNotification() {
            router.attachEnableNotification(
                EnableNotificationParams(NotificationSource.LIVE_TRIP),
                DismissHandler()
            )
            reducer.updateIsEnableNotificationAttached(true)
            // Applied after the attach, this -4.0 replaces any -16.0 set earlier for the card.
            updateBottomSheetTopMargin(-4.0)
        }

        /**
         * The parameter shadows the interactor's currState, so the check uses the emitted state.
         * Example: shouldShow = true, not yet attached, card present but isTaltaTecAttached =
         * false gives false; once the card attaches, the same order gives true.
         */
        internal fun canAttachEnableNotification(currState: TalteDexState): Boolean =
            orderEnableNotificationRepo.shouldShow &&
                    !currState.isEnableNotificationAttached &&
                    (
                            currState.order.taltaTec == null ||
                                    currState.isTaltaTecAttached
                            )
    }

    inner class TaltaTecClickHandler : TaltaTecClickListener {
        override fun onTaltaTecClick(actionDetails: ActionDetails) {
            listener.onTaltaTecClick(actionDetails)
        }
    }

    inner class RalvaTixDetailsHandler {
        suspend operator fun invoke() {
            presenter.didTapExpandLAItemDetails().collectSafeForeground {
                listener.showRalvaTixItemDetails()
            }
        }
    }

    inner class CancelTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCancel().collectSafeForeground {
                // The order is taken from current state at tap time, not from the initial params.
                showCancelAlert(currState.order.liveTripsOrder)
            }
        }

//    This will show confirmation alert on cancel tap
        internal suspend fun showCancelAlert(order: TripOrder.ActiveTripOrder?) = try {
            val info: CyteFenCancellationInfo = uiUtility.withLoader {
                cyteFenCancellationDetailsService.fetchCancellationInfo(getCrn())
            }
            listener.onCancelClick(
                order as TripOrder.ActiveTripOrder.DraftTripsOrder,
                info
            )
        } catch (error: OrderException) {
            CrashExceptionHandler(error)
            listener.onInvalidOrderState(error)
        }
    }

    inner class CallTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCall()
                .map {
                    // The number depends on the order type: an in-progress order uses the driver's
                    // number, and a draft order uses its accepted driver's number, which may be
                    // null. filterNotNull drops null results, so a tap with no driver does
                    // nothing.
                    when (val order = currState.order.liveTripsOrder) {
                        is TripOrder.ActiveTripOrder.InProgressTripOrder -> order.driver.contactNumber
                        is TripOrder.ActiveTripOrder.DraftTripsOrder -> order.acceptedDriver?.contactNumber
                        else -> null
                    }
                }
                .filterNotNull().collectSafeForeground {
                makeCall(it)
            }
        }

        internal suspend fun makeCall(
            phoneNumber: String
        ) {
            // Only an Either2.Left result, meaning the call could not be made, produces feedback;
            // other results are ignored.
            callPhone(phoneNumber).let {
                when (it) {
                    is Either2.Left -> {
                        uiUtility.showMessage(vmMapper.cannotMakeCallMsg)
                    }
                    else -> Unit
                }
            }
        }

    }

    inner class RescheduleTapHandler {
        suspend operator fun invoke() {
            presenter.didTapReschedule().collectSafeForeground {
                val order = currState.order.liveTripsOrder
                // The analytics event is logged before the cast, so it is recorded even when the
                // order is not a draft.
                analytics.logRescheduleButtonClick(order)
                // Only a draft order can be rescheduled; the cast throws for any other kind.
                listener.showSlotPicker(order as TripOrder.ActiveTripOrder.DraftTripsOrder)
            }
        }

    }

    inner class RewardsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapRewards().collectSafeForeground {
                handleRewardsTap()
            }
        }

        private suspend fun handleRewardsTap() {
            // The order comes from the first value of params.orderStream rather than currState.
            // The tap is ignored unless the order is in progress and carries a porterRewardConfig.
            val order = params.orderStream.first().liveTripsOrder
            if (order is TripOrder.ActiveTripOrder.InProgressTripOrder) {
                val reward = order.porterRewardConfig ?: return
                val rewardsDeeplink = reward.deeplink
                analytics.logPorterRewardsTap(reward.coins)
                listener.onRewardsPageRequest(rewardsDeeplink)
            }
        }

    }

    inner class SupportTapHandler {
        suspend operator fun invoke() {
            presenter.didTapSupport().collectSafeForeground {
                // The click id is the customer's mobile joined with a fresh UUID; analytics and
                // the support page get the same id.
                val supportId = "${customerAuth?.mobile}_${generateUUID()}"
                analytics.logSupportClicked(supportId)
                handleSupportTap(clickId = supportId)
            }
        }

        internal suspend fun handleSupportTap(clickId: String) {
            // The source tag is "spot" when the order has no businessCustomer and "pfe" otherwise,
            // and it is sent with the CRN and click id.
            val source = if (currState.order.liveTripsOrder.businessCustomer == null) {
                "spot"
            } else {
                "pfe"
            }
            supportRequested.handle(
                SupportType.DraftOrder(
                    getCrn(),
                    source,
                    clickId,
                    ScreenRoute.CyteFenScreen
                )
            ).run {
                // A CallSupport result dials the returned number; a LoadSupportPage result opens
                // supportUrl with a null first argument.
                when (this) {
                    is SupportResult.CallSupport -> handleCallRequest(number)
                    is SupportResult.LoadSupportPage -> listener.onSupportPageRequest(null, supportUrl)
                }
            }
        }

        private suspend fun handleCallRequest(phoneNumber: String) {
            // On failure this shows grantCallPermissionMsg as a toast, unlike CallTapHandler,
            // which shows cannotMakeCallMsg as a message.
            callPhone(phoneNumber).let {
                when (it) {
                    is Either2.Left -> uiUtility.showToast(
                        vmMapper.grantCallPermissionMsg
                    )
                    else -> Unit
                }
            }
        }
    }

    inner class TaltaTecHeightHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged means the reducer is updated only when the measured height
            // actually changes.
            presenter.taltaTecHeightStream().distinctUntilChanged().collectSafeBackground {
                reducer.updateTaltaTecHeight(it)
            }
        }

    }

    inner class BottomSheetHandler {
        suspend operator fun invoke() {
            // Heights of zero or less are treated as not yet measured and skipped. collectLatest
            // cancels an unfinished listener call when a newer height arrives.
            presenter.bottomLytHeightStream()
                .filter { it > 0 }
                .collectLatest { bottomLytHeight ->
                    listener.onBottomLytHeightMeasured(bottomLytHeight)
                }
        }

    }

    inner class TaltaTecDataHandler {
        suspend operator fun invoke() {
            // Card data is derived only while a card is attached. Example: the state that triggers
            // a detach has taltaTec = null and the flag still true, so it maps to null and nothing
            // is emitted.
            stateStream
                .filter { it.isTaltaTecAttached }
                .map { state -> mayBeGetTaltaTecData(state) }
                .distinctUntilChanged().collectSafeForeground {
                // Null results are skipped, so subscribers of sendbirdFlow only ever receive card
                // data.
                it?.let { taltaTecData -> sendbirdFlow.emit(taltaTecData) }
            }

        }

        /**
         * Returns null when the order has no card; otherwise it pairs the order's CRN with that
         * card.
         */
        internal fun mayBeGetTaltaTecData(state: TalteDexState): TaltaTecData? {
            return state.order.taltaTec?.let { taltaTec ->
                TaltaTecData(
                    state.order.liveTripsOrder.crn,
                    taltaTec
                )
            }
        }

    }

    inner class ChatNotificationHandler {
        suspend operator fun invoke() {
            // This runs once per activation and does not collect a stream. The notification tap is
            // tracked before the chat opens, using the CRN from the initial params.
            if (params.openedViaChatNotification) {
                val crn = params.liveOrder.liveTripsOrder.crn
                analytics.trackSendbirdNotificationTap(crn)
                initiateChat()
            }
        }

    }

    inner class DownloadConsignmentHandler {
        suspend operator fun invoke() {
            // Taps pass through exponentialThrottle, whose settings come from
            // getExponentialThrottleConfig, before any download starts.
            presenter.didTapDownloadConsignmentNote()
                .exponentialThrottle { getExponentialThrottleConfig() }.collectSafeForeground {
                // Nothing is downloaded when the order has no consignment note.
                currState.order.liveTripsOrder.consignmentNotePdfUrl?.let {
                    consignmentNoteDownloader.download(it, getCrn())
                }
            }
        }
    }

    inner class ChatWithDriverHandler {
        suspend operator fun invoke() {
            // Each tap goes through the same initiateChat as the notification path, so it gets the
            // same loader and error toast.
            presenter.didTapChatWithDriver().collectSafeForeground {
                initiateChat()
            }
        }

    }
}
