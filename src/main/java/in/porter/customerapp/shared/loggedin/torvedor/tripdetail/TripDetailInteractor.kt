/*
 * Runs the detail screen for one closed order, identified by params.crn, by launching one
 * coroutine per input source in didBecomeActive: presenter taps, repository streams,
 * notifications, app config and the shared download-result flow. The trips stream chain writes the
 * order into the store, and the handlers read it back through currState, so most taps do nothing
 * until an order is there. The router must be set through setRouter before any path reaches
 * router, or the lateinit read throws. Delivery note downloads report back through dispatchEvent,
 * which ReceivingCopyDownloadProgressHandler collects. Most actions that call out catch Exception
 * and show a toast rather than letting the failure out.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.addemail.AddEmailAlertInvoker
import app.analytics.cancellation.DrareLixRecorder
import app.brarolor.HttpIxviLixService
import app.config.repo.AppConfigRepository
import app.country3.CountryRepo
import app.deeplink3.DeepLinks
import app.deliverynote.OrderFeedbackView
import app.deliverynote.TripDetailVM
import app.deliverynote.TripOrderSummaryMapper
import app.dispatch9.AssistItemDetailsFetcher
import app.drarelix.DrareLixRepo
import app.eligibility.ProofOfDeliveryEligibility
import app.fare3.TripOrder
import app.feedback5.FeedbackCallback
import app.feedback5.MelroLixDependency
import app.feedback5.MelroLixParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.notification4.UnhandledNotificationsProvider
import app.order.vas.DeliveryNoteDocument
import app.order.vas.maybeGetHardCopyDeliveryNote
import app.order.vas.maybeGetSoftCopyDeliveryNote
import app.order5.SourceTag
import app.order6.OrderConfirmation
import app.orderdetails.analytics2.FareDetailsFlow
import app.orderdetails.analytics2.FileDownloader
import app.orderdetails.analytics2.OrderDetailsAnalyticsTracker
import app.orderdetails.analytics2.OrderFindFlow
import app.orderdetails.analytics2.OrderRalvaTixFlow
import app.orderdetails.analytics2.RalvaTixFareUpdater
import app.orderdetails.analytics2.ShareTextLambda
import app.orderdetails.analytics2.TelteTiaNotificationFlow
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailOverlayController
import app.orderdetails.analytics2.TripDetailParams
import app.orderdetails.analytics2.TripDetailUseCases
import app.profile.verification.ProfileEmailVerificationService
import app.share.params.WhatsAppParams
import app.share2.ShareOnWhatsAppUseCase
import app.status.ConnectionState
import app.trip5.TripDetailState
import app.trip5.TripDetailStore
import app.ui.controls.UiController
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import confirmemail.ConfirmEmailAlertInvoker
import confirmemail.ConfirmEmailState
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLix
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData.RalvaTixRequirement
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import referdata.ReferRepository
import result.ResultStatus
import screenshot2.ScreenshotCapturer
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams
import successalert.SuccessAlertSource
import taxdocument.dialog.AddTaxDocumentAlertInvoker
import taxdocument.dialog.TaxDocumentState

/**
 * The trip detail screen of a closed order. The order comes from the trips repository's list and
 * is kept in the store, so each action reads the current order through currState.
 */
@Suppress("LongParameterList")
class TripDetailInteractor(
    coroutineDispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: TripDetailParams,
    tripsStore: TripDetailStore,
    private val tripOrderSummaryMapper: TripOrderSummaryMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: OrderFeedbackView,
    private val tripsListener: TripDetailCallbacks,
    analyticsTracker: OrderDetailsAnalyticsTracker,
    private val uiUtility: UiController,
    internal val useCases: TripDetailUseCases,
    private val notificationStateProvider: UnhandledNotificationsProvider,
    private val addEmailAlert: AddEmailAlertInvoker,
    private val confirmEmailAlert: ConfirmEmailAlertInvoker,
    emailVerification: ProfileEmailVerificationService,
    internal val referService: ReferRepository,
    private val shareOnWhatsApp: ShareOnWhatsAppUseCase,
    private val takeScreenshot: ScreenshotCapturer,
    private val addTaxDocumentAlert: AddTaxDocumentAlertInvoker,
    private val deliveryNoteDownloader: FileDownloader,
    private val isIxviLixFeatureEnabled: ProofOfDeliveryEligibility,
    private val dispatchEvent: MutableSharedFlow<ResultStatus>,
    private val drareLixRepo: ValueSupplier<DrareLixRepo>,
    private val drareLixRecorder: DrareLixRecorder,
    private val ralvaTixItemDetailsRepo: AssistItemDetailsFetcher,
    ralvaTixFareUpdater: RalvaTixFareUpdater,
    private val appConfigRepo: AppConfigRepository,
    private val ixviLixShowCountUseCase: IxviLixShowCountUseCase,
) : BaseStateVMInteractor<TripDetailParams, TripDetailState, TripDetailVM>(
    coroutineDispatchers,
    coroutineExceptionHandler,
    tripsStore,
    tripOrderSummaryMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    // These re-expose constructor parameters under other names as internal members, so code in the
    // same module that is handed this interactor can use them.
    @JvmField
    internal val analytics: OrderDetailsAnalyticsTracker = analyticsTracker
    internal val reducer: TripDetailStore = tripsStore
    internal val profileDetailsService: ProfileEmailVerificationService = emailVerification
    internal val tripDetailsLabourFareUsecase: RalvaTixFareUpdater = ralvaTixFareUpdater

    // Reading it before setRouter has run throws UninitializedPropertyAccessException, which is
    // why router is read only on paths that run after activation.
    private lateinit var overlayController: TripDetailOverlayController

    /**
     * Set by the builder once the router exists; read only after activation.
     */
    internal val router: TripDetailOverlayController get() = overlayController

    // Each call replaces the controller, so the last router set is the one every later attach and
    // detach goes to.
    fun setRouter(router: TripDetailOverlayController) {
        overlayController = router
    }

    /**
     * Fare update notifications of this order; each one asks the order again.
     */
    private val fareUpdateStream: Flow<Unit>
        get() = TelteTiaNotificationFlow(notificationStateProvider.notificationStream, this).map { }

    // super runs first so the base interactor is active before any of the collectors below start.
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects in its own coroutine, so one that suspends does not hold the others.
        launch { TripsStreamHandler().invoke() }
        // Only the connection status comes out of this refresh; its return value is not read.
        launch { TripsStreamHandler().refresh() }
        // A new collector object is made per activation, and each back tap is passed straight to
        // tripsListener.
        launch { presenter.didTapBack().collectSafeForeground(OnBackTapCollector()::emit) }
        // Taps made while currState has no order are dropped by BookAgainOrderCollector before
        // they reach the handler.
        launch { BookAgainOrderFlow(presenter.didTapBookAgainBtn()).collectSafeForeground(BookAgainOrderHandler()) }
        // Every value of canRebookStream is written to the store, so the last one emitted wins.
        launch { params.canRebookStream.collectSafeBackground(RebookingAllowedAction()) }
        // New MailInvoiceTapAction and MailInvoiceTapHandler objects are built for each tap.
        launch { presenter.didTapMailInvoice().collectSafeForeground { MailInvoiceTapAction(this@TripDetailInteractor, MailInvoiceTapHandler()).invoke() } }
        launch { ShareOrderFlow(presenter.didTapShare(), this@TripDetailInteractor).collectSafeForeground { ShareTapAction(this@TripDetailInteractor).invoke(it) } }
        launch { presenter.ratingChanges().collectSafeForeground { RatingChangesHandler().handleRatingChanges(it) } }
        launch { presenter.didTapDownloadEDeliveryNote().collectSafeForeground { DeliveryNoteDownloadTapHandler().invoke() } }
        launch { presenter.didTapFeedbackCta().collectSafeForeground(DnFeedbackAction()) }
        launch { presenter.didAcceptForDrareLix().collectSafeForeground(DrareLixAcceptAction()) }
        launch { presenter.didRejectForDrareLix().collectSafeForeground(DrareLixRejectAction()) }
        // Collects dispatchEvent, the same flow DeliveryNoteDownloadTapHandler passes to the
        // downloader, so it receives that download's result.
        launch { ReceivingCopyDownloadProgressHandler().invoke() }
        // This collector is separate from fareUpdateStream; it dismisses and refreshes here, while
        // fareUpdateStream is only handed to the rate order screen.
        launch {
            TelteTiaNotificationFlow(notificationStateProvider.notificationStream, this@TripDetailInteractor)
                .collectSafeBackground { FareUpdateHandler().invoke(it) }
        }
        // The screen width is read only after rendering has finished, since it may not be known
        // before.
        launch {
            presenter.waitTillRenderFinished()
            reducer.updateScreenWidth(presenter.screenWidth)
        }
        // The config is read once through lastValue; a later config change is not picked up by
        // this line.
        launch { reducer.updateShowMapPathImg(appConfigRepo.lastValue.showMapPathImg) }
        launch { maybeAttachDrareLix() }
        launch {
            // The POD acknowledgement sheet needs the order, so it waits for the first one.
            stateStream.first { OrderPresenceCheck().invoke(it) }
            // This runs once, after the first state that OrderPresenceCheck accepts, so
            // maybeAttachMelroLix finds an order in currState.
            maybeAttachMelroLix()
        }
    }

    inner class TripsStreamHandler {
        /**
         * Three wrapper flows are chained, each taking the previous one, and the result is
         * collected until the interactor's scope ends.
         */
        suspend operator fun invoke() {
            val orders = OrderFindFlow(params.tripsRepo.tripsStream, this@TripDetailInteractor)
            // Receives this handler, not the interactor, so the flow has access to
            // maybeUpdateOrderWithRalvaTixData.
            val withRalvaTix = OrderRalvaTixFlow(orders, this)
            FareDetailsFlow(withRalvaTix, this@TripDetailInteractor)
                .collectSafeBackground { handleTripValueContinuation(it) }
        }

        /**
         * Asks the repository for this order; the screen shows loading until it answers, and an
         * error if it fails.
         */
        suspend fun refresh() {
            // Emits two values in turn: LOADING, then LIVE when refresh returns or ERROR when it
            // throws. For example, a refresh that throws gives LOADING then ERROR.
            flow {
                emit(ConnectionState.LOADING)
                val status = try {
                    params.tripsRepo.refresh(params.crn)
                    ConnectionState.LIVE
                } catch (e: Exception) {
                    // The exception is reported and turned into ERROR, so the flow itself finishes
                    // without throwing.
                    CrashExceptionHandler(e)
                    ConnectionState.ERROR
                }
                emit(status)
            }.collectSafeBackground { handleTripStatusContinuation(it, this) }
        }

        /**
         * Writes the status to the store without checking it.
         */
        suspend fun handleStatus(status: ConnectionState) {
            reducer.updateStatus(status)
        }

        /**
         * Load assist orders get their item details as the order's load assist tag; orders that
         * need no load assist, or whose details cannot be had, pass unchanged.
         */
        suspend fun maybeUpdateOrderWithRalvaTixData(ralvaTixOrder: TripOrder.ClosedTripOrder): TripOrder.ClosedTripOrder {
            // A RalvaTix requirement fetches by its requirement id, an Unspecified one by the
            // order's crn, and NotRequired returns the order without any fetch.
            val tags = when (val requirement = params.orderMetaData.ralvaTixRequirement) {
                is RalvaTixRequirement.RalvaTix ->
                    ralvaTixItemDetailsRepo.fetchRalvaTixItemDetails(requirement.requirementId, null, null)
                RalvaTixRequirement.Unspecified ->
                    ralvaTixItemDetailsRepo.fetchRalvaTixItemDetails(null, ralvaTixOrder.crn, null)
                RalvaTixRequirement.NotRequired -> return ralvaTixOrder
            }
            // An empty result leaves the order as it came, including any load assist tags it
            // already has.
            if (tags.isEmpty()) return ralvaTixOrder
            // Old RalvaTixTag entries are removed before the fetched tags are appended, so
            // repeated emissions do not pile up tags. For example, [A, RalvaTixTag(x)] with
            // fetched [RalvaTixTag(y)] gives [A, RalvaTixTag(y)]. A null sourceTag is treated as
            // an empty list.
            val sourceTag = ralvaTixOrder.sourceTag.orEmpty().filterNot { it is SourceTag.RalvaTixTag } + tags
            // copy exists only on the concrete subtypes, so each one is matched. The when covers
            // both subtypes of ClosedTripOrder.
            return when (ralvaTixOrder) {
                is TripOrder.ClosedTripOrder.EndedTripsOrder -> ralvaTixOrder.copy(sourceTag = sourceTag)
                is TripOrder.ClosedTripOrder.CancelledTripsOrder -> ralvaTixOrder.copy(sourceTag = sourceTag)
            }
        }
    }

    inner class FareUpdateHandler {
        /**
         * This order's fare update notifications are dismissed before the order is asked again.
         */
        suspend operator fun invoke(notifications: List<OrderNotification>) {
            // Only notifications with both this order's crn and the fare_update status are
            // dismissed. Given two fare updates, one for another order, only this order's one
            // goes.
            notificationStateProvider.dismiss(
                notifications.filter {
                    it.orderId == params.crn && it.status == OrderNotification.OrderStatus2.fare_update
                }.toSet()
            )
            // The refresh is not wrapped in a try, so a failure here leaves this method.
            params.tripsRepo.refresh(params.crn)
        }
    }

    inner class MailInvoiceTapHandler {
        /**
         * The invoice goes to the profile's email. Without an email the customer is asked to add
         * one, with an unconfirmed one to confirm it, and without tax documents whether to add
         * them first.
         */
        suspend fun handleMailInvoiceTap() {
            // A snapshot of the profile; changes made while the alerts are open are not seen by
            // this call.
            val profile = params.customerProfileRepo.lastValue
            val email = profile.email
            // The branches are checked in order and only the first match runs: no email, then an
            // unconfirmed email, then missing tax documents, and otherwise the invoice is sent.
            when {
                email.isNullOrBlank() -> {
                    // Edit profile opens only when the alert returns true.
                    if (addEmailAlert(tripOrderSummaryMapper.getAddEmailAlertVM())) openEditProfile("add_email")
                }

                // isNullOrBlank has a contract that smart-casts email to a non-null String in the
                // branches below it, so email can be passed on here without a null check.
                !profile.isEmailConfirmed -> when (confirmEmailAlert(tripOrderSummaryMapper.getConfirmEmailAlertVM(email))) {
                    ConfirmEmailState.Editing -> openEditProfile("edit_email")
                    ConfirmEmailState.Sending -> sendConfirmationEmail(email)
                    // Idle leaves everything as it is.
                    ConfirmEmailState.Idle -> {}
                }

                // A null repository value and an empty documents list both lead to the tax
                // document alert.
                params.taxDocumentInfoRepo.lastValue?.documentsInfo.isNullOrEmpty() ->
                    when (addTaxDocumentAlert(tripOrderSummaryMapper.getAddTaxDocumentAlertVM())) {
                        TaxDocumentState.Success -> openEditProfile("add_tax_document")
                        // Failure still sends the invoice, without tax documents; Loading does
                        // nothing.
                        TaxDocumentState.Failure -> sendInvoice(email)
                        TaxDocumentState.Loading -> {}
                    }

                else -> sendInvoice(email)
            }
        }

        /**
         * promptType goes only to analytics; the deep link depends only on CountryRepo.country.
         */
        private fun openEditProfile(promptType: String) {
            analytics.trackEditProfileOpen(promptType)
            tripsListener.handleDeepLink(DeepLinks.getEditProfileDeepLinkURL(CountryRepo.country))
        }

        private suspend fun sendConfirmationEmail(email: String) {
            analytics.trackSendConfirmationEmailClick()
            try {
                // The success toast shows only if the action inside the loader returns without
                // throwing.
                uiUtility.withLoader { SendConfirmationEmailAction(this@TripDetailInteractor).invoke() }
                uiUtility.showToast(tripOrderSummaryMapper.getConfirmationMailSentToMsg(email))
            } catch (e: Exception) {
                uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
                CrashExceptionHandler(e)
            }
        }

        private suspend fun sendInvoice(email: String) {
            try {
                // As with the confirmation email, the success toast comes only after the send
                // returns. Any exception gives the generic error toast and is reported.
                uiUtility.withLoader { SendInvoiceViaMailAction(this@TripDetailInteractor, email).invoke() }
                uiUtility.showToast(tripOrderSummaryMapper.getInvoiceSentMsg(email))
            } catch (e: Exception) {
                uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
                CrashExceptionHandler(e)
            }
        }
    }

    inner class RatingChangesHandler {
        /**
         * A rating at or below the order's low rating threshold opens the rate order screen, which
         * asks for the reasons; a higher one is sent at once and the order asked again.
         */
        suspend fun handleRatingChanges(rating: Float) {
            // Only an EndedTripsOrder can be rated; with a cancelled order or no order the rating
            // is ignored.
            val order = currState.order as? TripOrder.ClosedTripOrder.EndedTripsOrder ?: return
            // The comparison is inclusive. With a threshold of 3.0, a rating of 3.0 opens the rate
            // order screen and 3.5 is sent at once.
            if (rating <= order.lowRatingThreshold) {
                tripsListener.showRateOrder(useCases.mapToEndedOrderAM(order), fareUpdateStream, order.vehicle)
                return
            }
            try {
                // The loader covers only the rating call. The continuation and the thanks toast
                // follow it, and a throw from either of them also ends in the error toast.
                uiUtility.withLoader { useCases.rateDriver(order, rating) }
                handleRatingChangesContinuation()
                uiUtility.showToast(tripOrderSummaryMapper.getThanksForRatingMsg())
            } catch (e: Exception) {
                uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
                CrashExceptionHandler(e)
            }
        }
    }

    inner class DeliveryNoteDownloadTapHandler {
        /**
         * Downloads the soft copy of the delivery note. With proof of delivery on, the download is
         * the receiving copy, whose result comes back through dispatchEvent.
         */
        suspend operator fun invoke() {
            // With no order or no soft copy, the tap does nothing, not even analytics.
            val order = currState.order ?: return
            val softCopy = order.valueAddedServices.maybeGetSoftCopyDeliveryNote() ?: return
            // The eligibility is read once, so analytics and the download get the same value.
            val isPod = isIxviLixFeatureEnabled()
            analytics.trackDNDownloadClick(order.crn, order.vehicle.id, isPod)
            // A ready download link is used first. Otherwise a URL is built from the bucket and
            // the document link.
            val url = softCopy.downloadLink
                ?: deliveryNoteDownloader.generateFileUrl(softCopy.s3Bucket, softCopy.documentLink)
            // The download may wait for its completion, so it runs apart from the tap collector.
            launch {
                try {
                    // Any exception is caught here, inside the launched coroutine, so it leads to
                    // the failure analytics and toast instead of ending the tap collector.
                    deliveryNoteDownloader.startDownloading(url, isPod, dispatchEvent)
                } catch (e: Exception) {
                    analytics.trackDNDownloadFailed(order.crn)
                    uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
                    CrashExceptionHandler(e)
                }
            }
        }
    }

    inner class ReceivingCopyDownloadProgressHandler {
        suspend operator fun invoke() {
            // A shared flow's collection does not finish by itself, so this collector lives until
            // the interactor's scope is cancelled.
            dispatchEvent.collectSafeForeground { status ->
                when (status) {
                    ResultStatus.SUCCESS -> attachSuccessAlert()
                    ResultStatus.FAILURE -> {
                        // The crn may be null here if no order is in the state.
                        analytics.trackPodDownloadFailure(currState.order?.crn)
                        uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
                    }
                }
            }
        }

        private suspend fun attachSuccessAlert() {
            // Tracking runs in its own coroutine so the alert is attached without waiting for it.
            launch { analytics.trackPodDownloadSuccess(currState.order?.crn) }
            router.attachSuccessAlert(
                SuccessAlertParams(SuccessAlertSource.RECEIVING_COPY_SUBMITTED),
                SuccessAlertListenerImpl()
            )
        }
    }

    inner class SuccessAlertListenerImpl : SuccessAlertListener {
        /**
         * onDismiss is not a suspend function, so the dismiss action is launched as a coroutine.
         */
        override fun onDismiss() {
            launch { SuccessAlertDismissAction(this@TripDetailInteractor).invoke() }
        }
    }

    inner class IxviLixListener : FeedbackCallback {
        override suspend fun onDismiss() {
            router.detachIxviLixBottomSheet()
        }

        override suspend fun submitFeedback(customerDnStatus: CustomerDnStatus, deliveryNoteStatus: DeliveryNoteStatus) {
            // The order's crn is used as the feedback id, which submitFeedbackChanges also
            // refreshes and marks as submitted.
            submitFeedbackChanges(params.crn, customerDnStatus, deliveryNoteStatus)
        }
    }

    // A failure in the screenshot, the share text or the share itself skips the share. It is
    // tracked with its message and shown as the generic error toast, and unlike the other handlers
    // it is not passed to CrashExceptionHandler.
    suspend fun shareScreenShot() {
        try {
            val imagePath = takeScreenshot()
            val shareText = ShareTextLambda(this).invoke()
            shareOnWhatsApp(WhatsAppParams(WhatsAppParams.ContentType.Image(imagePath, shareText)))
        } catch (e: Exception) {
            analytics.trackShareScreenshotFailure(e.message)
            uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
        }
    }

    /**
     * Shows the cancellation feedback prompt when the repository asks feedback for this order.
     */
    suspend fun maybeAttachDrareLix() {
        // The repository is taken from the supplier on each call instead of being held.
        val repo = drareLixRepo.get()
        if (!repo.shouldRequestDrareLix()) return
        val confirmation = repo.getDrareLixRequiredForOrder(params.crn)
        // Only an OrderMessage confirmation changes the state; any other result leaves it as it
        // was.
        if (confirmation is OrderConfirmation.OrderMessage) {
            // The prompt starts as UNANSWERED, and the accept and reject actions later move it on.
            reducer.updateFeedbackStatus(
                TripDetailState.DrareLix(confirmation.message, status = TripDetailState.FeedbackStatus.UNANSWERED)
            )
            drareLixRecorder.recordFeedbackShown(confirmation.message)
        }
    }

    // Steps run in order: submit, record, toast, then SUBMITTED. If the submit throws, the state
    // keeps the AGREED or DISAGREED set by the calling action.
    suspend fun submitFeedback(agreed: Boolean, reason: String) {
        try {
            drareLixRepo.get().submitDrareLix(params.crn, if (agreed) DrareLix.AGREE else DrareLix.DISAGREE)
            drareLixRecorder.recordFeedbackCompleted(wantToProceed = agreed, reason = reason)
            uiUtility.showToast(
                if (agreed) tripOrderSummaryMapper.getDrareLixAgreedMsg() else tripOrderSummaryMapper.getDrareLixDisagreedMsg()
            )
            reducer.updateFeedbackStatus(TripDetailState.DrareLix(reason, status = TripDetailState.FeedbackStatus.SUBMITTED))
        } catch (e: Exception) {
            uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
            CrashExceptionHandler(e)
        }
    }

    /**
     * Opens the POD acknowledgement sheet for a delivered hard copy that the customer has not
     * answered, while the feature is on and the sheet was shown fewer times than allowed.
     */
    private suspend fun maybeAttachMelroLix() {
        // Each guard returns early, so the sheet opens only if every check passes in turn.
        val order = currState.order ?: return
        val podConfig = appConfigRepo.lastValue.melroLixConfig ?: return
        // Both the config flag and the eligibility check must be on.
        if (!podConfig.isIxviLixEnabled || !isIxviLixFeatureEnabled()) return
        val ackStep = order.valueAddedServices.maybeGetHardCopyDeliveryNote() as? DeliveryNoteDocument.HardCopy ?: return
        // A hard copy the customer has already answered, or one whose status is anything but
        // DELIVERED, gets no sheet.
        if (ackStep.customerDnStatus != null || ackStep.status != DeliveryNoteStatus.DELIVERED) return
        // The limit is exclusive. With a max count of 3, counts 0 to 2 show the sheet and 3 does
        // not.
        if (ixviLixShowCountUseCase.getShowCount(order.crn) >= podConfig.showIxviLixMaxCount) return
        attachIxviLixSheet(order, ackStep)
    }

    // A null document status is sent as DELIVERED, and the source screen is always order_details.
    private suspend fun attachIxviLixSheet(order: TripOrder.ClosedTripOrder, document: DeliveryNoteDocument.HardCopy) {
        router.attachIxviLixBottomSheet(
            MelroLixDependency(
                listener = IxviLixListener(),
                params = MelroLixParams(
                    vehicleId = order.vehicle.id.toString(),
                    crnNumber = order.crn,
                    status = document.status ?: DeliveryNoteStatus.DELIVERED,
                    ixviLixShowCountUseCase = ixviLixShowCountUseCase,
                    sourceScreen = "order_details"
                )
            )
        )
    }

    // Steps run in order: acknowledge under the loader, mark submitted, refresh, detach. A throw
    // at any step skips the ones after it, so the sheet stays open with an error toast.
    suspend fun submitFeedbackChanges(feedbackId: String, customerDnStatus: CustomerDnStatus, status: DeliveryNoteStatus) {
        try {
            uiUtility.withLoader { useCases.acknowledgePod(feedbackId, customerDnStatus, status) }
            // The mark is made only after the acknowledgement call returns.
            ixviLixShowCountUseCase.markSubmitted(feedbackId)
            // The order is fetched again before the sheet goes: this runs in the sheet's scope, which detaching ends.
            params.tripsRepo.refresh(feedbackId)
            router.detachIxviLixBottomSheet()
        } catch (e: Exception) {
            uiUtility.showToast(tripOrderSummaryMapper.getSomethingWentWrongMsg())
            CrashExceptionHandler(e)
        }
    }

    inner class OnBackTapCollector : FlowCollector<Unit> {
        /**
         * The emitted Unit carries nothing; each back tap goes straight to tripsListener.
         */
        override suspend fun emit(value: Unit) {
            tripsListener.onBackTap()
        }
    }

    // The scope argument is ignored; only the invoice value goes to analytics.
    inner class SendInvoiceTrackAction(
        private val invoiceValue: String?
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
            analytics.trackSendInvoiceClicked(invoiceValue)
        }
    }

    // Maps each tap to the current order, skipping taps while no order is loaded.
    inner class BookAgainOrderFlow(
        private val flow: Flow<Unit>
    ) : Flow<TripOrder.ClosedTripOrder> {
        /**
         * Each collection of this flow collects the tap flow once, wrapping the downstream
         * collector.
         */
        override suspend fun collect(collector: FlowCollector<TripOrder.ClosedTripOrder>) {
            flow.collect(BookAgainOrderCollector(collector))
        }
    }

    inner class BookAgainOrderCollector(
        private val collector: FlowCollector<TripOrder.ClosedTripOrder>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The order is read at the moment of the tap, so the newest stored order is the one
            // that gets rebooked.
            currState.order?.let {
                collector.emit(it)
            }
        }
    }

    inner class BookAgainOrderHandler : suspend (TripOrder.ClosedTripOrder) -> Unit {
        override suspend fun invoke(p1: TripOrder.ClosedTripOrder) {
            // Both analytics calls are launched apart, so the rebook request does not wait on
            // tracking.
            launch { analytics.trackBookAgainBtnClicked(p1.crn) }
            launch { analytics.trackBookAgainBtnClickedV2(p1.crn, params.canShowCMPOrderHistory) }
            tripsListener.onRebookTripRequest(p1)
        }
    }

    inner class RebookingAllowedAction : suspend (Boolean) -> Unit {
        override suspend fun invoke(p1: Boolean) {
            // Passes the value to the store unchanged.
            reducer.updateCanRebook(p1)
        }
    }

    inner class DnFeedbackAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            // With no order, toString turns both null ids into the text "null".
            analytics.dnGiveFeedbackClicked(
                currState.order?.crn.toString(),
                currState.order?.vehicle?.id.toString()
            )

            currState.order?.let { order ->
                val valueAddedServices = order.valueAddedServices
                (valueAddedServices.maybeGetHardCopyDeliveryNote() as? DeliveryNoteDocument.HardCopy)?.let {
                    // Unlike maybeAttachMelroLix, this path checks only that the customer has not
                    // answered. It does not check the feature flags, the delivered status or the
                    // show count.
                    if (it.customerDnStatus == null) {
                        attachIxviLixSheet(order, it)
                    }
                }
            }
        }
    }

    inner class DrareLixAcceptAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            // Throws IllegalStateException when no prompt reason is in the state, before anything
            // is updated or submitted.
            val reason = currState.drareLix?.reason
                ?: throw IllegalStateException("Reason cannot be null if cancellation feedback is shown")
            // AGREED is shown at once, and submitFeedback replaces it with SUBMITTED only on
            // success.
            reducer.updateFeedbackStatus(
                TripDetailState.DrareLix(
                    reason,
                    status = TripDetailState.FeedbackStatus.AGREED
                )
            )
            submitFeedback(agreed = true, reason = reason)
        }
    }

    inner class DrareLixRejectAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            val reason = currState.drareLix?.reason
                ?: throw IllegalStateException("Reason cannot be null if cancellation feedback is shown")
            // DISAGREED is shown at once, and stays if the submit fails.
            reducer.updateFeedbackStatus(
                TripDetailState.DrareLix(
                    reason,
                    status = TripDetailState.FeedbackStatus.DISAGREED
                )
            )
            submitFeedback(agreed = false, reason = reason)
        }
    }
}
